/*
 * Handles sign-in with an account and password. The user enters a phone number and password and
 * must tick the policy checkbox; an EventBus event with id "agree" can also tick it and start the
 * submit. submitLogin checks the input, encrypts the password with YKCSecretUtil.encodeRSA and
 * Base64, and posts it as JSON. On success the response data is saved as the token in
 * SharedPreferences and MyApplication, then the app opens MainActivity or this screen closes;
 * exception code 1005 hands off to CodeLoginActivity. Credentials saved under APP_LOGIN_INFO fill
 * in the fields on the next visit.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.login;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.BaseApplication;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.AppNameUtil;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.PhoneNumUtil;
import com.rallafen.mall.common.utils.ToastUtils;
import com.rallafen.mall.common.utils.Utils;
import com.rallafen.mall.common.utils.YKCSecretUtil;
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
import com.syrizo.fanmiaoshopmall.mvp.view.activity.setting.ForgetPwdActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.webview.WebviewActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.dialogs.PopupPolicy;
import com.google.gson.Gson;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.view.annotation.ViewInject;

public class LoginActivity extends BaseActivity {

    @ViewInject(R.id.edt_login_user)
    private EditText edt_login_user;
    @ViewInject(R.id.iv_clear_user)
    private ImageView iv_clear_user;
    @ViewInject(R.id.edt_login_pwd)
    private EditText edt_login_pwd;
    @ViewInject(R.id.iv_hide_pwd)
    private ImageView iv_hide_pwd;
    @ViewInject(R.id.bbtn_pwd_login)
    private BiscuitButton bbtn_pwd_login;
    @ViewInject(R.id.tv_forget_pwd)
    private TextView tv_forget_pwd;
    @ViewInject(R.id.tv_code_login)
    private TextView tv_code_login;
    @ViewInject(R.id.ll_weixin_login)
    private LinearLayout ll_weixin_login;
    @ViewInject(R.id.cb_login_agree)
    private CheckBox cb_login_agree;
    @ViewInject(R.id.tv_loadwebview)
    private TextView tv_loadwebview;
    @ViewInject(R.id.tv_login_agreement)
    private TextView tv_login_agreement;
    /**
     * Set by the show/hide icon: true once the password is masked by a tap. It starts false, so
     * the first tap masks the text and the second reveals it.
     */
    boolean hidePwd = false;
    WebviewEty<Object> webviewEty;
    PolicyEty policyEty;
    /**
     * Base64 text of the encrypted password from the latest submit. It is kept so the 1005
     * hand-off can pass it to CodeLoginActivity without encrypting again.
     */
    String RESPwd = "";
    /**
     * Points to the live instance from initView until that same instance is destroyed.
     */
    public static LoginActivity loginActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is needed for onEventMainThread to receive events; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The check keeps an older instance that is destroyed late from clearing the reference a
        // newer instance has already set.
        if (loginActivity == this) {
            loginActivity = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(MessageEvent eventCenter) {
        // Any other event id is ignored. For "agree", the checkbox is ticked before submitLogin
        // runs, so a later tap on the login button no longer opens PopupPolicy.
        if (Objects.equals(eventCenter.getId(), "agree")) {
            cb_login_agree.setChecked(true);
            submitLogin();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }


    @Override
    protected void initView() {
        super.initView();
        // Set here rather than in onCreate, so it refers to the instance whose views are already
        // bound.
        loginActivity = this;


        Utils.setStatusTextColor(true, this);

        // The saved credentials are restored before the watchers below are added, so the restored
        // text does not trigger them.
        getUserInfo();

        edt_login_user.addTextChangedListener(new TextWatcher() {
            boolean hint;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field shows its hint at 16sp and hides the clear icon; any typed text
                // switches to 20sp and shows the icon.
                if (s.length() == 0) {
                    iv_clear_user.setVisibility(View.INVISIBLE);
                    hint = true;
                    edt_login_user.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);  //设置hint大小
                } else {
                    iv_clear_user.setVisibility(View.VISIBLE);
                    hint = false;
                    edt_login_user.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edt_login_pwd.addTextChangedListener(new TextWatcher() {
            boolean hint;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same size rule as the account field, with no clear icon for the password.
                if (s.length() == 0) {
                    hint = true;
                    edt_login_pwd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);  //设置hint大小
                } else {
                    hint = false;
                    edt_login_pwd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 获取输入记录
     */
    private void getUserInfo() {
        // Mode 0 is MODE_PRIVATE. The "platform" key is written only by a successful submitLogin,
        // so fields are filled in only after a previous successful login.
        SharedPreferences sharedPreferences = getSharedPreferences("APP_LOGIN_INFO", 0);
        String platform = sharedPreferences.getString("platform", "");
        if (!platform.equals("")) {
            String account = sharedPreferences.getString("account", "");
            String password = sharedPreferences.getString("password", "");
            edt_login_user.setText(account);
            edt_login_pwd.setText(password);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        tv_code_login.setOnClickListener(this);
        bbtn_pwd_login.setOnClickListener(this);
        iv_clear_user.setOnClickListener(this);
        iv_hide_pwd.setOnClickListener(this);
        tv_forget_pwd.setOnClickListener(this);
        ll_weixin_login.setOnClickListener(this);
        tv_loadwebview.setOnClickListener(this);
        tv_login_agreement.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bbtn_pwd_login:
                // Login requires the agreement box to be ticked; otherwise PopupPolicy is shown,
                // anchored to the button.
                if (cb_login_agree.isChecked()) {
                    submitLogin();
                } else {
                    new PopupPolicy(this, this, v);
                }
                break;
            case R.id.iv_clear_user:
                edt_login_user.setText("");
                break;
            case R.id.iv_hide_pwd:
                // The icon flips between plain and masked text and changes its image to match the
                // new state.
                if (hidePwd) {
                    hidePwd = false;
                    edt_login_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    iv_hide_pwd.setImageResource(R.mipmap.iv_show_pwd);
                } else {
                    hidePwd = true;
                    edt_login_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    iv_hide_pwd.setImageResource(R.mipmap.iv_hide_pwd);
                }
                // Swapping the transformation method can move the caret, so it is put back at the
                // end of the text.
                CharSequence text = edt_login_pwd.getText();
                Spannable spanText = (Spannable) text;
                Selection.setSelection(spanText, edt_login_pwd.getText().toString().length());
                break;
            case R.id.tv_forget_pwd: //忘记密码
                // The trimmed account text goes to ForgetPwdActivity as its extra.
                IntentUtil.get().goActivity(this, ForgetPwdActivity.class, edt_login_user.getText().toString().trim());
                break;
            case R.id.tv_code_login:
                // finish also closes this screen, so Back from the code-login page does not return
                // here.
                IntentUtil.get().goActivityKill(this, LoginPhoneActivity.class);
                finish();
                break;
            case R.id.ll_weixin_login:  //微信登录
                ToastUtils.showCenterToast(this, "微信登录筹备上线中");
                break;
            case R.id.tv_loadwebview:  //隐私政策
                // Both policy links send WebviewActivity a WebviewEty whose code is the page title
                // and whose PolicyEty holds a relative page path that differs only in its type
                // parameter.
                webviewEty = new WebviewEty<>();
                webviewEty.setCode("隐私政策");
                policyEty = new PolicyEty();
                policyEty.setPolicyUrl("gamma-h5/pages/DisH5Item/common/pageText/index?code=MALL_SYS&type=MS_YINSHIZEC");
                webviewEty.setData(policyEty);
                IntentUtil.get().goActivity(this, WebviewActivity.class, webviewEty);
                break;
            case R.id.tv_login_agreement://用户协议
                webviewEty = new WebviewEty<>();
                webviewEty.setCode("用户协议");
                policyEty = new PolicyEty();
                policyEty.setPolicyUrl("gamma-h5/pages/DisH5Item/common/pageText/index?code=MALL_SYS&type=MS_USERXIEYI");
                webviewEty.setData(policyEty);
                IntentUtil.get().goActivity(this, WebviewActivity.class, webviewEty);
                break;
        }
    }


    private SharedPreferences sp = null;

    /**
     * 密码登陆
     */
    private void submitLogin() {
        // The checks run in order, and the first failure shows a toast and stops. For example, a
        // valid number with password " 12345 " trims to 5 characters and stops at the length
        // check.
        if (!PhoneNumUtil.isMobileNumb(edt_login_user.getText().toString())) {
            showCenterToast(getString(R.string.error_phone));
            return;
        }
        if (edt_login_user.getText().toString().trim().equals("")) {
            ToastUtils.showCenterToast(this, "请输入账号");
            return;
        }
        if (edt_login_pwd.getText().toString().trim().equals("")) {
            ToastUtils.showCenterToast(this, "请输入密码");
            return;
        }
        if (edt_login_pwd.getText().toString().trim().length() < 6) {
            ToastUtils.showCenterToast(this, "密码长度不能小于6位");
            return;
        }
        // The button shows a white spinner until onSuccess or onFail turns it off.
        bbtn_pwd_login.setLoading(true);
        bbtn_pwd_login.setLoadingColors(Color.WHITE, Color.WHITE, Color.WHITE);
        Map<String, Object> map = new HashMap<String, Object>();
        byte[] encrypted = null;
        try {
            // The trimmed password is encoded as UTF-8 bytes before encryption. If encryption
            // throws, the "password" entry is not added and the request is still sent.
            encrypted = YKCSecretUtil.encodeRSA(edt_login_pwd.getText().toString().trim().getBytes(StandardCharsets.UTF_8));
            RESPwd = Base64.getEncoder().encodeToString(encrypted);
            map.put("password", RESPwd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("account", edt_login_user.getText().toString().trim());
        // Fixed channel and client values, and id 0, are sent with every login, along with the app
        // version, device id and MAC from AppNameUtil.
        map.put("channelEnum", "MALL_SYS");
        map.put("clientEnum", "ANDROID");
        map.put("id", 0);
        map.put("appVersion", AppNameUtil.getVersionName());
        map.put("deviceId", AppNameUtil.getAndroidId());
        map.put("mac", AppNameUtil.getMacAddress());
        Gson gson = new Gson();
        String json = gson.toJson(map);
        // The map is serialized with Gson and sent as an application/json body through the
        // LoginService login call built by createLoginApi.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        RetrofitPresenter.request(RetrofitPresenter.createLoginApi(LoginService.class).login(body),
                new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> mResponse) {
                // The firstLogin flag is cleared for any response that arrives, whether or not the
                // login succeeded.
                bbtn_pwd_login.setLoading(false);
                sp = getSharedPreferences("APP_FIRST_LOGIN", 0);
                SharedPreferences.Editor edit = sp.edit();
                edit.putBoolean("firstLogin", false);
                edit.apply();
                // Success requires code 1 and non-null data; the data's toString is the token.
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    sp = getSharedPreferences("APP_LOGIN_INFO", 0);
                    SharedPreferences.Editor edit2 = sp.edit();
                    // The untrimmed account and the trimmed password are saved, together with the
                    // "platform" marker that getUserInfo checks.
                    edit2.putString("account", edt_login_user.getText().toString());
                    edit2.putString("password", edt_login_pwd.getText().toString().trim());
                    edit2.putString("platform", "platform");
                    edit2.putString("Authorization", mResponse.getData().toString());
                    edit2.apply();
                    // BaseApplication.phone gets the trimmed account, and MyApplication keeps the
                    // same token that was just written to preferences.
                    BaseApplication.phone = edt_login_user.getText().toString().trim();
                    MyApplication.getInstance().Authorization = "";
                    MyApplication.getInstance().Authorization = mResponse.getData().toString();
                    ToastUtils.showCenterToastImg(LoginActivity.this, "登录成功", true);
                    // The IM chat service is started only after the token has been stored.
                    StopServiceUtils.INSTANCE.startImChatService();
                    // When MyApplication.jumpType is "main" the app goes to MainActivity; any
                    // other value simply closes this screen, returning to the screen that opened
                    // it.
                    if (MyApplication.jumpType.equals("main")) {
                        IntentUtil.get().goActivityKill(LoginActivity.this, MainActivity.class);
                    } else {
                        finish();
                    }
                } else {
                    // Any failed response shows the server's exception message first. Only code 0
                    // with exception code 1005 then opens CodeLoginActivity, passing the account,
                    // the encrypted password and the plain password.
                    ToastUtils.showCenterToast(LoginActivity.this, mResponse.getExceptionMsg());
                    // 1005: account needs a verification code, continue on the code login page
                    if (mResponse.getCode() == 0 && mResponse.getExceptionCode() == 1005) {
                        AccountPwdEty accountPwdEty = new AccountPwdEty();
                        accountPwdEty.setAccount(edt_login_user.getText().toString().trim());
                        accountPwdEty.setPwd(RESPwd);
                        accountPwdEty.setTextPwd(edt_login_pwd.getText().toString().trim());
                        IntentUtil.get().goActivity(LoginActivity.this, CodeLoginActivity.class, accountPwdEty);
                    }
                }
            }

            @Override
            public void onFail(String mResult) {
                // A transport-level failure shows a generic retry toast and logs the raw result;
                // the spinner is turned off as in onSuccess.
                bbtn_pwd_login.setLoading(false);
                ToastUtils.showCenterToast(LoginActivity.this, "登录失败，请重试");
                LogUtils.e(TAG, "=========" + mResult);
            }
        });
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a touch-down can close the keyboard: if isShouldHideInput approves for the focused
        // view and this event, the keyboard is hidden for that view's window. The event then goes
        // through normal activity dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocus = getCurrentFocus();
            if (isShouldHideInput(currentFocus, ev)) {
                InputMethodManager imm =
                        (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
            // Returning here means touch-down events never reach the window path below.
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

}
