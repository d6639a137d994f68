/*
 * Drives the SMS-code step of sign-up and login for an account handed over by an earlier screen as
 * a serializable intent extra. On start it requests a code and runs a 120-second resend countdown,
 * driven by handler message 1001 posting itself again every second. When six digits are entered,
 * it registers the phone, code and password. It then polls the registration result once a second
 * on a Timer until the server answers "true", and then logs in. Login saves the token and account
 * to preferences, closes the other login screens and navigates onward. onDestroy clears pending
 * messages and the polling timer.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.BaseApplication;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.AppNameUtil;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.ToastUtils;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.compose.im.service.StopServiceUtils;
import com.syrizo.fanmiaoshopmall.mvp.model.login.AccountPwdEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.LoginService;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.main.MainActivity;
import com.google.gson.Gson;
import com.wynsbin.vciv.VerificationCodeInputView;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.view.annotation.ViewInject;

public class CodeLoginActivity extends BaseActivity {
    /**
     * Replaced in initData by the intent extra, which can be null; SubmitData and submitLogin read
     * it without a null check.
     */
    AccountPwdEty accountPwdEty = new AccountPwdEty();
    @ViewInject(R.id.tv_phone)
    private TextView tv_phone;
    @ViewInject(R.id.tv_other_auth_code)
    private TextView tv_other_auth_code;
    @ViewInject(R.id.vciv_code)
    private VerificationCodeInputView vciv_code;
    /**
     * Counts down once per 1001 message while it is zero or more, so the label shows 120 through
     * 0, which is 121 ticks, before resetting.
     */
    private int timeCount = 120;  // 重新获取验证码的倒计时秒数
    /**
     * Set true whenever a countdown starts and cleared by the handler when the countdown runs out.
     */
    private boolean isSending = false;

    /**
     * Assigned only after a successful login, when the login info is written.
     */
    private SharedPreferences sp = null;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_code_login;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // If the previous screen passed no account, no code is requested and no countdown starts.
        AccountPwdEty serializableExtra = (AccountPwdEty) IntentUtil.get().getSerializableExtra(this);
        accountPwdEty = serializableExtra;
        if (serializableExtra != null) {
            tv_phone.setText(serializableExtra.getAccount());
            //发送验证码,在登录
            getCodeData();
            // Starts the countdown at once; the first tick shows 120 and schedules the next one a
            // second later.
            mHandler.sendEmptyMessage(1001);
            if (!isSending) {
                isSending = true;
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // 设置焦点变化时的监听器
        vciv_code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
            }
        });

        // 设置验证码输入情况的监听器
        vciv_code.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onInput() {
            }

            @Override
            public void onComplete(String code) {
                // Only a complete six-digit entry triggers registration; any other length is
                // ignored.
                if (code.length() == 6) {
                    SubmitData(code);
                }
            }
        });

        // Resend requests a fresh code and restarts the countdown; the handler disables this view
        // until the countdown ends.
        tv_other_auth_code.setOnClickListener(view -> {
            getPhoneCode();
            mHandler.sendEmptyMessage(1001);

            if (!isSending) {
                isSending = true;
            }
        });
    }

    /**
     * Posts phone, smsCode and password (from getPwd) as JSON to register. Success requires code 1
     * and non-null data, whose string form becomes accountId for polling.
     */
    private void SubmitData(String code) {
        Map<String, String> map = new HashMap<>();
        String pwd = accountPwdEty.getPwd();
        map.put("phone", accountPwdEty.getAccount());
        map.put("smsCode", code);
        map.put("password", pwd);
        String s = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(LoginService.class).register(body), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> mResponse) {
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    accountId = mResponse.getData().toString();
                    // Any earlier poller is cancelled first, so a repeated submission leaves only
                    // one timer running.
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    if (timerTask != null) {
                        timerTask.cancel();
                        timerTask = null;
                    }
                    timer = new Timer();
                    // 每秒轮询一次注册结果，成功后自动登录
                    timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            // Runs on the Timer's background thread; each tick sends a new
                            // getRegisterResult request without waiting for the previous one, so
                            // several can be in flight.
                            RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(LoginService.class).getRegisterResult(accountId), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
                                @Override
                                public void onSuccess(BaseResponse<Object> mResponse) {
                                    if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                                        // A reply that arrives after an earlier one has already
                                        // nulled timerTask is ignored, keeping submitLogin from
                                        // being called again.
                                        if (mResponse.getData().toString().equals("true") && timerTask != null) {

                                            if (timer != null) {
                                                timer.cancel();
                                                timer = null;
                                            }
                                            if (timerTask != null) {
                                                timerTask.cancel();
                                                timerTask = null;
                                            }
                                            submitLogin();
                                        }
                                    } else {
                                        // A non-success status only shows the server message;
                                        // polling continues on the next tick.
                                        ToastUtils.showCenterToast(CodeLoginActivity.this, mResponse.getExceptionMsg());
                                    }
                                }

                                @Override
                                public void onFail(String mResult) {
                                    ToastUtils.showCenterToast(CodeLoginActivity.this, "请重试");
                                    LogUtils.e(TAG, "=========" + mResult);
                                }
                            });
                        }
                    };
                    // Zero delay makes the first poll immediate, then one every 1000 ms until a
                    // "true" result or onDestroy cancels it.
                    timer.schedule(timerTask, 0, 1000);
                } else {
                    ToastUtils.showCenterToast(CodeLoginActivity.this, mResponse.getExceptionMsg());
                }
            }

            @Override
            public void onFail(String mResult) {
                ToastUtils.showCenterToast(CodeLoginActivity.this, "登录失败，请重试");
                LogUtils.e(TAG, "=========" + mResult);
            }
        });
    }

    /**
     * Logs in with getPassword and the account, tagged with fixed channel and client values, id 0,
     * the app version and the device identifiers from AppNameUtil.
     */
    private void submitLogin() {
        Map<String, Object> map = new HashMap<>();
        map.put("password", accountPwdEty.getPassword());
        map.put("account", accountPwdEty.getAccount());
        map.put("channelEnum", "MALL_SYS");
        map.put("clientEnum", "ANDROID");
        map.put("id", 0);
        map.put("appVersion", AppNameUtil.getVersionName());
        map.put("deviceId", AppNameUtil.getAndroidId());
        map.put("mac", AppNameUtil.getMacAddress());
        String s = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);
        RetrofitPresenter.request(RetrofitPresenter.createLoginApi(LoginService.class).login(body), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> mResponse) {
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    // On success the response data is the authorization token. It is stored under
                    // APP_LOGIN_INFO with the account and getTextPwd; apply writes asynchronously.
                    sp = getSharedPreferences("APP_LOGIN_INFO", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("account", accountPwdEty.getAccount());
                    editor.putString("password", accountPwdEty.getTextPwd());
                    editor.putString("platform", "platform");
                    editor.putString("Authorization", mResponse.getData().toString());
                    editor.apply();

                    // The phone kept on BaseApplication comes from getPhone, not from the account
                    // used to log in.
                    BaseApplication.phone = accountPwdEty.getPhone();

                    // The earlier login screens are reached through their static references so
                    // they close and are not left behind this one.
                    if (LoginActivity.loginActivity != null) {
                        LoginActivity.loginActivity.finish();
                    }

                    if (LoginPhoneActivity.loginPhoneActivity != null) {
                        LoginPhoneActivity.loginPhoneActivity.finish();
                    }

                    // The token is kept on the application instance as well as in preferences.
                    MyApplication.getInstance().Authorization = "";
                    MyApplication.getInstance().Authorization = mResponse.getData().toString();
                    ToastUtils.showCenterToastImg(CodeLoginActivity.this, "登录成功", true);
                    // The chat service is started only after the token has been set above.
                    StopServiceUtils.INSTANCE.startImChatService();
                    // When jumpType is "main", MainActivity opens through goActivityKill;
                    // otherwise this screen just finishes, revealing whatever lies below it.
                    if (MyApplication.jumpType.equals("main")) {
                        IntentUtil.get().goActivityKill(CodeLoginActivity.this, MainActivity.class);
                    } else {
                        finish();
                    }
                } else {
                    ToastUtils.showCenterToast(CodeLoginActivity.this, mResponse.getExceptionMsg());
                }
            }

            @Override
            public void onFail(String mResult) {
                ToastUtils.showCenterToast(CodeLoginActivity.this, "登录失败，请重试");
                LogUtils.e(TAG, "=========" + mResult);
            }
        });
    }


    private void getCodeData() {
        // Sends the same sendCode request as getPhoneCode; the two differ only in the failure
        // toast. A code-1 reply whose data is not "true" shows nothing.
        RetrofitPresenter.request(RetrofitPresenter.createLoginApi(LoginService.class).sendCode(accountPwdEty.getAccount()), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> mResponse) {
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    if (mResponse.getData().toString().equals("true")) {
                        ToastUtils.showCenterToast(CodeLoginActivity.this, "验证码请求中，请等待");
                    }
                } else {
                    ToastUtils.showCenterToast(CodeLoginActivity.this, mResponse.getExceptionMsg());
                }
            }

            @Override
            public void onFail(String mResult) {
                ToastUtils.showCenterToast(CodeLoginActivity.this, "请重试");
                LogUtils.e(TAG, "=========" + mResult);
            }
        });
    }


    private void getPhoneCode() {
        // Resend path; same handling as getCodeData apart from its own failure message.
        RetrofitPresenter.request(RetrofitPresenter.createLoginApi(LoginService.class).sendCode(accountPwdEty.getAccount()), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> mResponse) {
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    if (mResponse.getData().toString().equals("true")) {
                        ToastUtils.showCenterToast(CodeLoginActivity.this, "验证码请求中，请等待");
                    }
                } else {
                    ToastUtils.showCenterToast(CodeLoginActivity.this, mResponse.getExceptionMsg());
                }
            }

            @Override
            public void onFail(String mResult) {
                ToastUtils.showCenterToast(CodeLoginActivity.this, "验证码请求失败，请稍后再试");
                LogUtils.e(TAG, "=========" + mResult);
            }
        });
    }

    /**
     * Polling timer and task shared by SubmitData, its callbacks and onDestroy; each is nulled
     * after cancel so later null checks see that polling has stopped.
     */
    Timer timer;
    TimerTask timerTask;
    /**
     * Registration id from the register response, passed to every getRegisterResult poll.
     */
    String accountId = "";

    /**
     * 刷新重新获取验证码的倒计时显示
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1001:
                    // For example, at 1 it shows "1 s", drops to 0 and posts again; at 0 it shows
                    // "0 s" and drops to -1; the next tick takes the else branch.
                    if (timeCount >= 0) {
                        tv_other_auth_code.setText(timeCount + " s后可重新获取");
                        timeCount--;
                        LogUtils.e(TAG, "timeCount = " + timeCount);
                        tv_other_auth_code.setEnabled(false);
                        mHandler.sendEmptyMessageDelayed(1001, 1000);
                    } else {
                        //重新计时
                        isSending = false;
                        // Restored so the next countdown, started by resend, begins again from
                        // 120.
                        timeCount = 120;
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
        // A null token removes every pending message, so the self-reposting countdown stops and
        // cannot touch views after destruction.
        mHandler.removeCallbacksAndMessages(null);
        // Cancelling here stops polling, so no registration check or login request is started
        // after the screen is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }
}
