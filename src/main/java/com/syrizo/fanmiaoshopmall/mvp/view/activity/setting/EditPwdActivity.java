/*
 * Changes the login password after checking the user's input on the device. submitData rejects
 * empty fields, a new password shorter than six characters after trimming, and a confirmation that
 * does not match. It then puts the button into its loading state, encrypts the old and new
 * passwords with YKCSecretUtil.encodeRSA, Base64-encodes them and posts them as JSON to
 * LoginService.updPassword. Both response callbacks end the loading state, and only code 1 with
 * data reading "true" closes the screen.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.setting;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.ToastUtils;
import com.rallafen.mall.common.utils.Utils;
import com.rallafen.mall.common.utils.YKCSecretUtil;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.LoginService;
import com.google.gson.Gson;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.view.annotation.ViewInject;

/**
 * 修改登录密码
 */

public class EditPwdActivity extends BaseActivity {
    @ViewInject(R.id.et_pwd)
    private EditText et_pwd;
    @ViewInject(R.id.et_new_pwd)
    private EditText et_new_pwd;
    @ViewInject(R.id.et_confirm_new_pwd)
    private EditText et_confirm_new_pwd;
    @ViewInject(R.id.bbtn_submit)
    private BiscuitButton bbtn_submit;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_pwd;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle3("修改密码", R.mipmap.ic_back, "", this);
        Utils.setStatusWhite(true, this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        bbtn_submit.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Handles the back icon's id and the submit button registered in initListener.
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.bbtn_submit:
                submitData();
                break;
        }
    }

    private void submitData() {
        if (et_pwd.getText().toString().trim().equals("")) {
            ToastUtils.showCenterToast(this, "请输入原密码");
            return;
        }
        if (et_new_pwd.getText().toString().trim().equals("")) {
            ToastUtils.showCenterToast(this, "请输入新密码");
            return;
        }
        if (et_confirm_new_pwd.getText().toString().trim().equals("")) {
            ToastUtils.showCenterToast(this, "请确认新密码");
            return;
        }
        // Length is measured after trimming, so "  abc12  " counts as five characters and is
        // rejected.
        if (et_new_pwd.getText().toString().trim().length() < 6) {
            ToastUtils.showCenterToast(this, "密码长度不能小于6位长度不能小于6位");
            return;
        }
        // The comparison also uses trimmed text, so entries that differ only in surrounding spaces
        // count as matching.
        if (!et_new_pwd.getText().toString().trim().equals(et_confirm_new_pwd.getText().toString().trim())) {
            ToastUtils.showCenterToast(this, "两次密码设置不一致！！");
            return;
        }
        bbtn_submit.setText("修改中。。。");
        bbtn_submit.setLoading(true);
        bbtn_submit.setLoadingColors(Color.WHITE, Color.WHITE, Color.WHITE);
        Map<String, Object> map = new HashMap<>();
        try {
            // Each password is trimmed and turned into UTF-8 bytes, then passed to encodeRSA; the
            // encrypted bytes are Base64-encoded so they fit in a JSON string.
            byte[] encodeRSA = YKCSecretUtil.encodeRSA(et_pwd.getText().toString().trim().getBytes(StandardCharsets.UTF_8));
            String base64 = Base64.getEncoder().encodeToString(encodeRSA);
            byte[] encodeRSA2 = YKCSecretUtil.encodeRSA(et_new_pwd.getText().toString().trim().getBytes(StandardCharsets.UTF_8));
            String base642 = Base64.getEncoder().encodeToString(encodeRSA2);
            // Both puts come after both encryptions, so a throw from either leaves the map empty
            // and the request body becomes {}.
            map.put("newPassword", base642);
            map.put("oldPassword", base64);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final Gson gsonTemp = new Gson();
        String gsonTempStr = gsonTemp.toJson(map);
        // Only key names are logged, keeping the encrypted values out of the log.
        LogUtils.e(TAG, map.keySet().toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gsonTempStr);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(LoginService.class).updPassword(body)
                , new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> mResponse) {
                        // The loading state is cleared before the code is checked, so the button
                        // works again whatever the server answers.
                        bbtn_submit.setLoading(false);
                        if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                            if (mResponse.getData().toString().equals("true")) {
                                ToastUtils.showCenterToast(EditPwdActivity.this, "修改成功");
                                finish();
                            }
                        } else {
                            ToastUtils.showCenterToast(EditPwdActivity.this, mResponse.getExceptionMsg());
                        }
                    }

                    @Override
                    public void onFail(String mResult) {
                        // A failed request also clears the loading state and shows a retry toast,
                        // leaving the entered passwords in place.
                        bbtn_submit.setLoading(false);
                        ToastUtils.showCenterToast(EditPwdActivity.this, "登录失败，请重试");
                        LogUtils.e(TAG, "=========" + mResult);
                    }
                });
    }
}
