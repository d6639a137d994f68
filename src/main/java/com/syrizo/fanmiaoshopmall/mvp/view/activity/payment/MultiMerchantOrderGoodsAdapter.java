/*
 * Renders one card per store on a multi-store order confirmation, with BaseQuickAdapter calling
 * convert for each StoresBean. convert writes reservation days, amounts, the shown discount, the
 * delivery window, item count and weight, then nests a MoreStoreOrderGoodsAdapter for the store's
 * goods and sets the red packet label. Click handlers on each card open a RedPacketSelectDialog
 * filtered against packets held by other stores in ConfirmOrderMainActivity's request, launch
 * RemarksActivity through that activity's launcher, or pass the time choice to TimeCallBack.
 * redPacketIds is shared by every card, and the activity's static instance must be set before the
 * red packet row is tapped.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.payment;

import android.content.Intent;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallafen.mall.common.base.SpacesItemDecoration;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.order.ShopCartAckMallOrderRequest;
import com.syrizo.fanmiaoshopmall.mvp.model.order.ShopCartAckMallOrderResponce;
import com.syrizo.fanmiaoshopmall.mvp.util.StringUtils;
import com.syrizo.fanmiaoshopmall.mvp.view.dialogs.RedPacketSelectDialog;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class MultiMerchantOrderGoodsAdapter extends BaseQuickAdapter<ShopCartAckMallOrderResponce.StoresBean, BaseViewHolder> {

    List<ShopCartAckMallOrderResponce.StoresBean> list = new ArrayList<>();

    /**
     * Red packet ids already accepted from a dialog on any card of this adapter. A selection whose
     * id is already here is ignored, so each id is reported through CallRedPaketId at most once
     * until it is deselected.
     */
    List<String> redPacketIds = new ArrayList<>();

    /**
     * Receives time and red packet events, each tagged with the card's adapter position.
     */
    private TimeCallBack callBack;

    /**
     * layoutResId is the layout inflated for each store card; data holds one StoresBean per card.
     */
    public MultiMerchantOrderGoodsAdapter(int layoutResId, List<ShopCartAckMallOrderResponce.StoresBean> data, TimeCallBack callBack) {
        super(layoutResId, data);
        this.callBack = callBack;

    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCartAckMallOrderResponce.StoresBean item) {

        // Only IndexOutOfBoundsException is caught; when one is thrown, the rest of this card's
        // binding, including its click handlers, is skipped.
        try {

            // The reservation label shows only when reservation is open; its day count treats the
            // range as inclusive, so startDay 1 and endDay 7 give 7.
            helper.setVisible(R.id.bt_reservation_days, item.getReservationConfig().isHasOpen());
            // Number of days that can be reserved
            helper.setText(R.id.bt_reservation_days, "可预约" + (item.getReservationConfig().getEndDay() - item.getReservationConfig().getStartDay() + 1) + "天");

            helper.setGone(R.id.multi_confir_order_nouseaddressima_lin, false);
            helper.setText(R.id.multi_confir_ordertv_stroe_name, item.name);
            helper.setText(R.id.multi_confir_order_tv_goods_price, "" + item.getProductSellAmount());//商品金额
            helper.setText(R.id.multi_confir_order_tv_delfee, "" + item.getDelInfo().getRealDeliverAmount());//配送费

            helper.setText(R.id.multi_confir_order_tv_goods_packing_fee, "" + item.getPackPayAmount());//商品打包费

            // The discount row is reset first and shown only when an activity detail has
            // hasFrontShow, so a reused card keeps no stale discount; if several details qualify,
            // the last one's amount is displayed.
            helper.setGone(R.id.ll_discounts, false);
            for (ShopCartAckMallOrderResponce.StoresBean.activityDetail  mall_manjianfee : item.getActivityDetails()) {
                if (mall_manjianfee.hasFrontShow) {
                    helper.setText(R.id.discounts_money, "-" + "¥" + mall_manjianfee.getDisAmount());
                    helper.setGone(R.id.ll_discounts, true);
                }
            }

            helper.setText(R.id.multi_confir_order_tv_price, item.getPayAmount() + "");
            helper.setText(R.id.multi_confir_order_remark, (item.getRemark()));
            // The delivery time is written only when outShopping and its end time exist; otherwise
            // these views keep whatever they held before.
            if (item.getDelInfo().getOutShopping() != null) {
                if (item.getDelInfo().getOutShopping().getPreDelTimeEnd() != null) {
                    // Equal start and end mean a single time, which is shown alone under the
                    // immediate-dispatch label.
                    if (item.getDelInfo().getOutShopping().getPreDelTimeStart().equals(item.getDelInfo().getOutShopping().getPreDelTimeEnd())) {

                        helper.setText(R.id.confir_order_tv_expect_time, item.getDelInfo().getOutShopping().getPreDelTimeStart());
                        helper.setText(R.id.tv_time_type, "立即送出");

                    } else {
                        String start = item.getDelInfo().getOutShopping().getPreDelTimeStart();
                        String end = item.getDelInfo().getOutShopping().getPreDelTimeEnd();

                        // Otherwise start keeps characters 5 to 15 and end keeps characters 11 to
                        // 15; for a yyyy-MM-dd HH:mm:ss value that leaves MM-dd HH:mm and HH:mm,
                        // joined by ~ under the scheduled-delivery label.
                        if (start.length() > 5) {
                            start = start.substring(5, 16);
                        }

                        if (end.length() > 11) {
                            end = end.substring(11, 16);
                        }
                        helper.setText(R.id.confir_order_tv_expect_time, start + "~" + end);
                        helper.setText(R.id.tv_time_type, "预约送达");
                    }
                }
            }

            // Totals across every SKU of every product: num sums quantities and weight sums weight
            // times quantity. Example: SKUs of weight 500 x2 and 250 x1 give num 3 and weight
            // 1250, passed to convertG2KG as "1250".
            int num = 0;
            int weight = 0;
            for (ShopCartAckMallOrderResponce.StoresBean.ProductsBean productsBean : item.getProducts()) {
                for (ShopCartAckMallOrderResponce.StoresBean.ProductsBean.SkusBean skuBean : productsBean.getSkus()) {
                    num += skuBean.getSkuNum();
                    weight += skuBean.getWeight() * skuBean.getSkuNum();
                }
            }

            helper.setText(R.id.tv_good_num, "共" + num + "件商品，约" + StringUtils.convertG2KG(String.valueOf(weight)));


            // A fresh layout manager and MoreStoreOrderGoodsAdapter are set on each bind, so the
            // nested list always shows the current item's products.
            RecyclerView recyclerView = helper.getView(R.id.multi_rv_goods);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

            recyclerView.setAdapter(new MoreStoreOrderGoodsAdapter(item.getProducts(), mContext));
            // The spacing decoration is added only once; without the count check a reused card
            // would gain one more decoration on every bind.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new SpacesItemDecoration(6));
            }
            TextView tv_red_packet = helper.getView(R.id.tv_red_packet);
            // The label first shows how many packets the store has; a selected packet then
            // replaces it with its discount, the last selected one winning. With a null list the
            // label is left unchanged.
            List<ShopCartAckMallOrderResponce.StoresBean.RedPacketDetailsBean> redPacketList = item.getRedPacketDetails();
            if (redPacketList != null) {

                tv_red_packet.setText("有" + redPacketList.size() + "个红包");//redPacketList 多少个红包
                tv_red_packet.setTextColor(mContext.getColor(R.color.color_red));
                for (ShopCartAckMallOrderResponce.StoresBean.RedPacketDetailsBean productsBean : redPacketList) {
                    if (productsBean.isHasSelected()) { //当前选择中已选的位置
                        tv_red_packet.setText("￥" + productsBean.getDisAmount());
                        tv_red_packet.setTextColor(mContext.getColor(R.color.color_red));
                    }
                }
            }

            // Tapping the red packet row builds the list the dialog may offer for this card,
            // working on a copy so the item's own packet list is not changed.
            helper.setOnClickListener(R.id.ll_platform, view -> {
                if (item != null && item.getRedPacketDetails() != null) {
                    List<ShopCartAckMallOrderResponce.StoresBean.RedPacketDetailsBean> redPacketList1 = item.getRedPacketDetails();
                    List<ShopCartAckMallOrderResponce.StoresBean.RedPacketDetailsBean> redPacketList2 = new ArrayList<>();
                    redPacketList2.addAll(redPacketList1);
                    // Request stores are matched to cards by index, so the request's store order
                    // must follow the adapter positions; the static activity instance must be
                    // non-null here.
                    List<ShopCartAckMallOrderRequest.StoresBean> list = ConfirmOrderMainActivity.confirmOrderMainActivity.shopCartAckMallOrderRequest.getStores();
                    int index = helper.getAbsoluteAdapterPosition();
                    String json = new Gson().toJson(list);
                    LogUtils.e("MultiMerchantOrderGoodsAdapter", "index==" + index);
                    LogUtils.e("MultiMerchantOrderGoodsAdapter", "redPacketList==" + redPacketList1.size());
                    LogUtils.e("MultiMerchantOrderGoodsAdapter", "stores==" + json);
                    // Drop red packets already chosen by the other stores
                    for (int i = 0; i < list.size(); i++) {
                        // Only the first id of each other store is compared. Example: store 0
                        // holds ["a"] and this card has packets a and b, so the dialog offers only
                        // b and the label reads 有1个红包.
                        if(i != index){
                            List<String> ids = list.get(i).getRedPacketIds();
                            if(ids != null && ids.size() > 0){
                                for (int j = 0; j < redPacketList1.size(); j++) {
                                    if(redPacketList1.get(j).getRedPacketId().equals(ids.get(0))){
                                        // The copy holds the same bean objects as redPacketList1,
                                        // so passing the original element removes the matching
                                        // entry from the copy.
                                        redPacketList2.remove(redPacketList1.get(j));
                                    }

                                }
                            }
                        }

                    }
                    LogUtils.e("MultiMerchantOrderGoodsAdapter", "redPacketList==" + redPacketList2.size());
                    // The label is refreshed with the filtered count before the dialog opens,
                    // replacing any selected amount shown earlier.
                    tv_red_packet.setText("有" + redPacketList2.size() + "个红包");
                    tv_red_packet.setTextColor(mContext.getColor(R.color.color_red));

                    // With nothing left, a centered toast is shown instead of an empty dialog.
                    if (redPacketList2.size() > 0) {
                        RedPacketSelectDialog selectDialog = getRedPacketSelectDialog(redPacketList2, tv_red_packet, index);
                        new XPopup.Builder(mContext).asCustom(selectDialog).show();
                    } else {
                        ToastUtils.showCenterToast(mContext, "没有红包");
                    }

                }
            });
            // Opens the remark editor with TYPE 1, the current remark and this card's layout
            // position, through the activity's result launcher; nothing happens when the static
            // activity instance is null.
            helper.setOnClickListener(R.id.multi_confir_order_remarks_lin, v -> {
                if (ConfirmOrderMainActivity.confirmOrderMainActivity != null) {
                    Intent intent = new Intent(ConfirmOrderMainActivity.confirmOrderMainActivity, RemarksActivity.class);
                    intent.putExtra("TYPE", 1);
                    intent.putExtra("DATA", item.remark);
                    intent.putExtra("INDEX", helper.getLayoutPosition());
                    ConfirmOrderMainActivity.confirmOrderMainActivity.launcherResult.launch(intent);
                }
            });
            // Passes the card position, the current delivery start time (null when there is no
            // outShopping) and the reservation config to the callback.
            helper.setOnClickListener(R.id.ll_time, v -> {
                callBack.CallBack(helper.getAbsoluteAdapterPosition(), item.getDelInfo().getOutShopping() != null ? item.getDelInfo().getOutShopping().getPreDelTimeStart() : null, item.getReservationConfig());
            });

        } catch (IndexOutOfBoundsException e) {
            Log.e("IndexOutOfBoundsException", e + "{");
        }
    }

    /**
     * Wraps the filtered packets in a dialog whose listener turns selections into callback calls
     * for card index. A selection whose id is already in redPacketIds changes nothing; a
     * deselection always removes the id and calls CallRemoveRedPaketId, even if the id was never
     * recorded, and leaves the label as it was.
     */
    private RedPacketSelectDialog getRedPacketSelectDialog(List<ShopCartAckMallOrderResponce.StoresBean.RedPacketDetailsBean> redPacketList, TextView tv_red_packet, int index) {
        //Index 是外部index
        RedPacketSelectDialog selectDialog = new RedPacketSelectDialog(mContext, redPacketList);
        selectDialog.setListen(bean -> {
            if (bean != null) {
                if (bean.isHasSelected()) {
                    // Both the label update and the callback happen only when the id is not
                    // already selected.
                    if (!redPacketIds.contains(bean.getRedPacketId())) {
                        LogUtils.e("selectDialog", "getRedPacketId=" + bean.getRedPacketId());
                        redPacketIds.add(bean.getRedPacketId());
                        tv_red_packet.setText("￥" + bean.getDisAmount());
                        tv_red_packet.setTextColor(mContext.getColor(R.color.color_red));
                        callBack.CallRedPaketId(bean.getRedPacketId(), index);
                    }
                } else {
                    redPacketIds.remove(bean.getRedPacketId());
                    callBack.CallRemoveRedPaketId(bean.getRedPacketId(), index);
                }
            }
        });
        return selectDialog;
    }


    /**
     * Every syriZoInnerIndex is the store card's adapter position.
     */
    public interface TimeCallBack {
        /**
         * Called from the time row with the card's current delivery start time, or null when
         * outShopping is absent.
         */
        void CallBack(int syriZoInnerIndex, String preDelTimeStart, ShopCartAckMallOrderResponce.StoresBean.ReservationConfig reservationConfig);

        /**
         * Called when a red packet whose id no card currently holds is selected.
         */
        void CallRedPaketId(String redPaketId, int syriZoInnerIndex);

        /**
         * Called on every deselection the dialog reports.
         */
        void CallRemoveRedPaketId(String redPaketId, int syriZoInnerIndex);
    }
}
