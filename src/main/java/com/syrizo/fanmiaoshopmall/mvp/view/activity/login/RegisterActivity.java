/*
 * Registers a new account from a phone number, an SMS code and a password, then signs in with the
 * same credentials. The phone number arrives as the intent's serializable extra, and the password
 * field starts with a random six-digit number. Tapping the code label sends an SMS request and
 * starts a one-second countdown, driven by mHandler messages, that keeps the label disabled.
 * Tapping confirm checks the fields and posts the register call; when the server answers true, it
 * chains into the login call. A successful login stores the returned token in MyApplication,
 * closes the other login screens, opens MainActivity and starts the IM service.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.login;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.AppNameUtil;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.NetworkUtils;
import com.rallafen.mall.common.utils.PhoneNumUtil;
import com.rallafen.mall.common.utils.ToastUtils;
import com.rallafen.mall.common.utils.Utils;
import com.rallafen.mall.common.utils.YKCSecretUtil;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.compose.im.service.StopServiceUtils;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.LoginService;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.main.MainActivity;
import com.google.gson.Gson;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.view.annotation.ViewInject;

/**
 * 注册账号
 *
 */
public class RegisterActivity extends BaseActivity {

    @ViewInject(R.id.edt_phone)
    private EditText       edt_phone;
    @ViewInject(R.id.et_pwd)
    private EditText       et_pwd;
    @ViewInject(R.id.iv_clear_user)
    private ImageView      iv_clear_user;
    @ViewInject(R.id.edt_code)
    private EditText       edt_code;
    @ViewInject(R.id.tv_other_auth_code)
    private BiscuitTextView   tv_other_auth_code;
    @ViewInject(R.id.iv_clear_new_pwd)
    private ImageView      iv_clear_new_pwd;
    @ViewInject(R.id.btn_confirm_data)
    private BiscuitButton     btn_confirm_data;

    /**
     * Holds the value read from the intent in initData. It only seeds the phone field: later
     * requests read the field's current text instead.
     */
    String phone="";
    /**
     * Seconds left in the code countdown. The 1001 handler case counts it down to -1 and then
     * resets it to 120.
     */
    private int     timeCount = 120;
    /**
     * Set to true when a code request starts, and back to false when the countdown ends or noNet
     * runs.
     */
    private boolean isSending = false;

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the activity. So
     * handleMessage runs on that same thread and can update the views directly.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                // Shows on the code label whatever string the sender put in msg.obj.
                case 1523:
                    String code = (String) msg.obj;
                    tv_other_auth_code.setText(code);
                    break;
                // One countdown tick, which reposts itself one second later. Trace: starting at
                // 120 the label reads "120 s", then "119 s", down to "0 s". After that timeCount
                // is -1, so the next tick re-enables the label and restores the retry text, about
                // 121 seconds after the start.
                case 1001:
                    if (timeCount >= 0) {
                        tv_other_auth_code.setText(timeCount + " s后可重新获取");
                        timeCount--;
                        LogUtils.e(TAG,"timeCount = "+timeCount);
                        tv_other_auth_code.setEnabled(false);
                        // Reposting is what keeps the countdown alive; removing the 1001 messages
                        // (noNet, onDestroy) is the only way to stop it early.
                        mHandler.sendEmptyMessageDelayed(1001, 1000);
                    } else {
                        isSending = false;
                        // Reset so that the next request again counts down from 120.
                        timeCount = 120;
                        tv_other_auth_code.setEnabled(true);
                        tv_other_auth_code.setText(R.string.reclick_obtain);
                    }
                    break;
            }
        }
    };
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The extra is cast to String, so the caller must pass the phone number as a String.
        phone=(String)IntentUtil.get().getSerializableExtra(this);

        edt_phone.setText(phone);
        //随机生成6为密码,显示在现面上
        String generate = String.valueOf(new SecureRandom().nextInt(900000) + 100000);
        et_pwd.setText(generate);
        Utils.setStatusWhite(true,this);
    }

    @Override
    protected void initView() {
        super.initView();
        // The back icon set here is the iv_left view handled in onClick.
        setTitle3("注册账号",R.mipmap.ic_back,"",this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        btn_confirm_data.setOnClickListener(this);
        tv_other_auth_code.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first, so BaseActivity can handle its own views before this switch.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            //获取验证码
            case R.id.tv_other_auth_code:
                //判断网络
                if (!NetworkUtils.checkConnectInternet(RegisterActivity.this)) {
                    showCenterToast(getString(R.string.tv_not_network));
                    noNet();
                    return;
                }
                //检验手机号是否有误
                if (!PhoneNumUtil.isMobileNumb(edt_phone.getText().toString())) {
                    showCenterToast(getString(R.string.error_phone));
                    return;
                }
                // The countdown starts right after the request is sent, without waiting for the
                // reply. The label stays disabled even if the server rejects the request.
                getPhoneCode();
                mHandler.sendEmptyMessage(1001);
                if (!isSending) {
                    isSending = true;
                }
                break;
            //确定按钮
            case R.id.btn_confirm_data:
                SubmitData();
                break;
        }
    }
    /**
     * 获取手机验证码
     */
    private void getPhoneCode() {

        RetrofitPresenter.request(RetrofitPresenter.createLoginApi(LoginService.class)
                        .sendCode(edt_phone.getText().toString().trim()),
                new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> mResponse) {
                        // The waiting toast appears only when code is 1 and data reads "true". A
                        // non-1 code, or null data, shows the server's exception message instead.
                        if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                            if (mResponse.getData().toString().equals("true")) {
                                ToastUtils.showCenterToast(RegisterActivity.this, "验证码请求中，请等待");
                            }
                        } else {
                            ToastUtils.showCenterToast(RegisterActivity.this, mResponse.getExceptionMsg());
                        }
                    }

                    @Override
                    public void onFail(String mResult) {
                        ToastUtils.showCenterToast(RegisterActivity.this, "请重试");
                        LogUtils.e(TAG, "=========" + mResult);
                    }
                });
    }


    private void SubmitData() {
        // Checks run in order and stop at the first failure: empty phone, empty password, empty
        // code, then a trimmed password shorter than six characters.
        if (edt_phone.getText().toString().trim().equals("")) {
            ToastUtils.showCenterToast(RegisterActivity.this, "请输入账号");
            return;
        }
        if (et_pwd.getText().toString().trim().equals("")) {
            ToastUtils.showCenterToast(RegisterActivity.this, "请输入密码");
            return;
        }
        if (edt_code.getText().toString().trim().equals("")) {
            ToastUtils.showCenterToast(RegisterActivity.this, "请输入验证码");
            return;
        }
        //判断长度
        if (et_pwd.getText().toString().trim().length() < 6) {
            ToastUtils.showCenterToast(RegisterActivity.this, "密码长度不少于6位");
            return;
        }
        Map<String, String> map = new HashMap<>();

        // The UTF-8 bytes of the trimmed password go through YKCSecretUtil.encodeRSA, and the
        // result is Base64-encoded. Only that encoded string goes into the JSON.
        byte[] valueEncrypted = YKCSecretUtil.encodeRSA(et_pwd.getText().toString().trim().getBytes(StandardCharsets.UTF_8));

        String RESPwd=Base64.getEncoder().encodeToString(valueEncrypted);

        map.put("phone", edt_phone.getText().toString().trim());
        map.put("smsCode", edt_code.getText().toString().trim());
        map.put("password", RESPwd);

        Gson gson = new Gson();
        String json = gson.toJson(map);
        // Gson turns the map into a flat JSON object with the keys phone, smsCode and password,
        // sent as application/json.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

        RetrofitPresenter.request(
                RetrofitPresenter.getAppApiProject(LoginService.class).register(body),
                new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> mResponse) {
                        // Only code 1 with data equal to "true" moves on to submitLogin. Code 1
                        // with any other non-null data ends here with no message.
                        if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                            if (mResponse.getData().toString().equals("true")) {
                                submitLogin();
                            }
                        } else {
                            ToastUtils.showCenterToast(RegisterActivity.this, mResponse.getExceptionMsg());
                            btn_confirm_data.setLoading(false);
                        }
                    }

                    @Override
                    public void onFail(String mResult) {
                        btn_confirm_data.setLoading(false);
                        ToastUtils.showCenterToast(RegisterActivity.this, "登录失败，请重试");
                        LogUtils.e(TAG, "=========" + mResult);
                    }
                });
    }

    private void submitLogin() {
        Map<String, Object> map = new HashMap<>();

        // The password is encoded again from the field's current text rather than reused from
        // SubmitData, so login sends whatever the field holds at this moment.
        byte[] valueEncrypted = YKCSecretUtil.encodeRSA(et_pwd.getText().toString().trim().getBytes(StandardCharsets.UTF_8));
        String RESPwd=Base64.getEncoder().encodeToString(valueEncrypted);

        map.put("password", RESPwd);
        map.put("account", edt_phone.getText().toString().trim());
        map.put("channelEnum", "MALL_SYS");
        map.put("clientEnum", "ANDROID");
        // Channel MALL_SYS, client ANDROID and id 0 are fixed; the version, device id and MAC come
        // from AppNameUtil.
        map.put("id", 0);
        map.put("appVersion", AppNameUtil.getVersionName());
        map.put("deviceId", AppNameUtil.getAndroidId());
        map.put("mac", AppNameUtil.getMacAddress());
        Gson gson = new Gson();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

        RetrofitPresenter.request(RetrofitPresenter.createLoginApi(LoginService.class).login(body),
                new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> mResponse) {
                        btn_confirm_data.setLoading(false);
                        if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                            // The login screens expose themselves through static fields. Finishing
                            // them here keeps Back from returning to login once MainActivity
                            // opens.
                            if (LoginActivity.loginActivity != null) {
                                LoginActivity.loginActivity.finish();
                            }

                            if (LoginPhoneActivity.loginPhoneActivity != null) {
                                LoginPhoneActivity.loginPhoneActivity.finish();
                            }
                            MyApplication.getInstance().Authorization = "";
                            // The login response data is the token; it replaces the app-wide
                            // Authorization used by later requests.
                            MyApplication.getInstance().Authorization = mResponse.getData().toString();
                            ToastUtils.showCenterToastImg(RegisterActivity.this, "登录成功", true);
                            IntentUtil.get().goActivityKill(RegisterActivity.this, MainActivity.class);
                            StopServiceUtils.INSTANCE.startImChatService();
                        } else {
                            ToastUtils.showCenterToast(RegisterActivity.this, mResponse.getExceptionMsg());
                        }
                    }

                    @Override
                    public void onFail(String mResult) {
                        btn_confirm_data.setLoading(false);
                        ToastUtils.showCenterToast(RegisterActivity.this, "登录失败，请重试");
                        LogUtils.e(TAG, "=========" + mResult);
                    }
                });
    }

    //网络连接错误
    private void noNet() {
        // Stops the countdown and restores the label. timeCount is set to 60 here, while the
        // countdown's own reset uses 120, so the next countdown after a no-network tap starts from
        // 60.
        isSending = false;
        tv_other_auth_code.setEnabled(true);
        mHandler.removeMessages(1001);
        timeCount = 60;
        tv_other_auth_code.setText(R.string.click_obtain);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing every queued message stops the self-reposting 1001 ticks from touching views
        // after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }
}
