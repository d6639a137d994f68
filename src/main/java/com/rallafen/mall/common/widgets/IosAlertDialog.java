/*
 * Builds and shows a centered Dialog from view_alert_dialog in steps that must come in order.
 * builder() inflates the views and creates the Dialog; setTitle, setMsg and the button setters
 * then fill in text and raise show flags; show() applies the flags to visibility and displays the
 * dialog. The setters use views created in builder(), so calling them first throws
 * NullPointerException.
 */
package com.rallafen.mall.common.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.rallafen.mall.common.R;

/**
 * iOS 风格的提示框（布局 view_alert_dialog）：
 * builder() 后用 setGone() 清空，再设置标题、内容和按钮，最后 show()
 */
public class IosAlertDialog {

    private final Context context;
    private Dialog dialog;
    private View lLayout_bg;
    private TextView txt_title;
    private TextView txt_msg;
    private TextView btn_neg;
    private TextView btn_pos;
    private View img_line;
    /**
     * These flags, not the current visibility of the views, decide what show() displays.
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    public IosAlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Each call makes a fresh Dialog, so later setters apply to the most recent one.
     */
    public IosAlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_alert_dialog, null);
        lLayout_bg = view.findViewById(R.id.lLayout_bg);
        txt_title = view.findViewById(R.id.txt_title);
        txt_msg = view.findViewById(R.id.txt_msg);
        btn_neg = view.findViewById(R.id.btn_neg);
        btn_pos = view.findViewById(R.id.btn_pos);
        img_line = view.findViewById(R.id.img_line);
        setGone();

        // A Dialog shown from an application context fails, so context should be an Activity.
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // The dialog width is 85 percent of the screen width: 1080 px gives 918.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);
        lLayout_bg.getLayoutParams().width = width;
        return this;
    }

    /**
     * 隐藏标题、内容和按钮，之后设置的才显示
     */
    public IosAlertDialog setGone() {
        // Before builder() there are no views, so only the flags are reset.
        if (lLayout_bg != null) {
            txt_title.setVisibility(View.GONE);
            txt_msg.setVisibility(View.GONE);
            btn_neg.setVisibility(View.GONE);
            btn_pos.setVisibility(View.GONE);
            img_line.setVisibility(View.GONE);
        }
        showTitle = false;
        showMsg = false;
        showPosBtn = false;
        showNegBtn = false;
        return this;
    }

    public IosAlertDialog setTitle(String title) {
        showTitle = true;
        txt_title.setText(title);
        return this;
    }

    public IosAlertDialog setMsg(String msg) {
        showMsg = true;
        txt_msg.setText(msg);
        return this;
    }

    public IosAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        showPosBtn = true;
        btn_pos.setText(text);
        // Each call replaces the earlier click listener. The dialog is dismissed after the
        // caller's listener runs, and a null listener just dismisses it.
        btn_pos.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        return this;
    }

    public IosAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        showNegBtn = true;
        btn_neg.setText(text);
        btn_neg.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        return this;
    }

    public void show() {
        txt_title.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        txt_msg.setVisibility(showMsg ? View.VISIBLE : View.GONE);
        btn_pos.setVisibility(showPosBtn ? View.VISIBLE : View.GONE);
        btn_neg.setVisibility(showNegBtn ? View.VISIBLE : View.GONE);
        // The divider between the buttons shows only when both buttons are set.
        img_line.setVisibility(showPosBtn && showNegBtn ? View.VISIBLE : View.GONE);
        dialog.show();
    }
}
