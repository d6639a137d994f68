/*
 * Centered dialog with a title, an optional description and cancel and confirm buttons. Its text
 * can be set before or after the popup is built. Each setter stores its text and, once onCreate
 * has looked up the views, also writes that text straight to them. initView applies any text
 * stored earlier. Taps go to the CallBack given to setListen, which must be set before any tap.
 * Neither button dismisses the popup here.
 */
package com.rallafen.mall.common.xpop;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.rallafen.mall.common.R;
import com.lxj.xpopup.core.CenterPopupView;

public class BaseCenterPop extends CenterPopupView {


    TextView tvTitle, tvDes, tvCancel, tvConfirm;
    private String title;
    private String des;
    private CallBack callBack;

    public BaseCenterPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_layout_base_center;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // initView must run first, because initLister attaches listeners to the views that
        // initView looks up.
        initView();
        initLister();
    }

    private void initLister() {
        tvCancel.setOnClickListener(view -> {
            callBack.cancelCallBack();
        });

        tvConfirm.setOnClickListener(view -> {
            callBack.confirmCallBack();
        });
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvDes = findViewById(R.id.tv_des);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        // Null or empty text leaves the layout's own title in place. The description is only made
        // visible when its text is present.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(des)) {
            tvDes.setText(des);
            tvDes.setVisibility(VISIBLE);
        }
    }

    public void setListen(CallBack listen) {
        callBack = listen;
    }

    public void setTitle(String tit) {
        title = tit;
        // Before onCreate the view is still null, so the title is only stored and initView applies
        // it later.
        if (tvTitle!=null){
            tvTitle.setText(tit);
        }
    }

    public void setDes(String str) {
        des = str;
        if (tvDes!=null){
            // Any call makes the description visible, even with empty text, once the view exists.
            tvDes.setVisibility(VISIBLE);
            tvDes.setText(des);
        }
    }


    public interface CallBack {
        void confirmCallBack();

        void cancelCallBack();
    }

}
