/*
 * Lets a user reset a password by phone. The phone field is prefilled from the intent. Tapping the
 * code link checks the network and the number, asks the server to send a verification code and
 * starts a countdown on mHandler. The submit button validates all four fields, RSA-encrypts the
 * new password, Base64-encodes it and posts it with the code and phone as JSON. The countdown
 * state in isSending and timeCount is shared between the click handler and the Handler, and
 * onDestroy drops any pending tick. The two eye icons switch their password fields between masked
 * and plain text.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.NetworkUtils;
import com.rallafen.mall.common.utils.PhoneNumUtil;
import com.rallafen.mall.common.utils.ToastUtils;
import com.rallafen.mall.common.utils.Utils;
import com.rallafen.mall.common.utils.YKCSecretUtil;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.LoginService;
import com.google.gson.Gson;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.view.annotation.ViewInject;

/**
 * @des 忘记密码
 */
public class ForgetPwdActivity extends BaseActivity {

    @ViewInject(R.id.edt_phone)
    private EditText edt_phone;

    @ViewInject(R.id.edt_code)
    private EditText edt_code;

    @ViewInject(R.id.et_new_pwd)
    private EditText et_new_pwd;

    @ViewInject(R.id.et_pwd)
    private EditText et_pwd;

    @ViewInject(R.id.iv_clear_user)
    private ImageView iv_clear_user;

    @ViewInject(R.id.tv_other_auth_code)
    private BiscuitTextView tv_other_auth_code;

    @ViewInject(R.id.iv_new_pwd)
    private ImageView iv_new_pwd;

    @ViewInject(R.id.iv_pwd)
    private ImageView iv_pwd;

    @ViewInject(R.id.bbtn_submit)
    private BiscuitButton bbtn_submit;

    /**
     * Set to true once a code has been requested; the Handler sets it back to false when the
     * countdown ends.
     */
    private boolean isSending = false;
    /**
     * Seconds left on the resend countdown, starting at 300. The Handler shows it, decrements it
     * once a second and restores 300 after it drops below zero.
     */
    private int timeCount = 60 * 5;
    /**
     * Tracks whether et_pwd is masked. It starts false, so the first tap on iv_pwd masks the
     * field.
     */
    boolean hidePwd = false;
    /**
     * Same as hidePwd, for et_new_pwd and iv_new_pwd.
     */
    boolean hideNewPwd = false;
    /**
     * Phone number passed in by the caller, used only to prefill edt_phone.
     */
    String phone="";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The extra is cast to String, so the caller must pass the phone number as a String.
        phone = (String) IntentUtil.get().getSerializableExtra(this);
        edt_phone.setText(phone);
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle3("忘记密码 ",  R.mipmap.ic_back, "",this);
        Utils.setStatusWhite(true, this);


        // An empty field gets smaller 16sp text and a hidden clear icon; any text gets 20sp and a
        // visible clear icon, so the icon only appears when there is something to clear.
        edt_phone.addTextChangedListener(new TextWatcher() {

            boolean hint;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() == 0) {
                    hint = true;
                    edt_phone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16); //设置字体大小
                    iv_clear_user.setVisibility(View.INVISIBLE);
                } else {
                    hint = false;
                    edt_phone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20); //设置字体大小
                    iv_clear_user.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void initListener() {
        super.initListener();
        // Each of these views routes to onClick below, which dispatches by view id.
        tv_other_auth_code.setOnClickListener(this);
        iv_clear_user.setOnClickListener(this);
        bbtn_submit.setOnClickListener(this);
        iv_pwd.setOnClickListener(this);
        iv_new_pwd.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.iv_left:
                finish();
                break;

            case R.id.iv_clear_user:
                // Emptying the text fires the watcher above, which hides this icon and shrinks the
                // font.
                edt_phone.setText("");
                break;
            case R.id.tv_other_auth_code:

                // Network and phone format are checked before any request, so the countdown only
                // starts for a number that passes PhoneNumUtil.isMobileNumb.
                if (NetworkUtils.checkConnectInternet(this)== false) {
                    showCenterToast(ForgetPwdActivity.this.getString(R.string.tv_not_network));
                    return;
                }
                if (PhoneNumUtil.isMobileNumb(edt_phone.getText().toString()) == false) {
                    showCenterToast(ForgetPwdActivity.this.getString(R.string.error_phone));
                    return;
                }
                getPhoneCode();//获取验证码
                // Starts the countdown at once: the first 1001 message shows "300 s" and disables
                // the link, and each tick then schedules the next.
                mHandler.sendEmptyMessage(1001);
                if (!isSending) {
                    isSending = true;
                }
                break;
            case R.id.iv_pwd:
                if (hidePwd) {
                    hidePwd = false;
                    et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    iv_pwd.setImageResource(R.mipmap.iv_show_pwd);
                } else {
                    hidePwd = true;
                    et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    iv_pwd.setImageResource(R.mipmap.iv_hide_pwd);
                }
                // Swapping the transformation method can move the cursor, so it is put back after
                // the last character.
                et_pwd.setSelection(et_pwd.getText().toString().length());
                break;
            case R.id.iv_new_pwd:
                if (hideNewPwd) {
                    hideNewPwd = false;
                    et_new_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    iv_new_pwd.setImageResource(R.mipmap.iv_show_pwd);
                } else {
                    hideNewPwd = true;
                    et_new_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    iv_new_pwd.setImageResource(R.mipmap.iv_hide_pwd);
                }
                // Same cursor reset as for et_pwd, after the new-password field's transformation
                // changes.
                et_new_pwd.setSelection(et_new_pwd.getText().toString().length());
                break;
            case R.id.bbtn_submit:
                submitData();
                break;

        }

    }

    // 获取验证码
    private void getPhoneCode() {

        // Sends the trimmed phone number to LoginService.sendCode. The response only confirms the
        // request; the user types the received code into edt_code.
        RetrofitPresenter.request(RetrofitPresenter.createLoginApi( LoginService.class).sendCode(edt_phone.getText().toString().trim()), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> mResponse) {
                // Success needs code 1 and non-null data, and the toast appears only when the data
                // prints as "true" (a Boolean true or the string "true"). A wrong code or null
                // data shows the server's exception message instead.
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    if (mResponse.getData().toString().equals("true")) {
                        ToastUtils.showCenterToast(ForgetPwdActivity.this, "验证码请求中，请等待");

                    }

                } else {
                    ToastUtils.showCenterToast(ForgetPwdActivity.this, mResponse.getExceptionMsg());
                }


            }

            @Override
            public void onFail(String mResult) {
                ToastUtils.showCenterToast(ForgetPwdActivity.this, "请重试");
                LogUtils.e(TAG, "=========" + mResult);
            }
        });

    }


    /**
     * Validates in this order: phone, code, password and confirmation must be non-blank after
     * trimming, the password must be at least 6 characters, and both entries must match. The first
     * failure shows its toast and returns before any request.
     */
    private void submitData() {

        if (edt_phone.getText().toString().trim().equals("")) {
            ToastUtils.showCenterToast(ForgetPwdActivity.this, "请输入手机号码");
            return;
        }
        if (edt_code.getText().toString().trim().equals("")) {
            ToastUtils.showCenterToast(ForgetPwdActivity.this, "请输入验证码");
            return;
        }
        if (et_pwd.getText().toString().trim().equals("")) {
            ToastUtils.showCenterToast(ForgetPwdActivity.this, "请输入密码");
            return;
        }
        if (et_new_pwd.getText().toString().trim().equals("")) {
            ToastUtils.showCenterToast(ForgetPwdActivity.this, "请确认密码");
            return;
        }
        if (et_pwd.getText().toString().trim().length() < 6) {
            ToastUtils.showCenterToast(ForgetPwdActivity.this, "密码长度不少于6位");
            return;
        }
        if (!et_new_pwd.getText().toString().trim().equals(et_pwd.getText().toString().trim())) {
            ToastUtils.showCenterToast(ForgetPwdActivity.this, "两次密码输入不一致");
            return;
        }



        // The button shows a white loading state until either callback turns it off.
        bbtn_submit.setText("修改中。。。");
        bbtn_submit.setLoading(true);
        bbtn_submit.setLoadingColors(Color.WHITE , Color.WHITE, Color.WHITE);

        Map<String, Object> params = new HashMap<>();
        try {
            // The trimmed password is encoded as UTF-8, encrypted with YKCSecretUtil.encodeRSA and
            // then Base64-encoded so the binary ciphertext fits in a JSON string.
            byte[] encryptedPassword = YKCSecretUtil.encodeRSA(et_pwd.getText().toString().trim().getBytes(StandardCharsets.UTF_8));
            //数据加密
            params.put("newPwd", Base64.getEncoder().encodeToString(encryptedPassword));
            params.put("code", edt_code.getText().toString().trim());
            params.put("phone", edt_phone.getText().toString().trim());


        } catch (Exception e) {
            // If encodeRSA throws, nothing has been put into the map yet, so the stack trace is
            // printed and the request below goes out as an empty JSON object {}.
            e.printStackTrace();
        }

        Gson gson = new Gson();
        String requestBody = gson.toJson(params);

        // The serialized map goes out as the application/json body of LoginService.forgotPwd, with
        // the keys newPwd, code and phone.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestBody);

        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(LoginService.class).forgotPwd(body), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> mResponse) {
                bbtn_submit.setLoading(false);
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    // The data is re-serialized with Gson, so a Boolean true becomes "true" and
                    // matches. A string "true" would serialize to a quoted value, would not match,
                    // and would leave the screen open with no toast.
                    String result = new Gson().toJson(mResponse.getData());
                    if (result.equals("true")) {
                        ToastUtils.showCenterToast(ForgetPwdActivity.this, "修改成功");
                        finish();

                    }

                } else {
                    ToastUtils.showCenterToast(ForgetPwdActivity.this, mResponse.getExceptionMsg());
                }


            }

            @Override
            public void onFail(String mResult) {
                // Loading is turned off on failure too, so the button can be pressed again.
                bbtn_submit.setLoading(false);
                ToastUtils.showCenterToast(ForgetPwdActivity.this, "登录失败，请重试");
                LogUtils.e(TAG, "=========" + mResult);
            }
        });


    }

    // 定时器
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 1001 drives the resend countdown; message 1523 puts a String carried in
            // msg.obj on the code link.
            switch (msg.what) {

                case 1001:
                    // With timeCount starting at 300, the ticks show 300 down to 0, which is 301
                    // ticks about a second apart. On the next tick timeCount is -1, so the else
                    // branch resets it to 300 and re-enables the link.
                    if (timeCount >= 0) {
                        tv_other_auth_code.setText(timeCount + " s后可重新获取");
                        timeCount--;
                        LogUtils.e(TAG, "timeCount = " + timeCount);
                        tv_other_auth_code.setEnabled(false);
                        // Each tick schedules the next one a second later; this repost is what
                        // keeps the countdown running.
                        mHandler.sendEmptyMessageDelayed(1001, 1000);
                    } else {
                        // 发送组件可以重新启用
                        // 倒计时结束，timeCount恢复初值，isSending为false
                        isSending = false;
                        timeCount = 60 * 5;
                        tv_other_auth_code.setEnabled(true);
                        tv_other_auth_code.setText(R.string.reclick_obtain);
                    }
                    break;
                case 1523:
                    String code = (String) msg.obj;
                    LogUtils.e(TAG, "code = " + code);
                    tv_other_auth_code.setText(code);
                    break;

            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending countdown ticks so they don't update the views of a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
    }


}
