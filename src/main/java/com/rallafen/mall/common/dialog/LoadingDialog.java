/*
 * Shows a centered dialog with a spinning image and a message, which the user can't dismiss. The
 * message is fixed at construction and applied in onCreate, which sizes the window to its content
 * and then binds the views.
 */
package com.rallafen.mall.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallafen.mall.common.R;

/**
 * 加载Dialog
 */
public class LoadingDialog extends Dialog {

    /**
     * 显示的文字
     */
    private String msg = "加载中...";

    /**
     * 是否显示提示文字
     */
    private boolean isShowLoading = false;

    /**
     * 上下文对象
     */
    private Context mContext;

    public LoadingDialog(Context context) {
        // Both constructors apply the loadDataDialog style; this one keeps the default text.
        super(context, R.style.loadDataDialog);
        this.mContext = context;
    }

    public LoadingDialog(Context context, String msg) {
        super(context, R.style.loadDataDialog);
        this.mContext = context;
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        // Window attributes are set after setContentView, when the window already holds the
        // layout, and initView needs that inflated layout for findViewById.
        setDialogWindowAttr();
        initView();
    }

    /**
     * 设置Window属性
     */
    private void setDialogWindowAttr() {
        Window window = LoadingDialog.this.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Neither the back key nor an outside tap dismisses the dialog, so the caller must call
        // dismiss.
        setCancelable(false);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        ImageView iv = findViewById(R.id.iv);
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.loading_animation);
        iv.startAnimation(animation);
        TextView tv = findViewById(R.id.tv);
        tv.setText(msg);
    }
}
