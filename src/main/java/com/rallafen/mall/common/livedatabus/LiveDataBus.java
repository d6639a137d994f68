/*
 * Shares one MutableLiveData per string key across the process through a single instance: the
 * first with call for a key creates it, and every later call returns that same object.
 */
package com.rallafen.mall.common.livedatabus;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * 基于 LiveData 的事件总线：同一个 key 得到同一个 MutableLiveData
 */
public class LiveDataBus {

    private static final LiveDataBus INSTANCE = new LiveDataBus();

    private final Map<String, MutableLiveData<Object>> bus = new HashMap<>();

    public static LiveDataBus get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        MutableLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            bus.put(key, liveData);
        }
        // The class argument only drives inference, so two callers can ask for one key with
        // different classes and get the same object.
        return (MutableLiveData<T>) (MutableLiveData<?>) liveData;
    }
}
