/*
 * Callback contract carrying two boolean notifications: a delete state and a drag state.
 */
package com.syrizo.fanmiaoshopmall.mvp.widget.img;

public interface DragListener {
    void deleteState(boolean state);

    void dragState(boolean isEnd);
}
