/*
 * Lets the user change the nickname on a business-info record handed over by the previous screen.
 * initData takes the BusinessInfoEty from the launching intent and prefills the field with its
 * nickname. The save button rejects empty input and otherwise calls submitData, which posts the
 * new name and the record's id as JSON through PersonCenterService.updMember. The screen closes
 * only when the server answers with code 1 and data whose string form is "true".
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.setting;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.ToastUtils;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.addstroe.BusinessInfoEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.PersonCenterService;
import com.google.gson.Gson;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.view.annotation.ViewInject;

/**
 * 修改姓名
 */

public class EditBusinessNameActivity extends BaseActivity {
    @ViewInject(R.id.edt_name)
    private EditText edt_name;
    @ViewInject(R.id.bbtn_save)
    private BiscuitButton bbtn_save;
    @ViewInject(R.id.iv_left)
    private ImageView iv_left;
    /**
     * Replaced in initData by the object from the intent; submitData reads its id, so this must be
     * the record being edited.
     */
    BusinessInfoEty businessInfoEty = new BusinessInfoEty();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_business_name;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        businessInfoEty = (BusinessInfoEty) IntentUtil.get().getSerializableExtra(this);
        edt_name.setText(businessInfoEty.getNickName());

    }

    @Override
    protected void initView() {
        super.initView();
        edt_name.setHint("请输入姓名");
        bbtn_save.setOnClickListener(view -> {
            // The text is trimmed first, so an entry of only spaces counts as empty and is stopped
            // before any request is made.
            if (edt_name.getText().toString().trim().equals("")) {
                ToastUtils.showCenterToast(this, "请输入姓名");
                return;
            }
            submitData();
        });
        iv_left.setOnClickListener(view -> {
            finish();
        });
    }

    private void submitData() {
        Map<String, Object> map = new HashMap<>();
        map.put("nickName", edt_name.getText().toString().trim());
        // The id tells the server which record to update; the nickname is sent trimmed, so " Li "
        // is stored as "Li".
        map.put("id", businessInfoEty.getId());
        final Gson gsonTemp = new Gson();
        String gsonTempStr = gsonTemp.toJson(map);
        LogUtils.e(TAG, map.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gsonTempStr);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(PersonCenterService.class).
                updMember(body), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> mResponse) {
                // Code 1 with null data falls to the else branch and shows the server's exception
                // message; code 1 with data other than "true" shows nothing and leaves the screen
                // open.
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    if (mResponse.getData().toString().equals("true")) {
                        ToastUtils.showCenterToast(EditBusinessNameActivity.this, "修改成功");
                        finish();
                    }
                } else {
                    ToastUtils.showCenterToast(EditBusinessNameActivity.this, mResponse.getExceptionMsg());
                }
            }

            @Override
            public void onFail(String mResult) {
                // A failed request is only logged, with no toast, so the user stays on the screen
                // with the entered text still in place.
                LogUtils.e(TAG, "=========" + mResult);
            }
        });
    }
}
