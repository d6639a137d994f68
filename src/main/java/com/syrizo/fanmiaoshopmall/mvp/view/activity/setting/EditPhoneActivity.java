/*
 * Lets the user change the account phone number using an SMS code sent to the current number.
 * initView loads the member record and fills the old-phone field from it. Tapping the code text
 * checks connectivity and the number's format, asks LoginService.sendCode to text that number, and
 * starts a 120-second countdown on mHandler that keeps the text disabled. Submitting requires a
 * code and a new number and posts phone, newPhone and smsCode as JSON to LoginService.updatePhone,
 * closing the screen on a true result. timeCount and isSending are shared between the click
 * handler and the countdown, and onDestroy clears the handler's queue.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.setting;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.NetworkUtils;
import com.rallafen.mall.common.utils.PhoneNumUtil;
import com.rallafen.mall.common.utils.ToastUtils;
import com.rallafen.mall.common.utils.Utils;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.addstroe.BusinessInfoEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.LoginService;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.PersonCenterService;
import com.google.gson.Gson;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.view.annotation.ViewInject;

/**
 * 修改手机号
 */

public class EditPhoneActivity extends BaseActivity {
    @ViewInject(R.id.edt_phone)
    private EditText edt_phone;
    @ViewInject(R.id.iv_clear_phone)
    private ImageView iv_clear_phone;
    @ViewInject(R.id.edt_code)
    private EditText edt_code;
    @ViewInject(R.id.tv_other_auth_code)
    private TextView tv_other_auth_code;
    @ViewInject(R.id.et_new_phone)
    private EditText et_new_phone;
    @ViewInject(R.id.iv_clear_new_phone)
    private ImageView iv_clear_new_phone;
    @ViewInject(R.id.bbtn_submit)
    private BiscuitButton bbtn_submit;
    /**
     * Drops by one on each countdown tick; the handler resets it to 120 once it goes below zero,
     * so the next request starts a full countdown.
     */
    private int timeCount = 120;// 倒计时时长120s
    /**
     * Set on the first code request and cleared when a countdown finishes.
     */
    private boolean isSending = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_phone;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle3("", R.mipmap.ic_back, "", this);
        Utils.setStatusWhite(true, this);
        iv_clear_phone.setOnClickListener(v -> {
            edt_phone.setText("");
        });
        iv_clear_new_phone.setOnClickListener(v -> {
            et_new_phone.setText("");
        });

        // The old-phone field is filled from the server's member record, replacing anything typed
        // before the reply arrives.
        getMember();
    }

    @Override
    protected void initListener() {
        super.initListener();
        tv_other_auth_code.setOnClickListener(this);
        bbtn_submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Handles the back icon's id as well as the two views registered in initListener.
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.bbtn_submit:
                submitData();
                break;
            case R.id.tv_other_auth_code:
                if (!NetworkUtils.checkConnectInternet(this)) {
                    showCenterToast(getString(R.string.tv_not_network));
                    return;
                }
                // The number checked is the old-phone field, which is also where the code is sent,
                // so a missing or malformed current number blocks both the request and the
                // countdown.
                if (!PhoneNumUtil.isMobileNumb(edt_phone.getText().toString())) {
                    showCenterToast(getString(R.string.error_phone));
                    return;
                }
                getPhoneCode();
                // The countdown starts as soon as the request is issued, independent of its reply.
                mHandler.sendEmptyMessage(1001);
                if (!isSending) {
                    isSending = true;
                }
                break;
        }
    }

    /**
     * The no-argument Handler attaches to the Looper of the thread that builds the activity, so
     * handleMessage runs there and may update views.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case 1001:
                    // Trace: starting at 120 the text shows 120, then 119, down to 0 over 121
                    // ticks one second apart. After 0 is shown the count is -1, so the next tick
                    // takes the else branch, resets to 120 and re-enables the text.
                    if (timeCount >= 0) {
                        tv_other_auth_code.setText(timeCount + " s后可重新获取");
                        timeCount--;
                        LogUtils.e(TAG, "timeCount" + " = " + timeCount);
                        tv_other_auth_code.setEnabled(false);
                        // Each tick posts the next one a second later; the loop ends only when the
                        // else branch stops posting.
                        mHandler.sendEmptyMessageDelayed(1001, 1000);
                    } else {
                        isSending = false;
                        timeCount = 120;
                        tv_other_auth_code.setEnabled(true);
                        tv_other_auth_code.setText(R.string.reclick_obtain);
                    }
                    break;
                case 1523:
                    // Shows whatever string arrives in msg.obj for this message type in place of
                    // the countdown text.
                    String code2 = (String) msg.obj;
                    LogUtils.e(TAG, "code = " + code2);
                    tv_other_auth_code.setText(code2);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // A null token removes every pending message and callback, stopping the self-posting 1001
        // loop so it cannot touch views after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void getMember() {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(PersonCenterService.class).getMember()
                , new RetrofitPresenter.IResponseListener<BaseResponse<BusinessInfoEty>>() {
                    @Override
                    public void onSuccess(BaseResponse<BusinessInfoEty> mResponse) {
                        // If code is not 1 or data is null, the error is only logged and the
                        // old-phone field keeps its current text.
                        if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                            edt_phone.setText(mResponse.getData().getPhone());
                        } else {
                            LogUtils.e(TAG, mResponse.getExceptionMsg());
                        }
                    }

                    @Override
                    public void onFail(String mResult) {
                    }
                });
    }

    private void submitData() {
        // Both fields are checked after trimming; the old phone is not checked again here and is
        // sent as it stands.
        if (edt_code.getText().toString().trim().equals("")) {
            ToastUtils.showCenterToast(this, "请输入验证码");
            return;
        }
        if (et_new_phone.getText().toString().trim().equals("")) {
            ToastUtils.showCenterToast(this, "请输入新手机号码");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("newPhone", et_new_phone.getText().toString().trim());
            map.put("smsCode", edt_code.getText().toString().trim());
            map.put("phone", edt_phone.getText().toString().trim());
        } catch (Exception e) {

        }
        final Gson gsonTemp = new Gson();
        String gsonTempStr = gsonTemp.toJson(map);
        // Only the key names are logged, so the phone numbers and code stay out of the log.
        LogUtils.e(TAG, map.keySet().toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gsonTempStr);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(LoginService.class).updatePhone(body)
                , new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> mResponse) {
                        bbtn_submit.setLoading(false);
                        if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                            // Gson turns the data back into JSON before the comparison, so only a
                            // value that serialises to a bare true, such as Boolean true, matches.
                            // A string "true" becomes a quoted value and does not match.
                            String json = new Gson().toJson(mResponse.getData());
                            if (json.equals("true")) {
                                ToastUtils.showCenterToast(EditPhoneActivity.this, "修改成功");
                                finish();
                            }
                        } else {
                            ToastUtils.showCenterToast(EditPhoneActivity.this, mResponse.getExceptionMsg());
                        }
                    }

                    @Override
                    public void onFail(String mResult) {
                        bbtn_submit.setLoading(false);
                        ToastUtils.showCenterToast(EditPhoneActivity.this, "登录失败，请重试");
                        LogUtils.e(TAG, "=========" + mResult);
                    }
                });
    }

    private void getPhoneCode() {
        RetrofitPresenter.request(RetrofitPresenter.createLoginApi(LoginService.class).sendCode(edt_phone.getText().toString().trim())
                , new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> mResponse) {
                        if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                            // This check uses toString, so both Boolean true and the string "true"
                            // show the waiting toast; any other data shows nothing.
                            if (mResponse.getData().toString().equals("true")) {
                                ToastUtils.showCenterToast(EditPhoneActivity.this, "验证码请求中，请等待");
                            }
                        } else {
                            ToastUtils.showCenterToast(EditPhoneActivity.this, mResponse.getExceptionMsg());
                        }
                    }

                    @Override
                    public void onFail(String mResult) {
                        ToastUtils.showCenterToast(EditPhoneActivity.this, "请重试");
                        LogUtils.e(TAG, "=========" + mResult);
                    }
                });
    }


}
