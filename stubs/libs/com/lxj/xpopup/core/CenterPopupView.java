// Stand-in for XPopup 2.x (com.lxj.xpopup.core.CenterPopupView): XPopup is published only on
// JitPack, which no registry here serves. Written from the app's calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A popup centred in the window; content that asks for the full width gets 80% of the screen. */
public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    FrameLayout.LayoutParams contentLayoutParams(View content) {
        ViewGroup.LayoutParams params = content.getLayoutParams();
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (params != null && params.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
        }
        return new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }
}
