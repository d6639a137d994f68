/*
 * Bottom sheet listing three kinds of store offers: store activities, store coupons and platform
 * red packets. loadData reads a JSON string from the bundle key "CouponDialog", parses it into a
 * StoreTicketAllBean and hands it to initData. initData shows each section only when its list is
 * non-empty and binds one adapter per list. The take-coupon listener given to the constructor goes
 * to the store coupon adapter, and updateDataByCtId later marks a coupon as taken in that same
 * adapter.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.bean.StoreInnerTakeCouponBean;
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.StoreTicketAllBean;
import com.syrizo.fanmiaoshopmall.mvp.util.CollectionUtils;
import com.syrizo.fanmiaoshopmall.mvp.view.adapter.RedPacketDataAdapter;
import com.syrizo.fanmiaoshopmall.mvp.view.adapter.StoreCouponDataAdapter;
import com.syrizo.fanmiaoshopmall.mvp.view.adapter.dataAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * 优惠券大弹窗
 */
public class CouponDialog extends BaseBottomSheetDialog {
    RecyclerView list_coupon;
    RecyclerView list_store_youhui;
    RecyclerView list_red;
    LinearLayout ll_youhui = null;
    LinearLayout ll_store_youhui = null;
    LinearLayout ll_red_packet = null;
    /**
     * Kept as a field so updateDataByCtId can reach the store coupon list. It stays null until
     * initData receives a non-null bean.
     */
    StoreCouponDataAdapter storeCouponDataAdapter = null;
    /**
     * Passed to StoreCouponDataAdapter in initData; the dialog itself never calls it.
     */
    private StoreCouponDataAdapterOnTakeStoreCouponListener onTakeStoreCallBack;

    public CouponDialog(StoreCouponDataAdapterOnTakeStoreCouponListener onTakeStoreCouponBack) {
        this.onTakeStoreCallBack = onTakeStoreCouponBack;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void loadData(Bundle bundle) {
        list_coupon = findViewById(R.id.list_coupon);
        list_store_youhui = findViewById(R.id.list_store_youhui);
        list_red = findViewById(R.id.list_red);
        ll_youhui = findViewById(R.id.ll_youhui);
        ll_store_youhui = findViewById(R.id.ll_store_youhui);
        ll_red_packet = findViewById(R.id.ll_red_packet);
        ImageView iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(v -> {
            dismiss();
        });
        String CouponDialog = bundle.getString("CouponDialog");
        Gson gson = new Gson();
        Type type = new TypeToken<StoreTicketAllBean>() {
        }.getType();
        // If the string is missing, Gson returns null and initData hides all three sections.
        StoreTicketAllBean storeTicketAllBean = gson.fromJson(CouponDialog, type);
        initData(storeTicketAllBean);
    }


    public void initData(StoreTicketAllBean storeTicketAllBean) {
        if (storeTicketAllBean != null) {
            // Visibility and data are handled separately: adapters are still created for empty
            // lists, but the wrapping LinearLayout is set to GONE. For example, two coupons with
            // no activities and no red packets show only ll_store_youhui.
            boolean redPacketList = CollectionUtils.isNotEmpty(storeTicketAllBean.getPlatRedPackList());
            boolean storeCouponList = CollectionUtils.isNotEmpty(storeTicketAllBean.getStoreCouponList());
            boolean storeActivityList = CollectionUtils.isNotEmpty(storeTicketAllBean.getStoreActivityList());
            ll_youhui.setVisibility(storeActivityList ? View.VISIBLE : View.GONE);
            ll_store_youhui.setVisibility(storeCouponList ? View.VISIBLE : View.GONE);
            ll_red_packet.setVisibility(redPacketList ? View.VISIBLE : View.GONE);

            // Each RecyclerView gets its own LinearLayoutManager because one manager instance
            // cannot be attached to more than one RecyclerView.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            list_coupon.setLayoutManager(layoutManager);
            // Activities use item_coupon_info, while store coupons and red packets share
            // item_red_envelope.
            dataAdapter dataAdapter = new dataAdapter(R.layout.item_coupon_info, storeTicketAllBean.getStoreActivityList());
            list_coupon.setAdapter(dataAdapter);

            LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
            layoutManager2.setOrientation(RecyclerView.VERTICAL);
            list_store_youhui.setLayoutManager(layoutManager2);
            storeCouponDataAdapter = new StoreCouponDataAdapter(R.layout.item_red_envelope, storeTicketAllBean.getStoreCouponList(), onTakeStoreCallBack);
            list_store_youhui.setAdapter(storeCouponDataAdapter);

            LinearLayoutManager layoutManager3 = new LinearLayoutManager(getActivity());
            layoutManager3.setOrientation(RecyclerView.VERTICAL);
            list_red.setLayoutManager(layoutManager3);
            RedPacketDataAdapter redPacketDataAdapter = new RedPacketDataAdapter(R.layout.item_red_envelope, storeTicketAllBean.getPlatRedPackList());
            list_red.setAdapter(redPacketDataAdapter);
        } else {
            // No adapters are set here, so storeCouponDataAdapter keeps its previous value, which
            // is null on first use.
            ll_youhui.setVisibility(View.GONE);
            ll_store_youhui.setVisibility(View.GONE);
            ll_red_packet.setVisibility(View.GONE);
        }

    }

    /**
     * Marks the first store coupon whose id equals ctId as taken and redraws the list. A null
     * ctId, a missing adapter or no match changes nothing. For example, ctId "7" matching the
     * third coupon sets its hasTake to true and stops the scan.
     */
    public void updateDataByCtId(String ctId) {
        if (ctId != null) {
            if (storeCouponDataAdapter != null && CollectionUtils.isNotEmpty(storeCouponDataAdapter.getData())) {
                for (StoreInnerTakeCouponBean storeCouponBean : storeCouponDataAdapter.getData()) {
                    if (storeCouponBean.getId().equals(ctId)) {
                        storeCouponBean.setHasTake(true);
                        storeCouponDataAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }

    }

    @Override
    protected int layoutResId() {
        return R.layout.dialog_coupon;
    }

    /**
     * Implemented by whoever builds the dialog and handed through it to StoreCouponDataAdapter.
     */
    public interface StoreCouponDataAdapterOnTakeStoreCouponListener {
        void onTakeStoreCoupon(StoreInnerTakeCouponBean storeCouponBean);
    }
}
