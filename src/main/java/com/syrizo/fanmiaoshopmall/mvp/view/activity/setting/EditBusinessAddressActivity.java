/*
 * Contact-address editor. It takes the member record passed in by the profile screen and reuses
 * the name-edit layout with its hint and title changed. On save it sends the trimmed text as
 * address, together with the record's id, to updMember. A "true" reply closes the screen, and the
 * profile screen reloads on resume to show the new value.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.setting;

import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
 * 修改联系地址
 */
public class EditBusinessAddressActivity extends BaseActivity {
    @ViewInject(R.id.bbtn_save)
    private BiscuitButton bbtn_save;
    @ViewInject(R.id.edt_name)
    private EditText edt_name;
    @ViewInject(R.id.iv_left)
    private ImageView iv_left;
    @ViewInject(R.id.tv_title)
    private TextView tv_title;

    @Override
    protected int getLayoutResId() {
        // This layout is shared with the name editor; only the hint and title set in initView tell
        // the two apart.
        return R.layout.activity_edit_business_name;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Replaces the default instance below; the record's id is the only field this screen
        // sends.
        businessInfoEty = (BusinessInfoEty) IntentUtil.get().getSerializableExtra(this);
    }

    @Override
    protected void initView() {
        super.initView();
        edt_name.setHint("请输入联系地址");
        tv_title.setText("修改联系地址");
        bbtn_save.setOnClickListener(view -> {
            // The input is trimmed before the check, so whitespace-only text is rejected just like
            // empty text.
            if (edt_name.getText().toString().trim().equals("")) {
                ToastUtils.showCenterToast(EditBusinessAddressActivity.this, "请输入联系地址");
            } else {
                submitData();
            }
        });
        iv_left.setOnClickListener(view -> finish());
    }

    BusinessInfoEty businessInfoEty = new BusinessInfoEty();

    private void submitData() {
        Map<String, Object> map = new HashMap<>();
        map.put("address", edt_name.getText().toString().trim());
        map.put("id", businessInfoEty.getId());
        String jsonStr = new Gson().toJson(map);
        Log.e("businessInfoEty", jsonStr);
        LogUtils.e(TAG, map.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(
                PersonCenterService.class).updMember(body), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> mResponse) {
                // Code 1 with "true" data shows a success toast and closes the screen. Code 1 with
                // other data does nothing and keeps the screen open. Any other code shows the
                // server's exception message.
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    if (mResponse.getData().toString().equals("true")) {
                        ToastUtils.showCenterToast(EditBusinessAddressActivity.this, "修改成功");
                        finish();
                    }
                } else {
                    ToastUtils.showCenterToast(EditBusinessAddressActivity.this, mResponse.getExceptionMsg());
                }
            }

            @Override
            public void onFail(String mResult) {
                // A network failure is only logged, so the user sees no message and stays on this
                // screen.
                LogUtils.e(TAG, "=========" + mResult);
            }
        });
    }
}
