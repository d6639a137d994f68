/*
 * Shows the user's delivery addresses in a pull-to-refresh list and lets them set a default,
 * delete one, or open the screen for adding a new one. The list is fetched from the address
 * service on every resume, after each pull with a short delay, and after each successful delete or
 * default change. Delete and set-default requests arrive as EventBus messages that carry a
 * MyAddressEty and are handled on the main thread. Registering in onCreate and unregistering in
 * onDestroy bound when those messages are received. Adding an address first asks for location
 * permission.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.selectcity;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amap.api.maps.model.LatLng;
import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.ProgressDialogUtil;
import com.rallafen.mall.common.utils.ToastUtils;
import com.rallafen.mall.common.widgets.SwipeRefreshLoadMoreView;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.EventbusEty;
import com.syrizo.fanmiaoshopmall.mvp.model.address.MyAddressEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.AddressService;
import com.syrizo.fanmiaoshopmall.mvp.util.OnPermissionResult;
import com.syrizo.fanmiaoshopmall.mvp.util.XXPermissionsUtil;
import com.google.gson.Gson;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.view.annotation.ViewInject;

/**
 * 地址列表
 */
public class AddressListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @ViewInject(R.id.refresh_data)
    private SwipeRefreshLoadMoreView refresh_main;
    @ViewInject(R.id.list_data)
    private RecyclerView list_data;
    @ViewInject(R.id.bbtn_add_address)
    private BiscuitButton bbtn_add_address;
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;

    LatLng latLngs;
    addressListAdapter addressListAdapter;
    /**
     * Backs the adapter; it starts empty and is replaced by the server's list only when a
     * non-empty list comes back.
     */
    List<MyAddressEty> myAddressEtyList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The registration lasts for the whole lifetime of the activity, so delete and default
        // messages are handled even while another screen is on top of this one.
        EventBus.getDefault().register(this); //注册事件
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this); //注销事件
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEvent(EventbusEty<Object> eventbusEty) {
        // Codes other than the two below are ignored; the payload is cast to MyAddressEty, so a
        // message with either code must carry one.
        switch (eventbusEty.getCode()) {
            case 1001: //设为默认地址
                GetHasDefault((MyAddressEty) eventbusEty.getData());
                break;
            case 1002: //删除地址
                detectAddress((MyAddressEty) eventbusEty.getData());
                break;
        }
    }

    /**
     * Deletes the address by its id alone. The list is reloaded when the server returns code 1
     * with data equal to "true". The server's message is shown when the code is not 1 or the data
     * is null. Code 1 with any other data gives no feedback.
     */
    private void detectAddress(MyAddressEty eventbusMap) {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(AddressService.class).AddressDelete(
                eventbusMap.getId()
        ), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> mResponse) {
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    if (mResponse.getData().toString().equals("true")) {
                        ToastUtils.showCenterToast(AddressListActivity.this, "删除成功");
                        getMyAddressList();
                    }
                } else {
                    ToastUtils.showCenterToast(AddressListActivity.this, mResponse.getExceptionMsg());
                }
            }

            @Override
            public void onFail(String mResult) {
                LogUtils.e(TAG, "=========" + mResult);
            }
        });
    }

    /**
     * Marks the given address as default in place and sends the whole object as JSON to the update
     * endpoint, so every other field goes back as the client holds it. The progress dialog is
     * closed in both callbacks; the list is reloaded only on code 1 with data "true".
     */
    private void GetHasDefault(MyAddressEty eventbusMap) {
        // 请求后台
        ProgressDialogUtil.showProgressDialog(this, "修改中...");
        eventbusMap.setHasDefault(true);
        String json = new Gson().toJson(eventbusMap);
        LogUtils.e(TAG, json);
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json"),
                        json);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(AddressService.class).AddressUpdate(
                body
        ), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> mResponse) {
                ProgressDialogUtil.dismissProgressDialog();
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    if (mResponse.getData().toString().equals("true")) {
                        ToastUtils.showCenterToast(AddressListActivity.this, "修改成功");
                        getMyAddressList();
                    }
                } else {
                    ToastUtils.showCenterToast(AddressListActivity.this, mResponse.getExceptionMsg());
                }
            }

            @Override
            public void onFail(String mResult) {
                ProgressDialogUtil.dismissProgressDialog();
                LogUtils.e(TAG, "=========" + mResult);
            }
        });

    }


    @Override
    protected void initListener() {
        super.initListener();
        // The activity itself handles both button clicks through onClick and the pull gesture
        // through onRefresh.
        refresh_main.setOnRefreshListener(this);
        bbtn_add_address.setOnClickListener(this);
        iv_back.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();
        nearbyAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here covers the first display and the return from the add-address screen.
        getMyAddressList();
    }

    /**
     * 加载收货地址列表
     */
    private void getMyAddressList() {
        // The request body is a JSON object with a single keywords entry.
        Map<String, Object> platformParams = new HashMap<>();

        platformParams.put("keywords", "");
        String json = new Gson().toJson(platformParams);
        LogUtils.e(TAG, json);
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json"),
                        json);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(AddressService.class).AddressGetList(
                body
        ), new RetrofitPresenter.IResponseListener<BaseResponse<List<MyAddressEty>>>() {
            @Override
            public void onSuccess(BaseResponse<List<MyAddressEty>> mResponse) {
                // The spinner is stopped and the rows are cleared before the result is checked, so
                // an error code, null data or an empty list all leave the list empty instead of
                // showing stale rows.
                refresh_main.setRefreshing(false);
                addressListAdapter.setNewData(null);
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    if (mResponse.getData().size() > 0) {
                        // The field is pointed at the response list, which the adapter then
                        // displays.
                        myAddressEtyList = mResponse.getData();
                        for (int i = 0; i < mResponse.getData().size(); i++) {
                            Log.e("mResponse.getData()", mResponse.getData().get(i).isHasDefault() + "+++");
                        }
                        addressListAdapter.setNewData(myAddressEtyList);
                    }
                }
            }

            @Override
            public void onFail(String mResult) {
                ProgressDialogUtil.dismissProgressDialog();
                refresh_main.setRefreshing(false);

                LogUtils.e(TAG, "=========" + mResult);
            }
        });

    }


    private void nearbyAdapter() {
        // The adapter receives this activity and its window along with the list, which is still
        // empty at this point.
        addressListAdapter = new addressListAdapter(R.layout.item_address_list, myAddressEtyList, this, getWindow());
        list_data.setAdapter(addressListAdapter);
    }


    @Override
    public void onRefresh() {
        // The reload runs 800 ms after the pull; the spinner stays on until the callback in
        // getMyAddressList turns it off.
        new Handler().postDelayed(() -> getMyAddressList(), 800);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.bbtn_add_address: //添加地址
                // Opening the add-address screen needs fine location permission; refusing or
                // cancelling the prompt leaves the user on this list.
                XXPermissionsUtil.requestPermission(this, "添加收货地址信息，需要申请定位权限", new OnPermissionResult() {
                    @Override
                    public void onAgree() {
                        IntentUtil.get().goActivity(AddressListActivity.this, AddAddressActivity.class);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onRefuse() {

                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION);

                break;

            case R.id.iv_back: //返回
                finish();
                break;

        }
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_address_list;
    }
}
