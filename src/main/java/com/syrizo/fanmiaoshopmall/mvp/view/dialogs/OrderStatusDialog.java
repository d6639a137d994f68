/*
 * Shows an order's status history as a vertical timeline in a bottom sheet. loadData reads the
 * order number from the arguments bundle, wires the close button and an empty StatusAdapter, then
 * calls getStatusData. getStatusData fetches the change records for that order and hands them to
 * the adapter when the reply succeeds. StatusAdapter draws each record as a dot with connector
 * lines above and below, tinting executed steps dark and pending ones grey.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.rallafen.mall.common.base.BaseResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.order.OrderStatusEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.OrderService;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

import java.util.ArrayList;
import java.util.List;

public class OrderStatusDialog extends BaseBottomSheetDialog {

    List<OrderStatusEty> dataList = new ArrayList<>();
    ImageView iv_close;
    RecyclerView rv_order_status;
    StatusAdapter statusAdapter;
    /**
     * Order number sent with the change-record request; it is set from the "orderNo" bundle entry
     * before the request is made.
     */
    String orderNo = "";

    @Override
    protected int layoutResId() {
        return R.layout.dialog_order_status;
    }

    /**
     * Runs setup in a fixed order: the adapter must be attached before getStatusData, because the
     * success callback writes into statusAdapter. The bundle must be non-null and should carry
     * "orderNo".
     */
    @Override
    protected void loadData(Bundle bundle) {
        orderNo = bundle.getString("orderNo");
        iv_close = findViewById(R.id.iv_close);
        rv_order_status = findViewById(R.id.rv_order_status);
        iv_close.setOnClickListener(v -> dismiss());
        // A one-column staggered grid behaves as a plain vertical list here.
        rv_order_status.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // Starts with no data, so the timeline stays empty until the request answers.
        statusAdapter = new StatusAdapter(R.layout.item_order_status, null);
        rv_order_status.setAdapter(statusAdapter);
        getStatusData();
    }

    @Override
    protected void initView(View view) {

    }

    private void getStatusData() {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OrderService.class).getChangeRecordList(orderNo), new RetrofitPresenter.IResponseListener<BaseResponse<List<OrderStatusEty>>>() {
            @Override
            public void onSuccess(BaseResponse<List<OrderStatusEty>> mResponse) {
                // Only a reply with code 1 and a non-null list replaces the timeline; any other
                // reply, or a failure, leaves the list as it was.
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    statusAdapter.setNewData(mResponse.getData());
                }
            }

            @Override
            public void onFail(String mResult) {

            }
        });
    }

    public class StatusAdapter extends BaseQuickAdapter<OrderStatusEty, BaseViewHolder> {

        public StatusAdapter(int layoutResId, List<OrderStatusEty> data) {
            super(layoutResId, data);
        }

        /**
         * Binds one record in three steps: text first, then colours by executed state, then
         * connector visibility from the row's position.
         */
        @Override
        protected void convert(BaseViewHolder helper, OrderStatusEty item) {
            TextView tv_line_top = helper.getView(R.id.tv_line_top);
            TextView tv_line_bottom = helper.getView(R.id.tv_line_bottom);
            TextView tv_status = helper.getView(R.id.tv_status);
            TextView tv_time = helper.getView(R.id.tv_time);
            BiscuitTextView btv_status_color = helper.getView(R.id.btv_status_color);
            tv_status.setText(item.getStatusDesc());
            // A missing creation time is shown as empty text.
            tv_time.setText(item.getCreateTime() == null ? "" : item.getCreateTime());
            if (item.isHasExecute()) {
                tv_line_top.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_333333));
                tv_line_bottom.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_333333));

                btv_status_color.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_333333));
                tv_status.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                tv_time.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            } else {
                tv_line_top.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_C6C9CB));
                tv_line_bottom.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_C6C9CB));
                btv_status_color.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_C6C9CB));

                tv_status.setTextColor(ContextCompat.getColor(mContext, R.color.color_C6C9CB));
                tv_time.setTextColor(ContextCompat.getColor(mContext, R.color.color_C6C9CB));
            }
            // The first row hides its upper connector and the last row hides its lower one, so the
            // line starts and ends at a dot; with a single record both are hidden. INVISIBLE keeps
            // the space, so the dots stay aligned across rows.
            if (helper.getLayoutPosition() == 0) {
                tv_line_top.setVisibility(View.INVISIBLE);
            } else {
                tv_line_top.setVisibility(View.VISIBLE);
            }

            if (helper.getLayoutPosition() == getData().size() - 1) {
                tv_line_bottom.setVisibility(View.INVISIBLE);
            } else {
                tv_line_bottom.setVisibility(View.VISIBLE);
            }
        }
    }
}
