package com.example.fmcommon.utils;

import com.google.gson.Gson;

/**
 * 对象转 JSON
 */
public class GsonUtil {

    /**
     * Builds a new default Gson on every call, so no custom adapters apply.
     */
    public static String GsonString(Object object) {
        return new Gson().toJson(object);
    }
}
