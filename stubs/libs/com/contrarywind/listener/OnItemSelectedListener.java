// Stand-in for Android-PickerView's WheelView (com.contrarywind.listener.OnItemSelectedListener):
// it was published only on JCenter, which no registry here serves. Written from the app's calls.
package com.contrarywind.listener;

/** Told the index of the item a WheelView settles on. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
