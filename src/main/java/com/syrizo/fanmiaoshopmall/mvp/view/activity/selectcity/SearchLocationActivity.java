/*
 * Shows the user's saved delivery addresses in a pull-to-refresh list and filters them locally by
 * a typed keyword. initView builds the adapter first and then fetches the list from the address
 * service. A successful non-empty reply replaces myAddressEtyList, the full set that every search
 * filters, while the adapter may be showing a filtered copy. Pulling to refresh clears the keyword
 * and fetches again. Rows never change the list themselves: selecting an address or confirming its
 * deletion posts an EventBus event carrying it, and the edit button opens AddAddressActivity once
 * location permission is granted.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.selectcity;

import android.Manifest;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.ProgressDialogUtil;
import com.rallafen.mall.common.utils.ToastUtils;
import com.rallafen.mall.common.utils.Utils;
import com.rallafen.mall.common.widgets.SwipeRefreshLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.view.annotation.ViewInject;

/**
 * The class implements OnRefreshListener so the swipe layout calls onRefresh directly.
 * initListener also passes this as a click listener, so BaseActivity must supply
 * View.OnClickListener and the onClick that this class overrides.
 */
public class SearchLocationActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @ViewInject(R.id.et_address_detail)
    private EditText et_address_detail;
    @ViewInject(R.id.tv_search)
    private TextView tv_search;

    @ViewInject(R.id.refresh_data)
    private SwipeRefreshLoadMoreView refresh_main;
    @ViewInject(R.id.list_data)
    private RecyclerView list_data;
    /**
     * myAddressEtyList is reassigned on each non-empty successful fetch. searchData filters this
     * list, not the adapter's current rows, so a second search starts again from the full set.
     */
    AddressListAdapter addressListAdapter;
    List<MyAddressEty> myAddressEtyList = new ArrayList<>();


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_location;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle3("选择收货地址", R.mipmap.ic_back, "", this);
        Utils.setStatusWhite(true, this);
        // The adapter must exist before the fetch, because the response callback calls setNewData
        // on it.
        nearbyAdapter();
        getMyAddressList();
    }

    @Override
    protected void initListener() {
        super.initListener();
        tv_search.setOnClickListener(this);
        refresh_main.setOnRefreshListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_search) {
            searchData();
        }
    }

    private void searchData() {
        // An empty keyword only shows a prompt toast, and no filtering happens.
        if (et_address_detail.getText().toString().equals("")) {
            ToastUtils.showCenterToast(this, "请输入关键字");
        } else {
            List<MyAddressEty> myAddressEtyList1 = new ArrayList<>();
            for (MyAddressEty myAddressEty : myAddressEtyList) {
                // This is a case-sensitive substring match on either the detail or the area text.
                // For example, the keyword "Rd" keeps an address whose detail is "5 Oak Rd" but
                // drops one whose detail is "5 oak rd".
                if (myAddressEty.getDetailsAddress().contains(et_address_detail.getText().toString()) || myAddressEty.getAreaAddress().contains(et_address_detail.getText().toString())) {
                    myAddressEtyList1.add(myAddressEty);
                }
            }
            // With matches, the adapter gets a new list and myAddressEtyList stays intact; for
            // three stored addresses of which two match, two rows are shown. With no match, the
            // adapter keeps whatever it showed before and only a toast appears.
            if (myAddressEtyList1.size() > 0) {
                addressListAdapter.setNewData(myAddressEtyList1);
            } else {
                ToastUtils.showCenterToast(this, "未找到相关地址");
            }
        }
    }

    /**
     * Posts the JSON body {"keywords":""} through RetrofitPresenter, so the server gets an empty
     * keyword and all narrowing happens locally in searchData.
     */
    private void getMyAddressList() {
        Map<String, String> params = new HashMap<>();
        params.put("keywords", "");
        String json = new Gson().toJson(params);
        LogUtils.e(TAG, json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(AddressService.class).AddressGetList(requestBody), new RetrofitPresenter.IResponseListener<BaseResponse<List<MyAddressEty>>>() {
            @Override
            public void onSuccess(BaseResponse<List<MyAddressEty>> mResponse) {
                // The spinner is stopped in both callbacks, so a pull-to-refresh stops spinning
                // whatever the outcome.
                refresh_main.setRefreshing(false);
                // Only code 1 with a non-empty list updates the screen. A null or empty list, or
                // any other code, leaves the previous rows and myAddressEtyList untouched.
                if (mResponse.getCode() == 1) {
                    if (mResponse.getData() != null && mResponse.getData().size() > 0) {
                        myAddressEtyList = mResponse.getData();
                        addressListAdapter.setNewData(myAddressEtyList);
                    }
                }
            }

            @Override
            public void onFail(String mResult) {
                // Also dismisses any progress dialog that is open. The failure text is only
                // logged, so the user sees no message.
                ProgressDialogUtil.dismissProgressDialog();
                refresh_main.setRefreshing(false);
                LogUtils.e(TAG, "=========" + mResult);
            }
        });
    }

    private void nearbyAdapter() {
        // Binds the adapter to the still-empty myAddressEtyList. The window is handed over so the
        // delete popup can dim the screen.
        addressListAdapter = new SearchLocationActivity.AddressListAdapter(R.layout.item_address_list, myAddressEtyList, SearchLocationActivity.this, getWindow());
        list_data.setAdapter(addressListAdapter);
    }

    @Override
    public void onRefresh() {
        // Clearing the keyword first keeps the field consistent with the unfiltered list that the
        // reload shows.
        et_address_detail.setText("");
        getMyAddressList();
    }

    /**
     * Inner, non-static class, so it can pass SearchLocationActivity.this to the permission
     * helper. It renders rows and posts events but never modifies the activity's list.
     */
    public class AddressListAdapter extends BaseQuickAdapter<MyAddressEty, BaseViewHolder> {
        List<MyAddressEty> data;
        Context context;
        Window window;


        public AddressListAdapter(int layoutResId, List<MyAddressEty> data, SearchLocationActivity addressListActivity, Window window) {
            super(layoutResId, data);
            this.data = data;
            this.context = addressListActivity;
            this.window = window;
        }

        @Override
        protected void convert(BaseViewHolder helper, MyAddressEty item) {
            // Area and detail are joined with no separator, so area "X District" and detail "12
            // Main St" give "X District12 Main St".
            helper.setText(R.id.tv_title, item.getAreaAddress() + item.getDetailsAddress());
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_phone, item.getPhone());
            ImageView ivDefaultImg = helper.getView(R.id.iv_default_img);
            TextView tvDefaultAddress = helper.getView(R.id.tv_default_address);
            TextView tvDelete = helper.getView(R.id.tv_delete);
            ImageView iv_edit = helper.getView(R.id.iv_edit);
            LinearLayout ll_select = helper.getView(R.id.ll_select);
            // Listeners are set again on every bind because rows are recycled, and each lambda
            // captures the item currently bound. Tapping the default address shows a toast instead
            // of posting the code 1001 event.
            ll_select.setOnClickListener(view -> {
                if (!item.isHasDefault()) {
                    EventbusEty eventbusEty = new EventbusEty();
                    eventbusEty.setCode(1001);
                    eventbusEty.setData(item);
                    EventBus.getDefault().post(eventbusEty);
                } else {
                    ToastUtils.showCenterToast(mContext, "默认地址不可修改");
                }

            });
            // Both branches set the colour and the icon, so a recycled row never keeps the
            // previous item's default styling.
            if (item.isHasDefault()) {
                tvDefaultAddress.setTextColor(context.getResources().getColor(com.rallafen.mall.common.R.color.color_0DBC70));
                ivDefaultImg.setBackgroundResource(R.mipmap.ic_mr);
            } else {
                tvDefaultAddress.setTextColor(context.getResources().getColor(R.color.color_9B9C9C));
                ivDefaultImg.setBackgroundResource(R.mipmap.ic_mr2);
            }
            //删除
            tvDelete.setOnClickListener(view -> {
                showPopup(tvDelete, item);
            });
            //编辑按钮
            iv_edit.setOnClickListener(view -> {
                // The editor opens only after ACCESS_FINE_LOCATION is granted; cancelling or
                // refusing does nothing.
                XXPermissionsUtil.requestPermission(SearchLocationActivity.this, "查询附近位置信息，需要申请定位权限", new OnPermissionResult() {
                    @Override
                    public void onAgree() {
                        IntentUtil.get().goActivity(mContext, AddAddressActivity.class);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onRefuse() {
                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION);
            });
        }

        /**
         * Shows a centred confirm popup. Confirming posts a code 1002 event with the item and then
         * dismisses, while close only dismisses.
         */
        private void showPopup(View parent, MyAddressEty item) {
            View popupView = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_confirm, null);
            PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            BiscuitButton bbtnClose = popupView.findViewById(R.id.bbtn_close);
            BiscuitButton bbtnSend = popupView.findViewById(R.id.bbtn_send);

            bbtnClose.setOnClickListener(view -> popupWindow.dismiss());
            bbtnSend.setOnClickListener(view -> {
                EventbusEty eventbusEty = new EventbusEty();
                eventbusEty.setCode(1002);
                eventbusEty.setData(item);
                EventBus.getDefault().post(eventbusEty);
                popupWindow.dismiss();
            });
            popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // The dim is applied to the activity window, not to the popup. It must be undone in
            // the dismiss listener, or the screen would stay at 0.5 alpha.
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = 0.5f;
            window.setAttributes(params);
            popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.alpha = 1f;
                    window.setAttributes(params);
                }
            });
        }
    }
}
