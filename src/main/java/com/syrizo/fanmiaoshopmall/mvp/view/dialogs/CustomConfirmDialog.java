/*
 * Plain dialog asking whether to empty the shopping cart. It has a cancel button and a confirm
 * button that runs the listener set through setOnConfirmListener before closing.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

/**
 * description：清空购物车确认弹窗
 */
public class CustomConfirmDialog extends Dialog {
    /**
     * Null until setOnConfirmListener is called, in which case confirm only dismisses the dialog.
     */
    private View.OnClickListener onConfirmListener = null;

    public CustomConfirmDialog(Context context) {
        super(context);
    }
    public void setOnConfirmListener(View.OnClickListener listener){
        onConfirmListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_confirm);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets popup_confirm's own shape show without the
            // default dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // 获取自定义组件
        BiscuitButton bbtn_close = findViewById(R.id.bbtn_close);
        BiscuitButton bbtn_send = findViewById(R.id.bbtn_send);
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_msg = findViewById(R.id.tv_msg);
        // Title and button labels are set in code, overriding the layout, and the unused message
        // line is hidden.
        tv_title.setText("确认清空购物车内所有商品吗");
        tv_msg.setVisibility(View.GONE);
        bbtn_close.setText("再想想");
        bbtn_send.setText("确认");
        bbtn_close.setOnClickListener(v -> {
            dismiss();
        });
        bbtn_send.setOnClickListener(v -> {
            if (onConfirmListener != null) {
                onConfirmListener.onClick(v);
            }
            dismiss();
        });
    }
}
