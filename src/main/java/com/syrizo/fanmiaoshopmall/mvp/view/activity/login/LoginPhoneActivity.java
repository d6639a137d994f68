/*
 * Signs a user in with a phone number and an SMS code. Tapping the code link checks the network
 * and the number format, asks the server to send a code, and starts a countdown driven by
 * mHandler's message 1001 that keeps the link disabled until it runs out. The login button submits
 * only while the agreement box is checked; otherwise a PopupPolicy opens, and an EventBus
 * MessageEvent with id "agree" later ticks the box and retries. On success submitLoginCode stores
 * the returned token in MyApplication and in the APP_LOGIN_INFO preferences before leaving the
 * screen.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.login;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.BaseApplication;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.AppNameUtil;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.NetworkUtils;
import com.rallafen.mall.common.utils.PhoneNumUtil;
import com.rallafen.mall.common.utils.ToastUtils;
import com.rallafen.mall.common.utils.Utils;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.compose.im.service.StopServiceUtils;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEvent;
import com.syrizo.fanmiaoshopmall.mvp.model.login.AccountPwdEty;
import com.syrizo.fanmiaoshopmall.mvp.model.webview.PolicyEty;
import com.syrizo.fanmiaoshopmall.mvp.model.webview.WebviewEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.LoginService;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.main.MainActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.webview.WebviewActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.dialogs.PopupPolicy;
import com.google.gson.Gson;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.view.annotation.ViewInject;

/**
 * description 验证码登录
 */
public class LoginPhoneActivity extends BaseActivity {

    /**
     * Agreement box; the login button submits only while it is checked, and the "agree" event
     * checks it.
     */
    @ViewInject(R.id.cb_login_agree)
    private CheckBox cb_login_agree;

    @ViewInject(R.id.edt_phone)
    private EditText edt_phone;
    @ViewInject(R.id.edt_code)
    private EditText edt_code;

    @ViewInject(R.id.tv_pwd_login)
    private TextView tv_pwd_login;

    @ViewInject(R.id.bbtn_code_login)
    private BiscuitButton bbtn_code_login;

    @ViewInject(R.id.tv_other_auth_code)
    private BiscuitTextView tv_other_auth_code;

    @ViewInject(R.id.tv_loadwebview)
    private TextView tv_loadwebview;

    @ViewInject(R.id.tv_login_agreement)
    private TextView tv_login_agreement;

    /**
     * Countdown seconds for the code button. The handler shows the value and then decrements it,
     * so starting at 60 the label runs 60 down to 0 (61 ticks one second apart) before
     * re-enabling. After a run ends the handler, like noNet, sets it back to 60.
     */
    private int timeCount = 60;
    /**
     * Set when a code request starts and cleared by noNet or when the countdown reaches its end.
     */
    private boolean isSending = false;

    /**
     * Rebuilt on each tap of the privacy or agreement link and handed to WebviewActivity.
     */
    WebviewEty<Object> webviewEty;
    PolicyEty policyEty;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onEventMainThread receives the "agree" event; onDestroy unregisters it so the
        // bus drops this instance.
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread because it touches views. Only id "agree" acts: it checks the box
     * and calls submitLoginCode, which still validates the phone and the code.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(MessageEvent eventCenter) {
        if (Objects.equals(eventCenter.getId(), "agree")) {
            cb_login_agree.setChecked(true);
            submitLoginCode();
        }
    }


    @Override
    protected void initView() {
        super.initView();
        Utils.setStatusTextColor(true, this);

        // Static reference kept from here until onDestroy, which clears it only if it still points
        // at this instance, so an older instance being destroyed cannot null out a newer one.
        loginPhoneActivity = this;
        // Uses 16sp while the field is empty, so the hint shows at the smaller size, and 20sp once
        // any character is typed.
        edt_phone.addTextChangedListener(new TextWatcher() {
            boolean hint;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    hint = true;
                    edt_phone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                } else {
                    hint = false;
                    edt_phone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });

        // Same sizing rule as the phone field: 16sp when empty, 20sp with input.
        edt_code.addTextChangedListener(new TextWatcher() {
            boolean hint;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    hint = true;
                    edt_code.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                } else {
                    hint = false;
                    edt_code.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Every tap on these five views goes through onClick below, which switches on the view id.
        tv_other_auth_code.setOnClickListener(this);
        tv_pwd_login.setOnClickListener(this);
        bbtn_code_login.setOnClickListener(this);
        tv_loadwebview.setOnClickListener(this);
        tv_login_agreement.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_pwd_login://账号密码登录
                IntentUtil.get().goActivityKill(this, LoginActivity.class);
                break;
            case R.id.bbtn_code_login://验证码登录
                // Without agreement no request is sent; the popup's "agree" event comes back
                // through onEventMainThread and resumes the login.
                if(cb_login_agree.isChecked()){
                    submitLoginCode();
                }else{
                    new PopupPolicy(this, this, v);
                }
                break;
            case R.id.tv_other_auth_code:
                // When offline, noNet also stops any running countdown and re-enables the link so
                // the user can retry.
                if (!NetworkUtils.checkConnectInternet(LoginPhoneActivity.this)) {
                    showCenterToast(getString(R.string.tv_not_network));
                    noNet();
                    return;
                }

                // A number that fails the format check stops here, before any request or
                // countdown.
                if (!PhoneNumUtil.isMobileNumb(edt_phone.getText().toString())) {
                    showCenterToast(getString(R.string.error_phone));
                    return;
                }

                // The countdown starts at once without waiting for the server reply, so a failed
                // send still leaves the link disabled until the count ends.
                getPhoneCode();
                mHandler.sendEmptyMessage(1001);
                if (!isSending) {
                    isSending = true;
                }
                break;
            case R.id.tv_loadwebview:
                webviewEty = new WebviewEty<Object>();
                webviewEty.setCode("隐私政策");
                policyEty = new PolicyEty();
                // Relative page path passed inside a PolicyEty; setCode supplies the title text
                // for WebviewActivity.
                policyEty.setPolicyUrl("gamma-h5/pages/DisH5Item/common/pageText/index?code=MALL_SYS&type=MS_YINSHIZEC");
                webviewEty.setData(policyEty);
                IntentUtil.get().goActivity(this, WebviewActivity.class, webviewEty);
                break;
            case R.id.tv_login_agreement:
                webviewEty = new WebviewEty<Object>();
                webviewEty.setCode("注册协议");
                policyEty = new PolicyEty();
                policyEty.setPolicyUrl("gamma-h5/pages/DisH5Item/common/pageText/index?code=MALL_SYS&type=MS_FUWUTK");
                webviewEty.setData(policyEty);
                IntentUtil.get().goActivity(this, WebviewActivity.class, webviewEty);
                break;

            default:
                break;
        }
    }

    /**
     * Holds the APP_FIRST_LOGIN preferences, assigned when a login reply arrives.
     */
    private SharedPreferences sp = null;

    /**
     * Validates the input, puts the button into a loading state, serializes the login fields to
     * JSON with Gson and posts them through LoginService.loginPho.
     */
    private void submitLoginCode() {

        if (!PhoneNumUtil.isMobileNumb(edt_phone.getText().toString())) {
            showCenterToast(getString(R.string.error_phone));
            return;
        }

        // The code is trimmed first, so input of only spaces counts as empty.
        if (edt_code.getText().toString().trim().equals("")) {
            ToastUtils.showCenterToast(this, "请输入验证码");
            return;
        }

        bbtn_code_login.setText("登录中。。。");
        bbtn_code_login.setLoading(true);
        // All three loading colors are opaque white.
        bbtn_code_login.setLoadingColors(0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF);

        // channelEnum and clientEnum are fixed values; phone and code are trimmed, and version,
        // device id and MAC address come from AppNameUtil.
        Map<String, String> body = new HashMap<>();
        body.put("channelEnum", "MALL_SYS");
        body.put("clientEnum", "ANDROID");
        body.put("phone", edt_phone.getText().toString().trim());
        body.put("code", edt_code.getText().toString().trim());
        body.put("appVersion", AppNameUtil.getVersionName());
        body.put("deviceId", AppNameUtil.getAndroidId());
        body.put("mac", AppNameUtil.getMacAddress());

        Gson gson = new Gson();
        String json = gson.toJson(body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        LoginService api = RetrofitPresenter.createLoginApi(LoginService.class);
        RetrofitPresenter.request(api.loginPho(requestBody), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {


            @Override
            public void onSuccess(BaseResponse<Object> mResponse) {
                bbtn_code_login.setLoading(false);
                // firstLogin is written as false on every server reply, including error codes,
                // before the code is checked.
                sp =  LoginPhoneActivity.this.getSharedPreferences("APP_FIRST_LOGIN", MODE_PRIVATE);
                SharedPreferences.Editor firstLoginEditor = sp.edit();
                firstLoginEditor.putBoolean("firstLogin", false);
                firstLoginEditor.apply();
                // Success needs code 1 and non-null data; the data's string form is the
                // Authorization token, kept in memory and written to APP_LOGIN_INFO.
                if (mResponse.getCode() == 1) {
                    if (mResponse.getData() != null) {
                        BaseApplication.phone = edt_phone.getText().toString().trim();
                        MyApplication.getInstance().Authorization = mResponse.getData().toString();
                        getSharedPreferences("APP_LOGIN_INFO", MODE_PRIVATE).edit().putString("Authorization", mResponse.getData().toString()).apply();
                        ToastUtils.showCenterToastImg(LoginPhoneActivity.this, "登录成功", true);

                        // The IM chat service starts only after the token has been stored.
                        StopServiceUtils.INSTANCE.startImChatService();

                        // jumpType is dereferenced here, so it must be set; "main" opens
                        // MainActivity, any other value just finishes back to the previous screen.
                        if (MyApplication.jumpType.equals("main")) {
                            IntentUtil.get().goActivityKill(LoginPhoneActivity.this, MainActivity.class);

                        } else {
                            finish();
                        }

                    }
                } else {
                    ToastUtils.showCenterToast(LoginPhoneActivity.this, "" + mResponse.getExceptionMsg());
                    // Code 0 with exceptionCode 1005 opens SetLoginPwdActivity, carrying the
                    // trimmed phone and code in an AccountPwdEty.
                    if (mResponse.getCode() == 0 && mResponse.getExceptionCode() == 1005) {
                        ToastUtils.showCenterToast(LoginPhoneActivity.this, mResponse.getExceptionMsg());
                        AccountPwdEty accountPwdEty = new AccountPwdEty();
                        accountPwdEty.setPhone(edt_phone.getText().toString().trim());
                        accountPwdEty.setCode(edt_code.getText().toString().trim());
                        IntentUtil.get().goActivity(LoginPhoneActivity.this, SetLoginPwdActivity.class, accountPwdEty);
                    }
                    if (mResponse.getCode() == 0 && mResponse.getExceptionCode() == 1000) {
                    }
                    if (mResponse.getCode() == 0 && mResponse.getExceptionCode() == 1006) {
                    }

                }
            }

            @Override
            public void onFail(String mResult) {
                // Transport failure: loading stops, a generic retry toast shows and the raw result
                // is logged under TAG.
                bbtn_code_login.setLoading(false);
                ToastUtils.showCenterToast(LoginPhoneActivity.this, "登录失败，请重试");
                LogUtils.e(TAG, "=========" + mResult);
            }
        });
    }

    /**
     * Requests an SMS code for the trimmed phone number. A code-1 reply whose data reads "true"
     * shows a waiting toast; any other code, or a transport failure, shows the failure toast.
     */
    private void getPhoneCode() {
        LoginService api = RetrofitPresenter.createLoginApi(LoginService.class);
        RetrofitPresenter.request(api.sendCode(edt_phone.getText().toString().trim()), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {


            @Override
            public void onSuccess(BaseResponse<Object> mResponse) {
                bbtn_code_login.setLoading(false);
                if (mResponse.getCode() == 1) {
                    if (mResponse.getData() != null) {
                        if (mResponse.getData().toString().equals("true")) {
                            ToastUtils.showCenterToast(LoginPhoneActivity.this, "验证码请求中，请等待");
                        }
                    }
                } else {
                    ToastUtils.showCenterToast(LoginPhoneActivity.this, "验证码请求失败，请稍后再试");
                }
            }

            @Override
            public void onFail(String mResult) {
                bbtn_code_login.setLoading(false);
                ToastUtils.showCenterToast(LoginPhoneActivity.this, "验证码请求失败，请稍后再试");
                LogUtils.e(TAG, "=========" + mResult);
            }
        });
    }

    /**
     * Resets the countdown to its start: cancels pending 1001 ticks, restores timeCount to 60 and
     * re-enables the link with the first-time label rather than the retry label.
     */
    private void noNet() {
        isSending = false;
        tv_other_auth_code.setEnabled(true);
        mHandler.removeMessages(1001);
        timeCount = 60;
        tv_other_auth_code.setText(R.string.click_obtain);
    }

    /**
     * The no-argument Handler binds to the looper of the constructing thread, the main thread for
     * a field initializer in an activity, so handleMessage may touch views.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1001:
                    // Each tick reschedules itself one second later; once timeCount drops below
                    // zero the else branch stops the chain. Disabling the link on every tick keeps
                    // a second tap from starting a parallel chain of 1001 messages, which would
                    // double the countdown speed.
                    if (timeCount >= 0) {
                        tv_other_auth_code.setText(timeCount + " s后可重新获取");
                        timeCount--;
                        LogUtils.e(TAG, "timeCount = " + timeCount);
                        tv_other_auth_code.setEnabled(false);
                        mHandler.sendEmptyMessageDelayed(1001, 1000);
                    } else {
                        isSending = false;
                        timeCount = 60;
                        tv_other_auth_code.setEnabled(true);
                        tv_other_auth_code.setText(R.string.reclick_obtain);
                    }
                    break;

                // msg.obj must be a String or the cast throws; its text replaces the link label.
                case 1523://获取短信
                    String code = (String) msg.obj;
                    tv_other_auth_code.setText(code);
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops pending ticks so the handler does not update views after the activity is gone.
        mHandler.removeMessages(1001);
        if (loginPhoneActivity == this) {
            loginPhoneActivity = null;
        }
    }

    /**
     * On a finger-down, hides the soft keyboard when isShouldHideInput says the touch is outside
     * the focused input, then dispatches normally. Other actions go to the window first and fall
     * back to onTouchEvent if it does not consume them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();     //获取当前获得焦点的View
            if (isShouldHideInput(v, event)) {      //判断用户点击位置是否在EditText以外
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //隐藏输入法
                }
            }
            return super.dispatchTouchEvent(event);
        }
        //必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * Set in initView and cleared in onDestroy; null whenever no instance is alive.
     */
    public static LoginPhoneActivity loginPhoneActivity;
}
