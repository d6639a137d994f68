package com.syrizo.fanmiaoshopmall.mvp.view.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/**
 * A WheelView adapter over a list: the wheel shows the list's items in order.
 */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public T getItem(int index) {
        return items.get(index);
    }

    @Override
    public int indexOf(T item) {
        return items.indexOf(item);
    }
}
