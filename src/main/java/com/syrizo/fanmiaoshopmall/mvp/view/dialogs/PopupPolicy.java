/*
 * Shows a centered consent prompt whose message links to the user registration agreement and the
 * privacy policy, and each link opens WebviewActivity when tapped. initView builds the message as
 * a SpannableStringBuilder with a clickable span and a blue color span over each bracketed title.
 * The close button only dismisses. The submit button dismisses and then posts a policy/agree
 * MessageEvent on the default EventBus. The activity stays dimmed until dismissal, and the window
 * shown is a local PopupWindow that appears as soon as the constructor runs.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.dialogs;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rallafen.mall.common.utils.IntentUtil;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEvent;
import com.syrizo.fanmiaoshopmall.mvp.model.webview.PolicyEty;
import com.syrizo.fanmiaoshopmall.mvp.model.webview.WebviewEty;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.webview.WebviewActivity;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

import de.greenrobot.event.EventBus;

public class PopupPolicy extends PopupWindow {

    TextView tv_string;
    BiscuitButton bbtn_close;
    BiscuitButton bbtn_submit;
    Context context;

    View view;

    Activity activity;

    PolicyEty policyEty;
    /**
     * webviewEty and policyEty are rebuilt on every link tap and handed to WebviewActivity, so
     * they only hold the most recent tap.
     */
    WebviewEty<Object> webviewEty;

    public PopupPolicy(Context context, Activity activity, View view) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.view = view;
        initView();
    }


    private void initView() {

        View root = LayoutInflater.from(view.getContext()).inflate(R.layout.popup_policy, null);
        final PopupWindow promptDialog = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        bbtn_close = root.findViewById(R.id.bbtn_close);
        bbtn_submit = root.findViewById(R.id.bbtn_submit);
        tv_string = root.findViewById(R.id.tv_string);

        SpannableStringBuilder spannableStrBuilder = new SpannableStringBuilder("为保障您的个人信息安全，使用登录功能需要您阅读并同意《用户注册协议》及《隐私政策》");  //用于进行特殊文字的替换等功能
        // Span offsets are hard-coded character indices into the message. 35 to 41 covers the
        // bracketed privacy policy title and ends exactly at the text length of 41; 26 to 34
        // covers the bracketed registration agreement title. Changing the wording means recounting
        // these offsets, and an end past the text length makes setSpan throw.
        spannableStrBuilder.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {

                                        // The display code and a relative page path, whose type
                                        // parameter selects the page, go to WebviewActivity
                                        // through IntentUtil.
                                        webviewEty = new WebviewEty<>();
                                        webviewEty.setCode("隐私政策");
                                        policyEty = new PolicyEty();
                                        policyEty.setPolicyUrl("gamma-h5/pages/DisH5Item/common/pageText/index?code=MALL_SYS&type=MS_YINSHIZEC");
                                        webviewEty.setData(policyEty);
                        IntentUtil.get().goActivity(context, WebviewActivity.class, webviewEty);
                    }
                },
                35,
                41,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  //一定要记得将这行代码加入
        // Blue marks the registration title here, and the privacy title below, matching the two
        // clickable ranges.
        spannableStrBuilder.setSpan(new ForegroundColorSpan(Color.BLUE), 26, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStrBuilder.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                                        webviewEty = new WebviewEty<>();
                                        webviewEty.setCode("注册协议");
                                        policyEty = new PolicyEty();
                        policyEty.setPolicyUrl("gamma-h5/pages/DisH5Item/common/pageText/index?code=MALL_SYS&type=MS_FUWUTK");
                                        webviewEty.setData(policyEty);
                        IntentUtil.get().goActivity(context, WebviewActivity.class, webviewEty);
                    }
                },
                26,
                34,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  //一定要记得将这行代码加入
        spannableStrBuilder.setSpan(new ForegroundColorSpan(Color.BLUE), 35, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_string.setText(spannableStrBuilder);

        //注意这步必须要加，否则不可点击
        tv_string.setMovementMethod(LinkMovementMethod.getInstance());


        // Closing only dismisses, and no MessageEvent is posted.
        bbtn_close.setOnClickListener(view -> {
            promptDialog.dismiss();
        });

        bbtn_submit.setOnClickListener(view -> {
            promptDialog.dismiss();
            // Dismissing first lets the dismiss listener restore the activity alpha before the
            // event is posted.
            EventBus.getDefault().post(new MessageEvent("policy", "agree"));
        });
        promptDialog.setAnimationStyle(android.R.style.Animation_Dialog);
        promptDialog.setFocusable(true);
        promptDialog.setOutsideTouchable(false);
        promptDialog.setBackgroundDrawable(new BitmapDrawable());
        promptDialog.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        // Shown centered over the window that holds view, which must already be attached.
        promptDialog.showAtLocation(view, Gravity.CENTER, 0, 0);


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


}
