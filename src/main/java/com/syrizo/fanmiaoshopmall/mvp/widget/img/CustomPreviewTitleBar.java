package com.syrizo.fanmiaoshopmall.mvp.widget.img;

import android.content.Context;
import android.util.AttributeSet;

import com.luck.picture.lib.widget.PreviewTitleBar;

/**
 * The title bar of the custom preview page (ps_custom_fragment_preview); it keeps
 * PreviewTitleBar's behaviour and can be built in code or inflated from XML.
 */
public class CustomPreviewTitleBar extends PreviewTitleBar {
    public CustomPreviewTitleBar(Context context) {
        super(context);
    }

    public CustomPreviewTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPreviewTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
