/*
 * Final step of phone registration: the user picks a password for a phone number and SMS code
 * passed in through the intent as an AccountPwdEty. Confirming sends the register request and
 * keeps the reply data as accountId. A Timer then polls the registration result every second until
 * it reports true. Polling stops before the login request, which reuses the encoded password kept
 * in RESPwd. A successful login saves the account, password and token to the APP_LOGIN_INFO
 * preferences and MyApplication, closes the other login screens, and then either opens
 * MainActivity or finishes, depending on MyApplication.jumpType.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.login;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.BaseApplication;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.AppNameUtil;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.ToastUtils;
import com.rallafen.mall.common.utils.YKCSecretUtil;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.compose.im.service.StopServiceUtils;
import com.syrizo.fanmiaoshopmall.mvp.model.login.AccountPwdEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.LoginService;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.main.MainActivity;
import com.google.gson.Gson;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.view.annotation.ViewInject;

public class SetLoginPwdActivity extends BaseActivity {
    @ViewInject(R.id.bbtn_pwd_login)
    private BiscuitButton bbtn_pwd_login;
    @ViewInject(R.id.edt_login_pwd)
    private EditText edt_login_pwd;
    @ViewInject(R.id.iv_hide_pwd)
    private ImageView iv_hide_pwd;

    /**
     * Drives result polling. It is non-null only while polling; stopPolling sets it back to null,
     * and the poll callback checks for that.
     */
    Timer timer;

    /**
     * Replaced in initData by the intent extra, which supplies the phone number, code and account.
     */
    AccountPwdEty accountPwdEty = new AccountPwdEty();

    //密码加密传给后台那个
    String RESPwd = "";
    /**
     * True while the field masks its characters; the iv_hide_pwd tap flips it.
     */
    boolean hidePwd = true;
    private SharedPreferences sp = null;


    /**
     * Filled from the register response data and sent to getRegisterResult on each poll.
     */
    String accountId = "";
    TimerTask timerTask;

    /**
     * A fresh task is built for each polling run, because a TimerTask that has been scheduled
     * cannot be scheduled again.
     */
    private TimerTask newPollTask() {
        return new TimerTask() {
        @Override
        public void run() {

            // run executes on the Timer's own background thread and issues one result request per
            // tick.
            RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(LoginService.class)
                            .getRegisterResult(accountId),
                    new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
                        @Override
                        public void onSuccess(BaseResponse<Object> mResponse) {
                            if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                                // The timer != null test means only the first true reply after
                                // polling starts triggers login. stopPolling nulls the timer, so
                                // any later reply that also says true is ignored.
                                if(mResponse.getData().toString().equals("true") && timer != null){
                                    stopPolling();
                                    submitLogin();
                                }
                            }
                        }

                        @Override
                        public void onFail(String mResult) {
                            // A failed poll only shows a toast; the timer keeps running, so
                            // polling continues every second.
                            ToastUtils.showCenterToast(SetLoginPwdActivity.this, "请重试");
                            LogUtils.e(TAG, "=========" + mResult);
                        }
                    });
        }
        };
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_set_login_pwd;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The intent's serializable extra replaces the default AccountPwdEty built in the field
        // initializer.
        accountPwdEty = (AccountPwdEty) IntentUtil.get().getSerializableExtra(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // The field starts masked, matching the initial hidePwd value of true.
        edt_login_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    protected void initListener() {
        super.initListener();
        iv_hide_pwd.setOnClickListener(this);
        bbtn_pwd_login.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_hide_pwd:
                if (hidePwd) {
                    hidePwd = false;
                    edt_login_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    iv_hide_pwd.setImageResource(R.mipmap.iv_show_pwd);
                } else {
                    hidePwd = true;
                    edt_login_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    iv_hide_pwd.setImageResource(R.mipmap.iv_hide_pwd);
                }
                // Puts the cursor after the last character once the display mode has changed.
                edt_login_pwd.setSelection( edt_login_pwd.getText().toString().length());
                break;
            case R.id.bbtn_pwd_login:
                // The empty test uses the untrimmed text while the length test trims it. So six
                // spaces pass the first check and fail the second, with the under-six message.
                if (edt_login_pwd.getText().toString().equals("")) {
                    ToastUtils.showCenterToast(SetLoginPwdActivity.this, "密码不为空");
                } else {
                    if (edt_login_pwd.getText().toString().trim().length() < 6) {
                        ToastUtils.showCenterToast(SetLoginPwdActivity.this, "密码不少于6位");
                    } else {
                        SubmitData();
                    }
                }
                break;
        }
    }

    private void SubmitData() {

        Map<String, String> map = new HashMap<>();

        try {
            // If encoding throws, the exception is only printed and RESPwd keeps the value it
            // already had.
            byte[] valueEncrypted = YKCSecretUtil.encodeRSA(edt_login_pwd.getText().toString().trim().getBytes(StandardCharsets.UTF_8));
            RESPwd=Base64.getEncoder().encodeToString(valueEncrypted);
            map.put("password", RESPwd);

        } catch (Exception e) {
           e.printStackTrace();
        }

        map.put("phone", accountPwdEty.getPhone());
        map.put("smsCode", accountPwdEty.getCode());
        // Puts password again from RESPwd, so the request carries RESPwd whether or not the try
        // block finished. submitLogin later sends this same field.
        map.put("password", RESPwd);


        Gson gson = new Gson();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

        RetrofitPresenter.request(
                RetrofitPresenter.getAppApiProject(LoginService.class).register(body),
                new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> mResponse) {
                        if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                            accountId = mResponse.getData().toString();
                            // Any polling left from an earlier submit is cancelled first, so only
                            // one timer runs. A cancelled Timer cannot be reused, which is why a
                            // new one is created.
                            stopPolling();
                            timer = new Timer();
                            timerTask = newPollTask();
                            // Delay 0 and period 1000 ms: the first poll runs at once, then once a
                            // second until stopPolling.
                            timer.schedule(timerTask, 0, 1000);
                        } else {
                            ToastUtils.showCenterToast(SetLoginPwdActivity.this, mResponse.getExceptionMsg() + "");
                        }
                    }

                    @Override
                    public void onFail(String mResult) {
                        ToastUtils.showCenterToast(SetLoginPwdActivity.this, "登录失败，请重试");
                        LogUtils.e(TAG, "=========" + mResult);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer so polling does not go on after the activity is gone.
        stopPolling();
    }

    /**
     * Can be called any number of times; the null checks turn extra calls into no-ops.
     */
    private void stopPolling() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    private void submitLogin() {
        Map<String, Object> map = new HashMap<>();
        // Reuses the encoded password from SubmitData instead of encoding again, so SubmitData
        // must have run first.
        map.put("password", RESPwd);
        map.put("account", accountPwdEty.getPhone());
        map.put("channelEnum", "MALL_SYS");
        map.put("clientEnum", "ANDROID");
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
                        if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                            // Saves the phone as account, the trimmed password as typed, and the
                            // returned token in the private APP_LOGIN_INFO preferences. apply
                            // writes them in the background without blocking.
                            sp = getSharedPreferences("APP_LOGIN_INFO", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putString("account", accountPwdEty.getPhone());
                            editor.putString("password", edt_login_pwd.getText().toString().trim());
                            editor.putString("platform", "platform");
                            editor.putString("Authorization", mResponse.getData().toString());
                            editor.apply();

                        // BaseApplication.phone takes the entity's account value, while the saved
                        // account above uses its phone value.
                        BaseApplication.phone = accountPwdEty.getAccount();
                            if (LoginActivity.loginActivity != null) {
                                LoginActivity.loginActivity.finish();
                            }

                            if (LoginPhoneActivity.loginPhoneActivity != null) {
                                LoginPhoneActivity.loginPhoneActivity.finish();
                            }
                            MyApplication.getInstance().Authorization = "";
                            MyApplication.getInstance().Authorization = mResponse.getData().toString();
                            ToastUtils.showCenterToastImg(SetLoginPwdActivity.this, "登录成功", true);
                            StopServiceUtils.INSTANCE.startImChatService();
                            // A jumpType of "main" opens MainActivity; any other value just
                            // finishes, returning to the screen below in the back stack.
                            if (MyApplication.jumpType.equals("main")) {
                                IntentUtil.get().goActivityKill(SetLoginPwdActivity.this, MainActivity.class);
                            } else {
                                finish();
                            }

                        } else {
                            ToastUtils.showCenterToast(SetLoginPwdActivity.this, mResponse.getExceptionMsg());
                        }
                    }

                    @Override
                    public void onFail(String mResult) {
                        ToastUtils.showCenterToast(SetLoginPwdActivity.this, "登录失败，请重试");
                        LogUtils.e(TAG, "=========" + mResult);
                    }
                });
    }
}
