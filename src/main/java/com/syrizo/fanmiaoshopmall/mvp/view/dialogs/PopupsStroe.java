/*
 * Shows a centered popup from popup_use_stroe whose only wired control is a close button, and
 * displays it as soon as the object is constructed. The window shown is a local PopupWindow, not
 * this instance. The host activity is dimmed to half alpha until the popup is dismissed.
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
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

public class PopupsStroe extends PopupWindow {
    BiscuitButton bbtn_close;
    View parent;
    Activity activity;

    /**
     * parent must already be attached to a window, because initView calls showAtLocation on it
     * during construction.
     */
    public PopupsStroe(Context context, View parent, Activity activity) {
        super(context);
        this.parent = parent;
        this.activity = activity;
        initView();
    }

    private void initView() {

        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_use_stroe, null);
        // The popup is full width, content height and focusable, so key events such as back go to
        // the popup rather than the activity.
        final PopupWindow promptDialog = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        bbtn_close = root.findViewById(R.id.bbtn_close);
        bbtn_close.setOnClickListener(view -> {
            promptDialog.dismiss();
        });
        promptDialog.setAnimationStyle(android.R.style.Animation_Dialog);
        promptDialog.setFocusable(true);
        promptDialog.setOutsideTouchable(false);
        promptDialog.setBackgroundDrawable(new BitmapDrawable());
        promptDialog.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Dims before showing. The listener set below restores alpha 1 on dismissal, however the
        // popup closes.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        promptDialog.showAtLocation(parent, Gravity.CENTER, 0, 0);


        // restore the activity's dim level once the popup closes
        promptDialog.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });

    }


    public interface ListerData {
        void CheckData(exampleEty exampleEty);
    }


}
