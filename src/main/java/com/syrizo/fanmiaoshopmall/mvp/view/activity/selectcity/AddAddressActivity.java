/*
 * Lets the user create or edit a delivery address. When editing, the form is filled from an
 * address passed in the intent, and a map-picked location arrives through LiveDataBus. Submitting
 * validates the fields, sends the location to the server to resolve area codes, then posts the
 * form plus those codes as JSON to the update or add endpoint. Whether myAddressEty is null after
 * fetchData decides edit versus add throughout, and the sex, default and label fields follow the
 * form's controls through listeners.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.selectcity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.livedatabus.LiveDataBus;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.ProgressDialogUtil;
import com.rallafen.mall.common.utils.SharedPreferencesUtils;
import com.example.fmcommon.activity.BaseAct;
import com.rallafen.mall.common.utils.MyLog;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.databinding.ActivityAddAddressBinding;
import com.syrizo.fanmiaoshopmall.mvp.model.EventbusEty;
import com.syrizo.fanmiaoshopmall.mvp.model.address.CodeTownEty;
import com.syrizo.fanmiaoshopmall.mvp.model.address.MapBean;
import com.syrizo.fanmiaoshopmall.mvp.model.address.MyAddressEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.AddressService;
import com.google.gson.Gson;
import com.luck.picture.lib.utils.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddAddressActivity extends BaseAct<ActivityAddAddressBinding> implements View.OnClickListener {

    /**
     * Starts empty and is replaced by each location received on the "mapBean" bus channel. Its
     * getLocation value is what the server resolves.
     */
    MapBean mapBean = new MapBean();
    boolean sex = true;
    boolean hasDefault = false;
    /**
     * Replaced in fetchData by the intent extra, so it is null in add mode even though it starts
     * non-null.
     */
    MyAddressEty myAddressEty = new MyAddressEty();
    /**
     * Starts as HOME, but initView checks the Other button after registering the tag listener.
     */
    String label = "HOME";
    private String latLng;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.setClickListener(this);
        mBinding.rgSex.setOnCheckedChangeListener((radioGroup, checkId) -> {
            if (checkId == R.id.rb_man) {
                sex = true;
            } else if (checkId == R.id.rb_woman) {
                sex = false;
            }
        });
        mBinding.switchDefault.setOnCheckedChangeListener((compoundButton, b) -> hasDefault = b);
        mBinding.rgTag.setOnCheckedChangeListener((radioGroup, checkId) -> {
            if (checkId == R.id.rb_home) {
                label = "HOME";
            } else if (checkId == R.id.rb_company) {
                label = "COMPANY";
            } else if (checkId == R.id.rb_other) {
                label = "OTHER";
            }
        });
        // Runs after the tag listener is attached, so the listener fires and the default label
        // becomes OTHER.
        mBinding.rbOther.setChecked(true);
    }


    @Override
    protected void fetchData() {
        // Null when no address was passed. AddData later uses this to choose between add and
        // update, and to leave out the id.
        myAddressEty = (MyAddressEty) IntentUtil.get().getSerializableExtra(this);
        if (myAddressEty != null) {
            mBinding.titleView.setTitle("编辑收货地址");
            mBinding.etName.setText(myAddressEty.getName());
            mBinding.etPhone.setText(myAddressEty.getPhone());
            mBinding.tvAddress.setText(myAddressEty.getAreaAddress());
            mBinding.etAddressDetail.setText(myAddressEty.getDetailsAddress());
            // If initView's listeners are already attached, these setChecked calls also update
            // hasDefault and sex through them.
            mBinding.switchDefault.setChecked(myAddressEty.isHasDefault());
            // Seeds the location from the saved address, so an edit can be submitted without
            // reopening the map.
            mapBean.setLocation(myAddressEty.getLatLong());
            if (myAddressEty.isSex()) {
                mBinding.rbMan.setChecked(true);
            } else {
                mBinding.rbWoman.setChecked(true);
            }
        } else {
            mBinding.titleView.setTitle("新增收货地址");
        }
    }

    @Override
    protected void initListeningEvent() {

        // With this activity as lifecycle owner, the picked place is delivered only while the
        // screen is active. Each update overwrites both the area text and the detail field,
        // filling the detail field with the place name.
        LiveDataBus.get()
                .with("mapBean", MapBean.class)
                .observe(this, new Observer<MapBean>() {
                    @Override
                    public void onChanged(MapBean item) {
                        mapBean = item;
                        MyLog.d("latLngException   latLng：" + mapBean.getLocation());
                        mBinding.tvAddress.setText(mapBean.getDistrict() + mapBean.getAddress());
                        mBinding.etAddressDetail.setText(mapBean.getName());
                    }
                });
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_add_address;
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.bbtn_submit) {
            // Drops rapid repeated taps so one press cannot start two submissions.
            if (ToastUtils.isFastDoubleClick()) return;
            // Any exception thrown while validating or starting the request is only logged, and
            // the screen stays as it is.
            try {
                SubmitData();
            } catch (Exception e) {
                Log.e("Exception", "" + e);
            }
        } else if (id == R.id.ll_select_address) {//选择地区
            // Only opens the map. The chosen place comes back through the bus observer, not
            // through an activity result.
            startActivity(new Intent(this, MapActivity.class));
        }
    }

    private void SubmitData() {
        // Checks run in this order and stop at the first failure with a toast: name, phone, phone
        // length, area, detail.
        if (mBinding.etName.getText().toString().trim().equals("")) {
            com.rallafen.mall.common.utils.ToastUtils.showCenterToast(AddAddressActivity.this, "请输入收货人");
            return;
        }
        if (mBinding.etPhone.getText().toString().trim().equals("")) {
            com.rallafen.mall.common.utils.ToastUtils.showCenterToast(AddAddressActivity.this, "请输入手机号码");
            return;
        }
        // Only a minimum length is enforced. "12345" is rejected, while any trimmed value of 11 or
        // more characters passes.
        if (mBinding.etPhone.getText().toString().trim().length() < 11) {
            com.rallafen.mall.common.utils.ToastUtils.showCenterToast(AddAddressActivity.this, "请输入正确的手机号码");
            return;
        }
        if (mBinding.tvAddress.getText().toString().trim().equals("")) {
            com.rallafen.mall.common.utils.ToastUtils.showCenterToast(AddAddressActivity.this, "请选择所在地区");
            return;
        }
        if (mBinding.etAddressDetail.getText().toString().trim().equals("")) {
            com.rallafen.mall.common.utils.ToastUtils.showCenterToast(AddAddressActivity.this, "请输入详细地址");
            return;
        }
        // If reading the location throws, the value stored under the getLatLong preference key is
        // used instead, or the given default string when nothing was stored.
        try {
            latLng = mapBean.getLocation();
        } catch (Exception e) {
            latLng = SharedPreferencesUtils.getString(AddAddressActivity.this, "getLatLong", "item.getLatLong()");
        }
        MyLog.e("latLngException   latLng：" + latLng);

        showLoadingDialog();
        // The server resolves the coordinates into area codes. Only code 1 with non-null data
        // continues to AddData; any other reply shows the server's message.
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(AddressService.class).getLocation(latLng), new RetrofitPresenter.IResponseListener<BaseResponse<CodeTownEty>>() {
            @Override
            public void onSuccess(BaseResponse<CodeTownEty> mResponse) {
                dismissLoadingDialog();
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    AddData(mResponse.getData());
                } else {
                    com.rallafen.mall.common.utils.ToastUtils.showCenterToast(AddAddressActivity.this, mResponse.getExceptionMsg());
                }
            }

            @Override
            public void onFail(String mResult) {
                // On failure the loading dialog closes, but no message is shown.
                dismissLoadingDialog();
            }
        });

    }

    private void AddData(CodeTownEty data) {
        // The raw map is serialised by Gson, so these keys are the JSON field names the endpoints
        // receive, and sex and hasDefault go out as booleans.
        Map map = new HashMap();
        map.put("name", mBinding.etName.getText().toString());
        map.put("phone", mBinding.etPhone.getText().toString());
        map.put("detailsAddress", mBinding.etAddressDetail.getText().toString());
        map.put("sex", sex);
        // The area text and the four codes come from the server reply, not from the text shown in
        // tvAddress.
        map.put("areaAddress", data.getAreaAddress());
        map.put("codeProvince", data.getCodeProvince());
        map.put("codeCity", data.getCodeCity());
        map.put("codeDistrict", data.getCodeDistrict());
        map.put("codeTown", data.getCodeTown());
        map.put("hasDefault", hasDefault);
        // Same fallback as SubmitData: if getLocation throws, the stored preference value is sent
        // as longLat instead.
        try {
            map.put("longLat", mapBean.getLocation());
        } catch (Exception e) {
            latLng = SharedPreferencesUtils.getString(AddAddressActivity.this, "getLatLong", "item.getLatLong()");
            map.put("longLat", latLng);
            Log.e("latLngException", e + "+++" + latLng);
        }

        map.put("label", label);
        // The id is sent only when editing, which ties the request to the existing address.
        if (myAddressEty != null) {
            map.put("id", myAddressEty.getId());
        }
        String json = new Gson().toJson(map);
        MyLog.d("myAddressEty:" + json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        if (myAddressEty != null) {
            RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(AddressService.class).AddressUpdate(requestBody), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
                @Override
                public void onSuccess(BaseResponse<Object> mResponse) {
                    if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                        // Success needs data whose string form is exactly "true". Any other data
                        // value leaves the screen open with no toast.
                        if (mResponse.getData().toString().equals("true")) {
                            com.rallafen.mall.common.utils.ToastUtils.showCenterToast(AddAddressActivity.this, "提交成功");
                            finish();
                        }
                    } else {
                        com.rallafen.mall.common.utils.ToastUtils.showCenterToast(AddAddressActivity.this, mResponse.getExceptionMsg());
                    }
                }

                @Override
                public void onFail(String mResult) {
                    ProgressDialogUtil.dismissProgressDialog();
                }
            });
        } else {
            RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(AddressService.class).AddressAdd(requestBody), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
                @Override
                public void onSuccess(BaseResponse<Object> mResponse) {
                    if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                        if (mResponse.getData().toString().equals("true")) {
                            EventbusEty ety = new EventbusEty();
                            // Only the add path posts this EventBus event with code 2224, so
                            // subscribers of EventbusEty can react to a new address; editing just
                            // finishes.
                            ety.setCode(2224);
                            EventBus.getDefault().post(ety);
                            com.rallafen.mall.common.utils.ToastUtils.showCenterToast(AddAddressActivity.this, "提交成功");
                            finish();
                        }
                    } else {
                        com.rallafen.mall.common.utils.ToastUtils.showCenterToast(AddAddressActivity.this, mResponse.getExceptionMsg());
                    }
                }

                @Override
                public void onFail(String mResult) {
                    ProgressDialogUtil.dismissProgressDialog();
                }
            });
        }
    }
}
