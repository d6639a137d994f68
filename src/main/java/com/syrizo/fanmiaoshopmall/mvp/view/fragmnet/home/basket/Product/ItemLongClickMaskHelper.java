/*
 * Builds the mask view once and moves that same view between item frames. setRootFrameLayout
 * detaches it from any previous frame and stretches it over the new one, and dismissMaskLayout
 * detaches it. Every button, and a tap on the mask itself, first dismisses and then calls the
 * listener if one is set.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket.Product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.syrizo.fanmiaoshopmall.R;

/**
 * The mask shown over a long-pressed list item, with "find similar", "collect" and "not
 * interested" buttons. One mask exists at a time: showing it on another item moves it there.
 */
public class ItemLongClickMaskHelper {
    private final View maskView;
    private FrameLayout rootFrameLayout;
    private ItemMaskClickListener listener;

    public ItemLongClickMaskHelper(Context context) {
        // Inflated with no parent, so the root's XML layout params are ignored; setRootFrameLayout
        // supplies MATCH_PARENT ones.
        maskView = LayoutInflater.from(context).inflate(R.layout.layout_item_mask, null);
        maskView.setOnClickListener(v -> dismissMaskLayout());
        maskView.findViewById(R.id.btn_find_same).setOnClickListener(v -> {
            dismissMaskLayout();
            if (listener != null) listener.findSame();
        });
        maskView.findViewById(R.id.btn_collect).setOnClickListener(v -> {
            dismissMaskLayout();
            if (listener != null) listener.collect();
        });
        maskView.findViewById(R.id.btn_disagree).setOnClickListener(v -> {
            dismissMaskLayout();
            if (listener != null) listener.harass();
        });
    }

    public void setMaskItemListener(ItemMaskClickListener listener) {
        this.listener = listener;
    }

    public void setRootFrameLayout(FrameLayout frameLayout) {
        // A view can have only one parent, so the mask is removed from the old frame before
        // addView, which would otherwise throw.
        dismissMaskLayout();
        rootFrameLayout = frameLayout;
        rootFrameLayout.addView(maskView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public void dismissMaskLayout() {
        // Clearing rootFrameLayout makes repeated dismiss calls do nothing.
        if (rootFrameLayout != null) {
            rootFrameLayout.removeView(maskView);
            rootFrameLayout = null;
        }
    }

    public interface ItemMaskClickListener {
        void findSame();

        void collect();

        void harass();
    }
}
