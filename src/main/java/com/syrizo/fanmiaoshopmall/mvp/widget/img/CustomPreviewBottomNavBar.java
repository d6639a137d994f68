/*
 * Subclass of the picture library's preview bottom bar that adds no behavior of its own. Its three
 * constructors forward to the matching parent constructors, so it can be built in code or inflated
 * from XML.
 */
package com.syrizo.fanmiaoshopmall.mvp.widget.img;

import android.content.Context;
import android.util.AttributeSet;

import com.luck.picture.lib.widget.PreviewBottomNavBar;

public class CustomPreviewBottomNavBar extends PreviewBottomNavBar {
    public CustomPreviewBottomNavBar(Context context) {
        super(context);
    }

    public CustomPreviewBottomNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPreviewBottomNavBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
