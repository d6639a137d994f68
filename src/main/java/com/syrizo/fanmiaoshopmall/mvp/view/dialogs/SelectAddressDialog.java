/*
 * Lets the user pick a delivery address from a bottom sheet. loadData finds the views, builds the
 * two lists and wires the add and close buttons. Every onResume then fetches the address list
 * twice and splits it by the out-of-range flag, putting reachable addresses in the upper list and
 * out-of-range ones in the lower list. Tapping a reachable address stores its id, posts it on
 * EventBus with code 121 and dismisses the sheet, while tapping an out-of-range row only shows a
 * toast. The id passed to the constructor decides which row shows the selected icon.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.dialogs;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.base.SpacesItemDecoration;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.ProgressDialogUtil;
import com.rallafen.mall.common.utils.SharedPreferencesUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.EventbusEty;
import com.syrizo.fanmiaoshopmall.mvp.model.address.MyAddressEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.AddressService;
import com.syrizo.fanmiaoshopmall.mvp.util.OnPermissionResult;
import com.syrizo.fanmiaoshopmall.mvp.util.StringUtils;
import com.syrizo.fanmiaoshopmall.mvp.util.XXPermissionsUtil;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.selectcity.AddAddressActivity;
import com.syrizo.fanmiaoshopmall.mvp.widget.ScrollCallbackRecyclerView;
import com.google.gson.Gson;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 选择收货地址
 */
public class SelectAddressDialog extends BaseBottomSheetDialog {

    RecyclerView rv_address;
    BiscuitButton bbtn_add_address;
    ImageView iv_close;
    AddressAdapter addressAdapter;
    /**
     * Empty starting list handed to both adapters until the first responses replace their rows.
     */
    private List<MyAddressEty> dataB=new ArrayList<>();
    MyAddressEty myAddressEty=new MyAddressEty();
    /**
     * Id of the selected address; the row whose id equals it shows the selected icon, and a row
     * tap updates it.
     */
    String addressId;
    private ScrollCallbackRecyclerView rv_nouseaddress;
    private AddressNoAdapter addressNoAdapter;
    public SelectAddressDialog(String addressId) {
        this.addressId=addressId;
    }


    @Override
    public void onResume() {
        // Reloading on each resume lets an address added or edited in AddAddressActivity appear
        // when the sheet comes back into view.
        super.onResume();
        // Both response handlers call adapters that are created in loadData, so loadData has to
        // have run before the responses arrive.
        getMyAddressList();
        getMyNouseAddressList();
    }

    @Override
    protected void loadData(Bundle arguments) {
        rv_address=findViewById(R.id.rv_address);
        rv_nouseaddress=findViewById(R.id.rv_nouseaddress);
        rv_nouseaddress.setNestedScrollingEnabled(true);
        bbtn_add_address=findViewById(R.id.bbtn_add_address);
        iv_close=findViewById(R.id.iv_close);
        // Creates and attaches both adapters before any response can call setNewData on them.
        AddressAdapter();
        bbtn_add_address.setOnClickListener(v -> {
            // Location permission is asked for before the address editor opens; if it is cancelled
            // or refused, nothing happens.
            XXPermissionsUtil.requestPermission(getActivity(), "选择附近地址，需要申请定位权限", new OnPermissionResult() {
                @Override
                public void onAgree() {
                    IntentUtil.get().goActivity(getActivity(), AddAddressActivity.class);
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onRefuse() {

                }
            }, Manifest.permission.ACCESS_FINE_LOCATION);

        });
        iv_close.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected int layoutResId() {
        return R.layout.dialog_take_goods_address;
    }

    @Override
    protected void initView(View view) {

    }
    /**
     * 获取可配送地址
     */
    private void getMyAddressList() {
        // Empty keywords request the full list. The same request fills both lists, and
        // AddressNoAdapter keeps only entries flagged out of range.
        Map map = new HashMap();
        map.put("keywords","");
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

        RetrofitPresenter.request(
                RetrofitPresenter
                        .getAppApiProject(AddressService.class)
                        .AddressGetList(body),
                new RetrofitPresenter.IResponseListener<BaseResponse<List<MyAddressEty>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<MyAddressEty>> mResponse) {
                        // Code 1 is success. Only in-range entries are shown, and a null or
                        // empty list clears the rows.
                        if (mResponse.getCode() == 1) {
                             addressAdapter.setNewData(filterByRange(mResponse.getData(), false));
                        }
                    }
                    @Override
                    public void onFail(String mResult) {
                        // On failure both lists keep their current rows; only the progress dialog
                        // is dismissed.
                        ProgressDialogUtil.dismissProgressDialog();
                    }
                });
    }
    /**
     * 获取地址列表，用于展示超出配送范围的地址
     */
    private void getMyNouseAddressList() {
        Map map = new HashMap();
        map.put("keywords","");
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

        RetrofitPresenter.request(
                RetrofitPresenter
                        .getAppApiProject(AddressService.class)
                        .AddressGetList(body),
                new RetrofitPresenter.IResponseListener<BaseResponse<List<MyAddressEty>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<MyAddressEty>> mResponse) {
                        // Any code other than 1 leaves the out-of-range list as it was.
                        if (mResponse.getCode() == 1) {
                            addressNoAdapter.setNewData(filterByRange(mResponse.getData(), true));
                        }
                    }
                    @Override
                    public void onFail(String mResult) {
                        ProgressDialogUtil.dismissProgressDialog();
                    }
                });
    }
    /**
     * Builds a new list of the entries whose out-of-range flag equals outOfRange, keeping their
     * order; for example A in range and B out of range give [A] for false and [B] for true, and a
     * null input gives an empty list.
     */
    private List<MyAddressEty> filterByRange(List<MyAddressEty> list, boolean outOfRange) {
        List<MyAddressEty> result = new ArrayList<>();
        if (list != null) {
            for (MyAddressEty e : list) {
                if (e.isHasOutOfRange() == outOfRange) {
                    result.add(e);
                }
            }
        }
        return result;
    }
    private void AddressAdapter() {

        addressAdapter = new AddressAdapter(R.layout.item_take_goods_address, dataB);
        rv_address.setAdapter(addressAdapter);
        // The count check keeps repeated calls from stacking a second spacing decoration on the
        // same RecyclerView.
        if (rv_address.getItemDecorationCount() == 0) {
            SpacesItemDecoration itemDecoration = new SpacesItemDecoration(6);
            rv_address.addItemDecoration(itemDecoration);
        }
        // Starts from the same dataB list as the upper adapter; each setNewData call then gives
        // each adapter its own newly filtered list.
        addressNoAdapter = new AddressNoAdapter(R.layout.item_take_goods_nouse_address, dataB);
        rv_nouseaddress.setAdapter(addressNoAdapter);
        if (rv_nouseaddress.getItemDecorationCount() == 0) {
            SpacesItemDecoration itemDecoration = new SpacesItemDecoration(6);
            rv_nouseaddress.addItemDecoration(itemDecoration);
        }
    }
    public class AddressAdapter extends BaseQuickAdapter<MyAddressEty, BaseViewHolder>{

        public AddressAdapter(int layoutResId, List<MyAddressEty> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyAddressEty item) {
            helper.setText(R.id.btv_lable, item.getLabel());
            helper.setText(R.id.tv_address,item.getAreaAddress() + item.getDetailsAddress());
            // isSex true appends 先生 to the name and false appends 女士.
            helper.setText(R.id.tv_name, item.getName()+ (item.isSex()?"先生":"女士"));
            helper.setText(R.id.tv_phone, item.getPhone());
            BiscuitTextView labelView = helper.getView(R.id.btv_lable);
            // Overwrites the raw label set above: HOME shows 家, COMPANY shows 公司, and any other
            // value shows 其他.
            switch (item.getLabel()) {
                case "HOME":
                    labelView.setText("家");
                    break;
                case "COMPANY":
                    labelView.setText("公司");
                    break;
                default:
                    labelView.setText("其他");
                    break;
            }
            ImageView  iv_states = helper.getView(R.id.iv_states);
            ImageView exit_address_ima = helper.getView(R.id.exit_address_ima);

                exit_address_ima.setVisibility(View.VISIBLE);
            // Only the row whose id equals the current addressId gets the ic_mr icon; every other
            // row gets ic_mr2.
            if (StringUtils.isNotEmpty(item.getId())&& item.getId().equals(addressId)) {
                iv_states.setImageResource(R.mipmap.ic_mr);

            } else {
                iv_states.setImageResource(R.mipmap.ic_mr2);
            }
            exit_address_ima.setOnClickListener(v -> {
                XXPermissionsUtil.requestPermission(getActivity(), "编辑地址信息，需要申请定位权限", new OnPermissionResult() {
                    @Override
                    public void onAgree() {
                        // Opens the editor with this address and stores its coordinates under the
                        // key getLatLong in shared preferences.
                        IntentUtil.get().goActivity(mContext, AddAddressActivity.class,item);
                        SharedPreferencesUtils.saveString(mContext,"getLatLong",item.getLatLong());

                    }
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onRefuse() {

                }
                }, Manifest.permission.ACCESS_FINE_LOCATION);

            });
            helper.itemView.setOnClickListener(v -> {
                // Records the choice and redraws so the selected icon moves, then posts the
                // address with code 121 and closes the sheet.
                addressId=item.getId();
                notifyDataSetChanged();
                EventbusEty eventEty=new EventbusEty();
                eventEty.setCode(121);
                eventEty.setData(item);
                EventBus.getDefault().post(eventEty);
                dismiss();
            });

        }
    }
    public  class AddressNoAdapter extends BaseQuickAdapter<MyAddressEty, BaseViewHolder>{

        int positon=-1;
        public AddressNoAdapter(int layoutResId, List<MyAddressEty> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyAddressEty item) {
           // Rows that are not out of range hide their content.
           if(item.isHasOutOfRange()) {

               helper.setVisible(R.id.address_nouse_lin,true);
               helper.setVisible(R.id.exit_address_nouse_ima,true);
               helper.setText(R.id.order_nouse_address_address, item.getAreaAddress() + item.getDetailsAddress());
               helper.setText(R.id.order_nouse_address_name, item.getName() + (item.isSex() ? "先生" : "女士"));
               helper.setText(R.id.order_nouse_address_phone, item.getPhone());
           }else
           {
               helper.setVisible(R.id.address_nouse_lin,false);
               helper.setVisible(R.id.exit_address_nouse_ima,false);
           }
            // The listener is set on every row, including rows whose content is hidden, so any tap
            // in this list only shows the out-of-range toast.
            helper.itemView.setOnClickListener(v -> {
                Toast.makeText(mContext,"超过配送范围不能选择", Toast.LENGTH_SHORT).show();
            });

        }
    }
}
