/*
 * Shows a small centred notice popup over the given view as soon as it is constructed, dimming the
 * activity window to half opacity while it is open. Pressing the button, or any other dismissal,
 * restores full opacity through the dismiss listener.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.dialogs;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

public class PopupAreaNotOpen extends PopupWindow {
    BiscuitButton bbtn_know;
    Context context;
    Activity activity;
    View view;

    /**
     * The view must already be attached to a window, since it is the show anchor and also supplies
     * the context for inflating the layout.
     */
    public PopupAreaNotOpen(Context context,Activity activity, View view) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.view = view;
        initView();
    }
    private void initView() {
        View popupView = LayoutInflater.from(view.getContext()).inflate(R.layout.popup_area_not_open, null);
        PopupWindow popWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);


        bbtn_know = popupView.findViewById(R.id.bbtn_know);
        bbtn_know.setOnClickListener(view1 -> {
            popWindow.dismiss();
        });
        popWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(false);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Window alpha is read, changed and written back because attribute changes take effect
        // only through setAttributes.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);

        popWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        // Registered after showing, it still fires on the later dismissal and undoes the dimming.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);

            }
        });
    }
}
