/*
 * Two-button confirm dialog with a title and a message. The setters store strings in fields, and
 * initData copies them into the views only during onCreate. Setters must therefore be called
 * before the first show, and a null string keeps the layout's own text. Both buttons dismiss the
 * dialog and then call the listener. The listener has to be set with setOkLisenter before either
 * button is tapped, or the click throws NullPointerException.
 */
package com.example.fmcommon.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.fmcommon.R;
import com.example.fmcommon.utils.ScreenUtils;

public class TitleTipDialog extends Dialog {

    private String titleStr;
    private String messageStr;
    private String cancelStr;
    private String okStr;
    private Context mContext;
    private onOkLisenter OkLisenter;
    private TextView title, tvMessage, tvCancel, tvOK;


    public TitleTipDialog(Context context) {
        super(context, R.style.defaultDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_title_tip);
        setDialogWindowAttr();
        initView();
        initData();
    }


    private void setDialogWindowAttr() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is 70% of the screen width, truncated by the int cast: a 1080 px screen gives 756
        // px. The height follows the content.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.7);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        setCancelable(false);//返回键不可用
    }


    private void initView() {
        title = findViewById(R.id.title);
        tvMessage = findViewById(R.id.tvMessage);
        tvCancel = findViewById(R.id.tvCancel);
        tvOK = findViewById(R.id.tvOK);
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TitleTipDialog.this.dismiss();
                // The dialog is dismissed before the callback runs, and OkLisenter is used with no
                // null check.
                OkLisenter.OK();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TitleTipDialog.this.dismiss();
                OkLisenter.Cancle();
            }
        });
    }


    /**
     * Runs once, from onCreate; any setter call after that changes only the fields, not the
     * visible text.
     */
    private void initData() {
        if (titleStr != null) {
            title.setText(titleStr);
        }
        if (messageStr != null) {
            tvMessage.setText(messageStr);
        }
        if (cancelStr != null) {
            tvCancel.setText(cancelStr);
        }
        if (okStr != null) {
            tvOK.setText(okStr);
        }
    }

    public void setTitleStr(String title) {
        this.titleStr = title;
    }

    /**
     * One call sets all three strings; passing null for one keeps that view's text from the
     * layout.
     */
    public void setMessage(String message, String cancel, String OK) {
        this.messageStr = message;
        this.cancelStr = cancel;
        this.okStr = OK;
    }

    public void setOkLisenter(onOkLisenter onOkLisenter) {
        this.OkLisenter = onOkLisenter;
    }

    public interface onOkLisenter {
        void OK();

        void Cancle();
    }

}
