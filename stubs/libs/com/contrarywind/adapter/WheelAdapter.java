// Stand-in for Android-PickerView's WheelView (com.contrarywind.adapter.WheelAdapter): it was
// published only on JCenter, which no registry here serves. Written from the app's calls.
package com.contrarywind.adapter;

/** The items a WheelView shows. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T item);
}
