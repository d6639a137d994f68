/*
 * Collects a rider application (service area, phone number, SMS code, rider type and service
 * scope), sends it as a JSON body, and opens the result screen when the server confirms. Four
 * cards in initView form two independent choices that set riderType and serviceCode and restyle
 * themselves. The area picker started from onClick returns four levels through onActivityResult,
 * which fill areaAddress and the four area codes. Tapping the code link requests an SMS and starts
 * a once-per-second countdown on mHandler that keeps the link disabled, and onDestroy clears that
 * handler. submitData checks the three inputs and then reads all of this shared state to build the
 * request.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.openstroe.rider;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.PhoneNumUtil;
import com.rallafen.mall.common.utils.ToastUtils;
import com.rallafen.mall.common.utils.Utils;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.LoginService;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.OpenStroeService;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.openstroe.store.SelectAreaActivity;
import com.google.gson.Gson;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.view.annotation.ViewInject;

public class ApplyRiderActivity extends BaseActivity {
    @ViewInject(R.id.tv_select_address)
    private TextView                                tv_select_address;
    @ViewInject(R.id.et_phone)
    private EditText                                et_phone;
    @ViewInject(R.id.edt_code)
    private EditText                                edt_code;
    @ViewInject(R.id.tv_other_auth_code)
    private TextView                                tv_other_auth_code;
    @ViewInject(R.id.bbtn_submit)
    private BiscuitButton                           bbtn_submit;

    @ViewInject(R.id.ll_weight_small)
    private LinearLayout                            ll_weight_small;
    @ViewInject(R.id.ll_weight_big)
    private LinearLayout                            ll_weight_big;
    @ViewInject(R.id.tv_small)
    private TextView                                tv_small;
    @ViewInject(R.id.tv_small_size)
    private TextView                                tv_small_size;
    @ViewInject(R.id.tv_big)
    private TextView                                tv_big;
    @ViewInject(R.id.tv_big_zise)
    private TextView                                tv_big_zise;
    @ViewInject(R.id.iv_small_check)
    private ImageView                               iv_small_check;
    @ViewInject(R.id.iv_big_check)
    private ImageView                               iv_big_check;

    @ViewInject(R.id.ll_common_small)
    private LinearLayout                            ll_common_small;
    @ViewInject(R.id.ll_special_big)
    private LinearLayout                            ll_special_big;
    @ViewInject(R.id.tv_common)
    private TextView                                tv_common;
    @ViewInject(R.id.tv_common_size)
    private TextView                                tv_common_size;
    @ViewInject(R.id.tv_special)
    private TextView                                tv_special;
    @ViewInject(R.id.tv_special_zise)
    private TextView                                tv_special_zise;
    @ViewInject(R.id.iv_common_check)
    private ImageView                               iv_common_check;
    @ViewInject(R.id.iv_special_check)
    private ImageView                               iv_special_check;

    boolean weightBg      = true;
    /**
     * These five fields are written only in onActivityResult after a four-level area pick, stay
     * empty strings until then, and are sent unchanged by submitData.
     */
    String  codeProvince  = "";
    String  codeCity      = "";
    String  codeDistrict  = "";
    String  codeTown      = "";
    String  areaAddress   = "";
    /**
     * These are sent with every application and are changed only by the card listeners in
     * initView: riderType to GENERAL or SPECIAL, serviceCode to MALL or LOCAL.
     */
    String  riderType     = "GENERAL";
    String  serviceCode   = "MALL";

    /**
     * Every countdown runs from 120. When a countdown ends, the handler resets this to 120.
     */
    private int     timeCount = 120;
    private boolean isSending = false;


    @Override
    protected void initView() {
        super.initView();
        //白色状态栏 黑色字体
        Utils.setStatusWhite(true, this);
        setTitle3("成为骑手", R.mipmap.ic_back,"", this);


        // The two weight cards act as one single choice: each listener sets serviceCode, shows its
        // own check icon, and gives its own card the highlighted stroke and green text while
        // resetting the other card to grey.
        ll_weight_small.setOnClickListener(view -> {
            weightBg = true;
            serviceCode = "MALL";
            iv_small_check.setVisibility(View.VISIBLE);
            iv_big_check.setVisibility(View.INVISIBLE);
            ll_weight_big.setBackground(getResources().getDrawable(R.drawable.bg_radius8_stroke_e5e7e7));
            ll_weight_small.setBackground(getResources().getDrawable(R.drawable.bg_radius8_1stroke));
            tv_small.setTextColor(getResources().getColor(com.rallafen.mall.common.R.color.color_0DBC70));
            tv_small_size.setTextColor(getResources().getColor(com.rallafen.mall.common.R.color.color_0DBC70));
            tv_big.setTextColor(getResources().getColor(R.color.color_67686A));
            tv_big_zise.setTextColor(getResources().getColor(R.color.color_67686A));

        });
        ll_weight_big.setOnClickListener(view -> {
            weightBg = false;
            serviceCode = "LOCAL";
            iv_big_check.setVisibility(View.VISIBLE);
            iv_small_check.setVisibility(View.INVISIBLE);
            ll_weight_small.setBackground(getResources().getDrawable(R.drawable.bg_radius8_stroke_e5e7e7));
            ll_weight_big.setBackground(getResources().getDrawable(R.drawable.bg_radius8_1stroke));
            tv_small.setTextColor(getResources().getColor(R.color.color_67686A));
            tv_small_size.setTextColor(getResources().getColor(R.color.color_67686A));
            tv_big.setTextColor(getResources().getColor(com.rallafen.mall.common.R.color.color_0DBC70));
            tv_big_zise.setTextColor(getResources().getColor(com.rallafen.mall.common.R.color.color_0DBC70));
        });

        // The common and special cards form a second choice, independent of the weight cards, that
        // sets riderType; the unselected card's text goes to color_333333 here, not the grey used
        // by the weight cards.
        ll_common_small.setOnClickListener(view -> {
            riderType = "GENERAL";
            iv_common_check.setVisibility(View.VISIBLE);
            ll_common_small.setBackground(getResources().getDrawable(R.drawable.bg_radius8_1stroke));
            tv_common.setTextColor(ContextCompat.getColor(this,com.rallafen.mall.common.R.color.color_0DBC70));
            tv_common_size.setTextColor(ContextCompat.getColor(this,com.rallafen.mall.common.R.color.color_0DBC70));
            ll_special_big.setBackground(getResources().getDrawable(R.drawable.bg_radius8_stroke_e5e7e7));
            iv_special_check.setVisibility(View.INVISIBLE);
            tv_special.setTextColor(ContextCompat.getColor(this,R.color.color_333333));
            tv_special_zise.setTextColor(ContextCompat.getColor(this,R.color.color_333333));

        });

        ll_special_big.setOnClickListener(view -> {
            riderType = "SPECIAL";
            iv_special_check.setVisibility(View.VISIBLE);
            ll_special_big.setBackground(getResources().getDrawable(R.drawable.bg_radius8_1stroke));
            tv_special.setTextColor(ContextCompat.getColor(this,com.rallafen.mall.common.R.color.color_0DBC70));
            tv_special_zise.setTextColor(ContextCompat.getColor(this,com.rallafen.mall.common.R.color.color_0DBC70));
            ll_common_small.setBackground(getResources().getDrawable(R.drawable.bg_radius8_stroke_e5e7e7));
            iv_common_check.setVisibility(View.INVISIBLE);
            tv_common.setTextColor(ContextCompat.getColor(this,R.color.color_333333));
            tv_common_size.setTextColor(ContextCompat.getColor(this,R.color.color_333333));

        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        // These three views share onClick, which dispatches on the view id.
        bbtn_submit.setOnClickListener(this);
        tv_other_auth_code.setOnClickListener(this);
        tv_select_address.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bbtn_submit:
                submitData();
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_other_auth_code:
                // An invalid number stops here, so neither the SMS request nor the countdown
                // starts.
                if (PhoneNumUtil.isMobileNumb(et_phone.getText().toString()) == false) {
                    showCenterToast(getString(R.string.error_phone));
                    return;
                }
                //先请求接口，说明已经提交了验证码
                getPhoneCode();
                //启动验证码计时
                mHandler.sendEmptyMessage(1001);
                //点击后已经发送验证码
                if (!isSending) {
                    isSending = true;
                }
                break;
            case R.id.tv_select_address:
                // Request code 7002 is what routes the picked area to the matching case in
                // onActivityResult.
                IntentUtil.get().goActivityResult(ApplyRiderActivity.this, SelectAreaActivity.class, 7002);
                break;
        }
    }

    /**
     * Drives the code link on the main thread: message 1001 is one countdown tick and reposts
     * itself one second later, and 1523 puts the String carried in msg.obj onto the same link.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1001:
                    // With timeCount starting at 120 the link shows 120, 119 … 0, so 121 ticks
                    // pass before the else branch re-enables it, about two minutes after the tap.
                    if (timeCount >= 0) {
                        tv_other_auth_code.setText(timeCount + " s后可重新获取");
                        timeCount--;
                        LogUtils.e(TAG, "timeCount = " + timeCount);
                        // Disabling the link on every tick keeps it from being tapped again, which
                        // would start a second chain of 1001 messages and make the countdown run
                        // twice as fast.
                        tv_other_auth_code.setEnabled(false);
                        mHandler.sendEmptyMessageDelayed(1001, 1000);
                    } else {
                        // Resetting here means the next tap starts again from the full count.
                        isSending = false;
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

    /***
     * 请求验证码接口
     */
    private void getPhoneCode() {
        // Sends the trimmed phone number to the login API's sendCode; the countdown starts right
        // after this call, whatever the request's outcome.
        RetrofitPresenter.request(RetrofitPresenter.createLoginApi(LoginService.class).sendCode(et_phone.getText().toString().trim()),
                new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> mResponse) {
                        // Only code 1 with data whose text is "true" shows the waiting toast; code
                        // 1 with any other non-null data shows nothing, and every other case shows
                        // the server's exception message.
                        if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                            if (mResponse.getData().toString().equals("true")) {
                                ToastUtils.showCenterToast(ApplyRiderActivity.this, "验证码请求中，请等待");
                            }
                        } else {
                            ToastUtils.showCenterToast(ApplyRiderActivity.this, mResponse.getExceptionMsg());
                        }
                    }

                    @Override
                    public void onFail(String mResult) {
                        // A transport failure shows a retry toast and logs the raw result, while
                        // the countdown keeps running.
                        ToastUtils.showCenterToast(ApplyRiderActivity.this, "登录失败，请重试");
                        LogUtils.e(TAG, "=========" + mResult);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the previous label and area codes unchanged.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case 7002:
                    List<exampleEty> AddressList = new ArrayList<>();
                    AddressList = (List<exampleEty>) data.getSerializableExtra("areaData");
                    // A result with fewer than four levels is ignored. With titles A, B, C and D
                    // the label becomes "A,B,C,D", and each level's getContent value goes to the
                    // code field for the same level, province first and town last.
                    if (AddressList != null && AddressList.size() > 3) {
                        LogUtils.e(TAG, AddressList.get(0).getTitle() + "," + AddressList.get(1).getTitle() + "," + AddressList.get(2).getTitle() + "," + AddressList.get(3).getTitle());
                        areaAddress = AddressList.get(0).getTitle() + "," + AddressList.get(1).getTitle() + "," + AddressList.get(2).getTitle() + "," + AddressList.get(3).getTitle();
                        tv_select_address.setText(areaAddress);
                        codeProvince = AddressList.get(0).getContent();
                        codeCity = AddressList.get(1).getContent();
                        codeDistrict = AddressList.get(2).getContent();
                        codeTown = AddressList.get(3).getContent();
                    }
                    break;
            }
        }

    }

    private void submitData() {
        // The label is set here only together with the four codes, so a non-empty label means the
        // codes are filled; phone and code are checked only for being empty, not for format.
        if(tv_select_address.getText().toString().equals("")){
            ToastUtils.showCenterToast(this,"请选择地址");
            return;
        }
        if(et_phone.getText().toString().equals("")){
            ToastUtils.showCenterToast(this,"请输入手机号");
            return;
        }
        if(edt_code.getText().toString().equals("")){
            ToastUtils.showCenterToast(this,"请输入手机验证码");
            return;
        }
        // The keys become the JSON field names and every value is a String; because this is a
        // HashMap, the order of fields in the JSON is not fixed.
        Map<String, Object> map = new HashMap<>();
        map.put("areaAddress", areaAddress);
        map.put("codeProvince", codeProvince);
        map.put("codeCity", codeCity);
        map.put("codeDistrict", codeDistrict);
        map.put("codeTown", codeTown);
        map.put("phone", et_phone.getText().toString());
        map.put("smsCode", edt_code.getText().toString());
        map.put("riderType", riderType);
        map.put("serviceCode", serviceCode);

        String apply = new Gson().toJson(map);

        // No charset is given, so OkHttp encodes the string as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), apply);

        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OpenStroeService.class).AddRider(body),
                new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> mResponse) {
                        // The same reply rule as the code request applies; on confirmation the
                        // result screen opens on top, and this activity is not finished.
                        if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                            if (mResponse.getData().toString().equals("true")) {
                                ToastUtils.showCenterToast(ApplyRiderActivity.this,"提交成功！");
                                IntentUtil.get().goActivity(ApplyRiderActivity.this,ProcessResultActivity.class);
                            }
                        } else {
                            ToastUtils.showCenterToast(ApplyRiderActivity.this, mResponse.getExceptionMsg());
                        }
                    }

                    @Override
                    public void onFail(String mResult) {
                        // A transport failure is logged and shown to the user.
                        ToastUtils.showCenterToast(ApplyRiderActivity.this, "提交失败，请重试");
                        LogUtils.e(TAG, "onFail:" + mResult);
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the pending 1001 ticks stops the countdown from touching views after the
        // activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_apply_rider;
    }
}
