/*
 * Handles the phone-verification step of opening a store: the user enters a phone number, asks for
 * an SMS code, then submits both to register. Tapping the code link checks the network and the
 * phone format, sends the code request, and starts a 60-second countdown that mHandler runs
 * through message 1001. The countdown state (timeCount, isSending) is shared by onClick, mHandler
 * and noNet. addStroe posts the phone and code as JSON, and the response chooses the next screen:
 * the store form, or the settle-in application page. Touch handling hides the soft keyboard when
 * the user taps away from the input.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.openstroe.store;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.NetworkUtils;
import com.rallafen.mall.common.utils.PhoneNumUtil;
import com.rallafen.mall.common.utils.SPUtils;
import com.rallafen.mall.common.utils.SharedPreferencesUtils;
import com.rallafen.mall.common.utils.ToastUtils;
import com.rallafen.mall.common.utils.Utils;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.addstroe.OpenstroeEty;
import com.syrizo.fanmiaoshopmall.mvp.model.addstroe.RegisterStoreRequest;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.LoginService;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.OpenStroeService;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.openstroe.ApplyStroeSettledActivity;
import com.google.gson.Gson;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.view.annotation.ViewInject;

/**
 *开店验证码页面
 */
public class VerifyPhoneActivity extends BaseActivity {

    @ViewInject(R.id.edt_phone)
    private EditText edt_phone;
    @ViewInject(R.id.edt_code)
    private EditText edt_code;
    @ViewInject(R.id.tv_other_auth_code)
    private BiscuitTextView tv_other_auth_code;
    @ViewInject(R.id.bbtn_code_login)
    private BiscuitButton bbtn_code_login;

    @ViewInject(R.id.rb_login_agree)
    private CheckBox rb_login_agree;

    /**
     * Seconds shown on the resend link; counts down from 60 and is set back to 60 once the
     * countdown ends or noNet runs.
     */
    private int timeCount = 60;
    /**
     * Set to true when a code request starts and back to false when the countdown ends or the
     * network check fails.
     */
    private boolean isSending = false;

    @Override
    protected void initView() {
        super.initView();
        setTitle3("示例商家开店入驻", R.mipmap.ic_back, "", this);
        Utils.setStatusTextColor(true, this);

        // Uses 16sp while the field is empty, so the hint text is small, and 20sp once any
        // character is typed; the code field below follows the same rule.
        edt_phone.addTextChangedListener(new TextWatcher() {
            boolean hint;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0) {
                    hint = true;
                    edt_phone.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                } else {
                    hint = false;
                    edt_phone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        edt_code.addTextChangedListener(new TextWatcher() {
            boolean hint;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0) {
                    hint = true;
                    edt_code.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                } else {
                    hint = false;
                    edt_code.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_verify_phone;
    }
    @Override
    protected void initListener() {
        super.initListener();
        tv_other_auth_code.setOnClickListener(this);
        bbtn_code_login.setOnClickListener(this);
        rb_login_agree.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // The back icon, the send button, the agreement checkbox and the resend link all come
        // through here.
        switch (v.getId()) {
            case R.id.bbtn_code_login:
                addStroe();
                break;

            case R.id.iv_left:
                finish();
                break;

            case R.id.rb_login_agree:
                // Only the button's background changes with the checkbox state.
                if (rb_login_agree.isChecked()) {
                    bbtn_code_login.setBackgroundResource(R.drawable.radiobtn_bluecolor);
                } else {
                    bbtn_code_login.setBackgroundResource(R.drawable.radiobtn_bluecolor1);
                }
                break;

            case R.id.tv_other_auth_code:


                // The network is checked before the phone format, so with no connection noNet
                // resets the countdown even if the number is invalid.
                if (!NetworkUtils.checkConnectInternet(VerifyPhoneActivity.this)) {
                    showCenterToast(getString(R.string.tv_not_network));
                    noNet();
                    return;
                }
                if (!PhoneNumUtil.isMobileNumb(edt_phone.getText().toString())) {
                    showCenterToast(getString(R.string.error_phone));
                    return;
                }

                // The countdown starts straight away, without waiting for the server's answer; the
                // first 1001 message disables the link so it cannot be tapped again during the
                // countdown.
                getPhoneCode();
                mHandler.sendEmptyMessage(1001);

                if (!isSending) {
                    isSending= true;
                }
                break;
        }
    }

    /**
     * 提交登录验证码
     */
    private void submitLoginCode() {
        // Makes the same empty checks as addStroe, then posts phone and smsCode as JSON to
        // StoreGetStoreInfo while the button shows a loading state.
        if (edt_phone.getText().toString().trim().equals("")) {
            ToastUtils.showCenterToast(VerifyPhoneActivity.this, "请输入手机号码");
            return;
        }
        if (edt_code.getText().toString().trim().equals("")) {
            ToastUtils.showCenterToast(VerifyPhoneActivity.this, "请输入验证码");
            return;
        }
        bbtn_code_login.setText("登录中。。。");
        bbtn_code_login.setLoading(true);
        bbtn_code_login.setLoadingColors(Color.WHITE, Color.WHITE, Color.WHITE);

        Map<String, String> map = new HashMap<>();
        map.put("phone", edt_phone.getText().toString().trim());
        map.put("smsCode", edt_code.getText().toString().trim());
        Gson gson = new Gson();
        String json = gson.toJson(map);
        LogUtils.e(TAG, json);

        //封装到RequestBody
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json"), json);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OpenStroeService.class)
                        .StoreGetStoreInfo(requestBody), new RetrofitPresenter.IResponseListener<BaseResponse<OpenstroeEty>>() {
            @Override
            public void onSuccess(BaseResponse<OpenstroeEty> mResponse) {
                bbtn_code_login.setText("登录");
                bbtn_code_login.setLoading(false);
                LogUtils.e(TAG, "=========" + mResponse.getCode() + "+++++++++++++" + mResponse.getData());
                // Only a failed or empty result leads anywhere. Exception code 1011 shows the
                // server's message, and any other failure opens ApplyStroeSettledActivity with the
                // phone number. A code of 1 with data only resets the button.
                if (mResponse.getCode() != 1 || mResponse.getData() == null) {
                    if (mResponse.getExceptionCode() == 1011) {
                        ToastUtils.showCenterToast(VerifyPhoneActivity.this, mResponse.getExceptionMsg());
                    } else {
                        IntentUtil.get().goActivity(VerifyPhoneActivity.this, ApplyStroeSettledActivity.class
                        ,edt_phone.getText().toString().trim());
                    }
                }
            }

            @Override
            public void onFail(String mResult) {
                bbtn_code_login.setText("登录");
                bbtn_code_login.setLoading(false);
                LogUtils.e(TAG, "=========" + mResult);
            }
        });

    }

    /**
     * 获取验证码
     */
    private void getPhoneCode() {
        // Sends the trimmed phone number to the login service's sendCode.
        RetrofitPresenter.request(RetrofitPresenter.createLoginApi(LoginService.class)
                .sendCode(edt_phone.getText().toString().trim()), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> mResponse) {
                bbtn_code_login.setLoading(false);
                // A reply counts as success only when the code is 1 and data is non-null. Even
                // then, the toast appears only if the data's string form is exactly "true"; any
                // other reply shows the server's exception message.
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    if (mResponse.getData().toString().equals("true")) {
                        ToastUtils.showCenterToast(VerifyPhoneActivity.this, "验证码请求中，请等待");
                    }
                } else {
                    ToastUtils.showCenterToast(VerifyPhoneActivity.this, mResponse.getExceptionMsg());
                }
            }

            @Override
            public void onFail(String mResult) {
                bbtn_code_login.setLoading(false);
                ToastUtils.showCenterToast(VerifyPhoneActivity.this, "登录失败，请重试");
                LogUtils.e(TAG, "=========" + mResult);
            }
        });

    }

    //处理与显示
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 1523 puts the string in msg.obj on the resend link. Message 1001 is one
            // countdown tick that posts itself again after 1000 ms.
            switch (msg.what) {
                case 1523:
                    String code = (String) msg.obj;
                    LogUtils.e(TAG, "code = " + code);
                    tv_other_auth_code.setText(code);
                    break;
                case 1001:
                    // Starting from 60, the ticks show "60 s" down to "0 s" while timeCount drops
                    // to -1. The next tick takes the else branch, so the link stays disabled for
                    // 61 ticks, about 61 seconds.
                    if (timeCount >= 0) {
                        tv_other_auth_code.setText(timeCount + " s后可重新获取");
                        timeCount--;
                        LogUtils.e(TAG, "timeCount = " + timeCount);
                        tv_other_auth_code.setEnabled(false);
                        mHandler.sendEmptyMessageDelayed(1001, 1000);
                    } else {
                        // Resets the counter and re-enables the link so a new code can be
                        // requested.
                        isSending = false;
                        timeCount = 60;
                        tv_other_auth_code.setEnabled(true);
                        tv_other_auth_code.setText(R.string.reclick_obtain);
                    }
                    break;
            }
        }
    };

    /**
     * Cancels any pending tick so a countdown already running stops, then shows the first-time
     * "click to obtain" text instead of the "reclick" text.
     */
    private void noNet() {
        isSending = false;
        tv_other_auth_code.setEnabled(true);
        mHandler.removeMessages(1001);
        timeCount = 60;
        tv_other_auth_code.setText(R.string.click_obtain);
    }

    /**
     * Pending 1001 messages are removed so a delayed tick does not update views after the activity
     * is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁消息
        mHandler.removeMessages(1001);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard check runs only on ACTION_DOWN, and only when isShouldHideInput reports
        // true for the focused view and this touch. The event is then still dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Reached only when no view in the window consumed a non-down event.
        return onTouchEvent(ev);
    }
    /**
     * through the cell phone number and the verification code to join the store
     */
    private void addStroe() {
        // Both fields must be non-blank after trimming, or a toast is shown and nothing is sent.
        if (edt_phone.getText().toString().trim().equals("")) {
            ToastUtils.showCenterToast(VerifyPhoneActivity.this, "请输入手机号码");
            return;
        }
        if (edt_code.getText().toString().trim().equals("")) {
            ToastUtils.showCenterToast(VerifyPhoneActivity.this, "请输入验证码");
            return;
        }
        RegisterStoreRequest requestEty = new RegisterStoreRequest();
        // The trimmed code must be digits that fit an int, since Integer.parseInt throws
        // NumberFormatException otherwise.
        requestEty.setSmsCode(Integer.parseInt(edt_code.getText().toString().trim()));
        requestEty.setPhone(edt_phone.getText().toString().trim());
        Gson gson = new Gson();
        String json = gson.toJson(requestEty);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        // RegisterStoreRequest is serialized with Gson and posted as an application/json body to
        // registerStroe.
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OpenStroeService.class)
                        .registerStroe(requestBody), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> mResponse) {
                // On success the returned data, as a string, is stored under "register_amtId"
                // through both SharedPreferencesUtils and SPUtils. Then AddStroeActivity opens
                // with the phone number.
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    SharedPreferencesUtils.saveString(mContext,"register_amtId",mResponse.getData().toString());
                    SPUtils.put(mContext,"register_amtId",mResponse.getData());
                    IntentUtil.get().goActivity(VerifyPhoneActivity.this, AddStroeActivity.class, edt_phone.getText().toString().trim());
                } else {
                    // Exception code 1011 keeps the user here with the server's message; any other
                    // failure sends them to ApplyStroeSettledActivity with the phone number.
                    if (mResponse.getExceptionCode() == 1011) {
                        ToastUtils.showCenterToast(VerifyPhoneActivity.this, mResponse.getExceptionMsg());
                    } else {
                        IntentUtil.get().goActivity(VerifyPhoneActivity.this, ApplyStroeSettledActivity.class
                                ,edt_phone.getText().toString().trim());
                    }
                }

            }

            @Override
            public void onFail(String mResult) {
                Log.e("registerStroe", "" + mResult);
                ToastUtils.showCenterToast(VerifyPhoneActivity.this, "提交失败，请重试");

            }
        });
    }

}
