/*
 * Modal loading indicator. The constructor picks the loadDataDialog style and an optional message,
 * otherwise 加载中.... onCreate runs on the first show: it inflates dialog_loading, centres a
 * wrap-content window, turns off cancelling, starts loading_animation on the image and puts the
 * message into the text view.
 */
package com.example.fmcommon.dialog;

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

import com.example.fmcommon.R;

/**
 * 显示加载框
 */
public class LoadingDialog extends Dialog {
    private boolean isShowLoading = false;//是否正在显示
    private Context mContext;
    private String msg = "加载中...";

    public LoadingDialog(Context context) {
        super(context, R.style.loadDataDialog);
        this.mContext = context;
    }

    public LoadingDialog(Context context, String msg) {
        super(context, R.style.loadDataDialog);
        this.mContext = context;
        // msg is read only in initView, so the text is fixed at construction; passing null leaves
        // the TextView empty.
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        setDialogWindowAttr();
        initView();
    }

    /**
     * 设置dialog居中，宽高自适应
     */
    private void setDialogWindowAttr() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        // With cancelling off, only code can close this dialog, for example
        // LoadingDialogUtil.dismissLoadingDialog.
        setCancelable(false);//返回键不可用
    }

    private void initView() {
        ImageView iv = findViewById(R.id.iv);
        Animation loadingAnimation = AnimationUtils.loadAnimation(mContext, R.anim.loading_animation);
        iv.startAnimation(loadingAnimation);
        TextView tv = findViewById(R.id.tv);
        tv.setText(msg);
    }
}
