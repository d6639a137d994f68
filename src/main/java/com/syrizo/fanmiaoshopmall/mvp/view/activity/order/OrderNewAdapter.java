/*
 * Turns each order record into a list card: store logo and name, item count, total amount, status
 * text, a horizontal strip of product thumbnails drawn by the nested GoodsListAdapter, and one set
 * of action panels chosen by the order's global status. Rows are recycled, so every status branch
 * sets the visibility of all eleven action panels and the status colour, and no row keeps the
 * panels of the order it showed before. Button taps go to the host's InterfaceCallBack, to a
 * CancelOrderPopup, to a centred toast, or to the payment screen that toPayOrder opens. While an
 * order awaits payment, its remaining time is registered with the shared OrderCountDownTimerUtils
 * instance, keyed by order number.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.order;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallafen.mall.common.utils.GlideImageUtils;
import com.rallafen.mall.common.utils.ImgUtils;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.OrderCountDownTimerUtils;
import com.rallafen.mall.common.utils.TimeUtils;
import com.rallafen.mall.common.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.fmcommon.utils.ButtonUtils;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.order.OrderListEty;
import com.syrizo.fanmiaoshopmall.mvp.model.order.SubmitMallOrderResponse;
import com.syrizo.fanmiaoshopmall.mvp.util.StringUtils;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.details.StroeDetailsMainActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.payment.OrderPaymentActivity;
import com.google.gson.Gson;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderNewAdapter extends BaseQuickAdapter<OrderListEty.RecordsDTO, BaseViewHolder> {
    /**
     * Host that carries out buy-again, delete, confirm-receipt, refund and evaluate for a tapped
     * row.
     */
    private InterfaceCallBack callBack;
    /**
     * Passed to every CancelOrderPopup that this adapter creates.
     */
    FragmentActivity activity;

    public OrderNewAdapter(int layoutResId, List<OrderListEty.RecordsDTO> data, InterfaceCallBack callBack, FragmentActivity activity) {
        super(layoutResId, data);
        this.callBack = callBack;
        this.activity = activity;
    }

    /**
     * BaseQuickAdapter calls this for each row it binds. It fills the fields every order shares,
     * then the status switch picks the panels, and last it attaches click listeners that capture
     * this row's item.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderListEty.RecordsDTO item) {


        // Serializes the whole record with Gson on every bind, only to write it to the error log.
        Log.e("OrderNewAdapter", "itemString==" + new Gson().toJson(item));
        ImageView iv_logo = helper.getView(R.id.iv_logo);
        ImgUtils.setImageGildeNoCrop(mContext, iv_logo, item.getStoreLogoUrl(), R.mipmap.ic_seat);

        helper.setText(R.id.tv_name, item.getStoreName());
        // Tapping the store name opens the store details screen with this order's storeId.
        helper.getView(R.id.tv_name).setOnClickListener(v -> {
            IntentUtil.get().goActivity(mContext, StroeDetailsMainActivity.class, item.getStoreId());

        });
        // Shows the product count between the two characters, e.g. a productNum of 3 shows "共3件".
        helper.setText(R.id.tv_total, "共" + item.getProductNum() + "件");
        helper.setText(R.id.tv_price, item.getTotalPayAmount());
        // Branches that set no status text of their own rely on this line: the refund states, the
        // default branch and STOCK_UP when delivery is not SELF_FETCH.
        helper.setText(R.id.tv_status, item.getGlobalStatusDesc());
        RecyclerView rv_goods = helper.getView(R.id.rv_goods);
        // A new horizontal layout manager is built and set on every bind, so the strip scrolls
        // sideways.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_goods.setLayoutManager(linearLayoutManager);
        // The goods strip gets a new adapter when the order has an item list, and is cleared otherwise.
        if (item.getOrderItemList() != null) {
            rv_goods.setAdapter(new GoodsListAdapter(R.layout.item_order_goods, item.getOrderItemList()));
        } else {
            // Without this, a recycled row would keep showing the goods of the order it held
            // before.
            rv_goods.setAdapter(null);
        }


        ImageView iv_rider_img = helper.getView(R.id.iv_rider_img);
        // The create-time text is reset here on every bind because PAYING overwrites this view
        // with a label. If it were not reset, a recycled row would keep that label.
        helper.setText(R.id.tv_create_time, StringUtils.nullToEmpty(item.getCreateTime()));

        // Cases are matched with String.equals against the OrderStatus constants. Eleven panels
        // take part: ll_finish, ll_again_order, tv_time, ll_wait_pay, ll_wait, ll_cancel,
        // ll_again_refund, ll_stroe_phone, bll_wait_order, ll_wait_pick_up and bll_delivery. Every
        // branch shows its own panels and hides the rest.
        switch (item.getGlobalStatus()) {
            case OrderStatus.COMPLETE:
                helper.setText(R.id.tv_status, item.getGlobalStatusDesc());
                // The finish panel shows only when getEvalStatus() returns 0. Any other value,
                // e.g. 1, hides it.
                helper.setGone(R.id.ll_finish, item.getEvalStatus() == 0);
                helper.setGone(R.id.ll_again_order, false);
                helper.setGone(R.id.tv_time, false);
                helper.setGone(R.id.ll_wait_pay, false);
                helper.setGone(R.id.ll_wait, false);
                helper.setGone(R.id.ll_cancel, false);
                helper.setGone(R.id.ll_again_refund, false);
                helper.setGone(R.id.ll_stroe_phone, false);
                helper.setGone(R.id.bll_wait_order, false);
                helper.setGone(R.id.ll_wait_pick_up, false);
                helper.setGone(R.id.bll_delivery, false);
                helper.setTextColor(R.id.tv_status, mContext.getColor(R.color.color_333333));
                break;

            // Every action panel is hidden while the refund is in progress.
            case OrderStatus.CANCEL_REFUNDING:
                hideOrderPanels(helper);
                helper.setTextColor(R.id.tv_status, mContext.getColor(R.color.color_97989A));
                break;

            // After-sale refund states show no action panel.
            case OrderStatus.AS_REFUNDED:
            case OrderStatus.AS_REFUNDING:
                hideOrderPanels(helper);
                helper.setTextColor(R.id.tv_status, mContext.getColor(R.color.color_97989A));
                break;

            // Refunded cancellations show the same cancel panel and grey colour as CANCEL.
            case OrderStatus.CANCEL_REFUNDED:
                helper.setText(R.id.tv_status, item.getGlobalStatusDesc());
                helper.setTextColor(R.id.tv_status, mContext.getColor(R.color.color_97989A));
                helper.setGone(R.id.ll_cancel, true);

                helper.setGone(R.id.ll_again_order, false);
                helper.setGone(R.id.tv_time, false);
                helper.setGone(R.id.ll_wait_pay, false);
                helper.setGone(R.id.ll_wait, false);
                helper.setGone(R.id.ll_finish, false);
                helper.setGone(R.id.ll_again_refund, false);
                helper.setGone(R.id.ll_stroe_phone, false);
                helper.setGone(R.id.bll_wait_order, false);
                helper.setGone(R.id.ll_wait_pick_up, false);
                helper.setGone(R.id.bll_delivery, false);
                break;

            case OrderStatus.PAYING:
                //设置订单状态
                helper.setText(R.id.tv_status, item.getGlobalStatusDesc());
                helper.setTextColor(R.id.tv_status, mContext.getColor(R.color.color_red));
                // Replaces the create time with a label, and the countdown in tv_time follows it.
                helper.setText(R.id.tv_create_time, "支付剩余:");


                //展示支付订单剩余时间
                helper.setGone(R.id.ll_wait_pay, true);
                String payTimeOut = item.getPayTimeOut();
                // The current time is formatted as a string in TEST_DATE_FORMAT so that
                // TimeUtils.getTimeDifferenceInMillis can compare it with the payTimeOut string.
                // The difference is the time left from now until the timeout, in milliseconds.
                String currentTimeStr = TimeUtils.getTime(System.currentTimeMillis(), TimeUtils.TEST_DATE_FORMAT);

                //倒计时操作
                long residueTime = TimeUtils.getTimeDifferenceInMillis(currentTimeStr, payTimeOut);
                LogUtils.e("TAG", "residueTime==" + residueTime);

                // A timer is registered only while time remains. For example, a payTimeOut 10
                // minutes ahead gives 600000 and registers a timer for that order number, while a
                // timeout already passed registers nothing.
                if (residueTime > 0) {
                    //设置倒计时
                    OrderCountDownTimerUtils.getInstance().putCountDownTimer(item.getOrderNo(), residueTime);

                }


                // The label reads the record's own residueTime field, not the local value worked
                // out above. A value of 0 shows the timeout text, and any other value goes through
                // convertMillisToMMSS.
                if (item.getResidueTime() == 0) {
                    helper.setText(R.id.tv_time, "时间已超时");
                } else {
                    helper.setText(R.id.tv_time, TimeUtils.convertMillisToMMSS(item.getResidueTime()));

                }

                //是否展示时间
                helper.setGone(R.id.tv_create_time, true);
                helper.setGone(R.id.tv_time, true);
                helper.setGone(R.id.ll_stroe_phone, false);
                helper.setGone(R.id.bll_wait_order, false);
                helper.setGone(R.id.ll_wait_pick_up, false);
                helper.setGone(R.id.ll_wait, false);
                helper.setGone(R.id.ll_finish, false);
                helper.setGone(R.id.ll_cancel, false);
                helper.setGone(R.id.ll_again_refund, false);
                helper.setGone(R.id.bll_delivery, false);
                helper.setGone(R.id.ll_again_order, false);
                break;

            // Awaiting consumption shows only the again-refund panel, in red.
            case OrderStatus.WAITING:

                helper.setText(R.id.tv_status, item.getGlobalStatusDesc());
                helper.setTextColor(R.id.tv_status, mContext.getColor(R.color.color_red));
                helper.setGone(R.id.ll_again_refund, true);
                helper.setGone(R.id.bll_wait_order, false);
                helper.setGone(R.id.tv_time, false);
                helper.setGone(R.id.ll_wait_pick_up, false);
                helper.setGone(R.id.ll_stroe_phone, false);
                helper.setGone(R.id.bll_delivery, false);
                helper.setGone(R.id.ll_wait, false);
                helper.setGone(R.id.ll_wait_pay, false);
                helper.setGone(R.id.ll_finish, false);
                helper.setGone(R.id.ll_cancel, false);
                helper.setGone(R.id.ll_again_order, false);
                break;

            case OrderStatus.STOCK_UP:
                // Self-fetch orders show the again-order panel with a blue status. Other delivery
                // methods show the again-refund panel with an orange status and keep the status
                // text from the common binding. In both cases bll_wait_order shows, with
                // tv_wallet_des set to the status description.
                if (item.getDeliveryMethod().equals("SELF_FETCH")) {
                    helper.setText(R.id.tv_status, item.getGlobalStatusDesc());
                    helper.setText(R.id.tv_wallet_des, item.getGlobalStatusDesc());
                    helper.setTextColor(R.id.tv_status, mContext.getColor(R.color.color_3596FB));
                    helper.setGone(R.id.ll_again_refund, false);
                    helper.setGone(R.id.ll_again_order, true);
                } else {
                    helper.setText(R.id.tv_wallet_des, item.getGlobalStatusDesc());
                    helper.setTextColor(R.id.tv_status, mContext.getColor(R.color.color_F96E2A));
                    helper.setGone(R.id.ll_again_refund, true);
                    helper.setGone(R.id.ll_again_order, false);
                }
                helper.setGone(R.id.bll_wait_order, true);
                helper.setGone(R.id.bll_delivery, false);
                helper.setGone(R.id.ll_wait, false);
                helper.setGone(R.id.tv_time, false);
                helper.setGone(R.id.ll_wait_pay, false);
                helper.setGone(R.id.ll_finish, false);
                helper.setGone(R.id.ll_cancel, false);
                helper.setGone(R.id.ll_stroe_phone, false);
                helper.setGone(R.id.ll_wait_pick_up, false);
                break;
            // Awaiting pickup shows only the pickup panel, in blue.
            case OrderStatus.WAIT_PICK_UP:
                helper.setText(R.id.tv_status, item.getGlobalStatusDesc());
                helper.setTextColor(R.id.tv_status, mContext.getColor(R.color.color_3596FB));
                helper.setGone(R.id.ll_wait_pick_up, true);
                helper.setGone(R.id.ll_again_order, false);
                helper.setGone(R.id.tv_time, false);
                helper.setGone(R.id.ll_wait_pay, false);
                helper.setGone(R.id.ll_wait, false);
                helper.setGone(R.id.ll_finish, false);
                helper.setGone(R.id.ll_cancel, false);
                helper.setGone(R.id.ll_again_refund, false);
                helper.setGone(R.id.ll_stroe_phone, false);
                helper.setGone(R.id.bll_wait_order, false);
                helper.setGone(R.id.bll_delivery, false);
                break;

            // Fills the rider's avatar, name and phone from the record and shows both bll_delivery
            // and ll_wait.
            case OrderStatus.DELIVERING:
                helper.setText(R.id.tv_status, item.getGlobalStatusDesc());
                helper.setTextColor(R.id.tv_status, mContext.getColor(R.color.color_0FD06A));
                GlideImageUtils.display(mContext, item.getArProfilePic(), (ImageView) helper.getView(R.id.iv_rider_img));
                helper.setText(R.id.rider_send_data_text, item.getGlobalStatusDesc());
                helper.setText(R.id.tv_rider_name, item.getRiderName());
                helper.setText(R.id.tv_rider_phone, item.getRiderPhone());
                helper.setGone(R.id.bll_delivery, true);
                helper.setGone(R.id.ll_wait, true);
                helper.setGone(R.id.ll_again_order, false);
                helper.setGone(R.id.tv_time, false);
                helper.setGone(R.id.ll_wait_pay, false);
                helper.setGone(R.id.ll_finish, false);
                helper.setGone(R.id.ll_cancel, false);
                helper.setGone(R.id.ll_again_refund, false);
                helper.setGone(R.id.ll_stroe_phone, false);
                helper.setGone(R.id.bll_wait_order, false);
                helper.setGone(R.id.ll_wait_pick_up, false);
                break;
            // Awaiting delivery shows the store-phone and wait-order panels. tv_wallet_des gets
            // fixed text here, not the status description that STOCK_UP uses.
            case OrderStatus.WAIT_DELI:
                helper.setText(R.id.tv_status, item.getGlobalStatusDesc());
                helper.setTextColor(R.id.tv_status, mContext.getColor(R.color.color_F96E2A));
                helper.setText(R.id.tv_wallet_des, "等待配送");
                helper.setGone(R.id.ll_stroe_phone, true);
                helper.setGone(R.id.bll_wait_order, true);
                helper.setGone(R.id.ll_again_order, false);
                helper.setGone(R.id.tv_time, false);
                helper.setGone(R.id.ll_wait_pick_up, false);
                helper.setGone(R.id.ll_wait_pay, false);
                helper.setGone(R.id.ll_wait, false);
                helper.setGone(R.id.ll_finish, false);
                helper.setGone(R.id.ll_cancel, false);
                helper.setGone(R.id.ll_again_refund, false);
                helper.setGone(R.id.bll_delivery, false);
                break;

            // Shows only the cancel panel, in grey.
            case OrderStatus.CANCEL:
                helper.setText(R.id.tv_status, item.getGlobalStatusDesc());
                helper.setTextColor(R.id.tv_status, mContext.getColor(R.color.color_97989A));
                helper.setGone(R.id.ll_cancel, true);

                helper.setGone(R.id.ll_again_order, false);
                helper.setGone(R.id.tv_time, false);
                helper.setGone(R.id.ll_wait_pay, false);
                helper.setGone(R.id.ll_wait, false);
                helper.setGone(R.id.ll_finish, false);
                helper.setGone(R.id.ll_again_refund, false);
                helper.setGone(R.id.ll_stroe_phone, false);
                helper.setGone(R.id.bll_wait_order, false);
                helper.setGone(R.id.ll_wait_pick_up, false);
                helper.setGone(R.id.bll_delivery, false);
                break;
            // Covers any status not listed, including AS_REFUND_FAILED. It logs and hides every
            // action panel.
            default:
                //未知订单状态
                LogUtils.e("OrderNewAdapter", "未知订单状态==" + item.getGlobalStatus());
                hideOrderPanels(helper);
                helper.setTextColor(R.id.tv_status, mContext.getColor(R.color.color_333333));

                break;
        }


        //再来一单
        helper.setOnClickListener(R.id.bbtn_agan_order3, v -> {
            // Listeners are set again on every bind, so each lambda captures the item of the
            // current row. A tap that ButtonUtils.isFastDoubleClick flags is dropped, and buyAgain
            // is not called for it.
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            callBack.buyAgain(item);
        });

        // Five buy-again buttons in all, each guarded the same way, forward the same whole record.
        helper.setOnClickListener(R.id.bt_agan_order2, v -> {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            callBack.buyAgain(item);
        });

        helper.setOnClickListener(R.id.bbtn_agan_order, v -> {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            callBack.buyAgain(item);
        });

        helper.setOnClickListener(R.id.bt_agan_order, v -> {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            callBack.buyAgain(item);
        });

        helper.setOnClickListener(R.id.bt_agan_order1, v -> {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            callBack.buyAgain(item);
        });
        //删除单
        helper.setOnClickListener(R.id.bbtn_delete_order, v -> {

            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            // Only the order number reaches the host, not the record.
            callBack.deleteOrder(item.getOrderNo());

        });
        //退款
        helper.setOnClickListener(R.id.bbtn_refund, v -> {
            // This button calls no callback; it only shows a toast.
            ToastUtils.showCenterToast(mContext, "订单配送中暂时无法申请退款/取消订单");

        });
        //确认收货
        helper.setOnClickListener(R.id.bbtn_confirm_order, v -> {
            // Both confirm-receipt buttons pass the order number to the host and have no
            // double-click check.
            callBack.confirmReceipt(item.getOrderNo());
        });
        helper.setOnClickListener(R.id.bt_confirm_order, v -> {
            callBack.confirmReceipt(item.getOrderNo());
        });
        //申请售后
        helper.setOnClickListener(R.id.bt_refund_after_sale, v -> {
            // The after-sale button passes the whole record, so the host can read any of its
            // fields.
            callBack.refund(item);
        });
        //评价
        helper.setOnClickListener(R.id.bbtn_evaluate_order, v -> {
            callBack.goEvaluate(item.getOrderNo());
        });
        //商家电话
        helper.setOnClickListener(R.id.bbtn_stroe_phone, v -> {
            // Another toast-only button; it starts no call and no chat.
            ToastUtils.showCenterToast(mContext,"暂时无法聊天，请电话联系");
        });
        //取消订单
        helper.setOnClickListener(R.id.bbtn_cancel_order, v -> {
            // The popup is created with the order number, the "open" argument and the pay status.
            // Nothing keeps a reference to it, so its constructor is the only call made.
            new CancelOrderPopup(mContext, v, activity, item.getOrderNo(), "open", item.getPayStatus());
        });

        helper.setOnClickListener(R.id.bbtn_again_refund, v -> {
            // The again-refund panel's button opens the same cancel popup with the same arguments.
            new CancelOrderPopup(mContext, v, activity, item.getOrderNo(), "open", item.getPayStatus());
        });



        //继续支付
        helper.setOnClickListener(R.id.bbtn_pay_order, v -> {
            // Opens the payment screen for this order.
            toPayOrder(item);

        });
    }


    /**
     * Hides all eleven action panels. The refund states and the default branch call it, and each
     * of them sets the status colour afterwards, since this method does not change it.
     */
    private void hideOrderPanels(BaseViewHolder helper) {
        helper.setGone(R.id.ll_finish, false);
        helper.setGone(R.id.ll_again_order, false);
        helper.setGone(R.id.tv_time, false);
        helper.setGone(R.id.ll_wait_pay, false);
        helper.setGone(R.id.ll_wait, false);
        helper.setGone(R.id.ll_cancel, false);
        helper.setGone(R.id.ll_again_refund, false);
        helper.setGone(R.id.ll_stroe_phone, false);
        helper.setGone(R.id.bll_wait_order, false);
        helper.setGone(R.id.ll_wait_pick_up, false);
        helper.setGone(R.id.bll_delivery, false);
    }

    /**
     * Binds each product of an order as a thumbnail with a quantity badge. As an inner class, the
     * mContext it uses is its own adapter's field.
     */
    public class GoodsListAdapter extends BaseQuickAdapter<OrderListEty.RecordsDTO.OrderItemListDTO, BaseViewHolder> {
        public GoodsListAdapter(int layoutResId, List<OrderListEty.RecordsDTO.OrderItemListDTO> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderListEty.RecordsDTO.OrderItemListDTO item) {
            ImageView iv_goods_img = helper.getView(R.id.iv_goods_img);
            BiscuitTextView btv_num = helper.getView(R.id.btv_num);
            ImgUtils.setImageGildeNoCrop(mContext, iv_goods_img,
                    item.getProductPicUrl(), R.mipmap.ic_seat);


            // A positive quantity shows as, e.g., "x2". A quantity of zero or less makes the badge
            // INVISIBLE, so it still takes up space, and a recycled row shows no stale count.
            if (item.getNum() > 0) {
                btv_num.setVisibility(View.VISIBLE);
                btv_num.setText("x" + item.getNum());
            } else {
                btv_num.setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * Implemented by the host. buyAgain and refund receive the whole record; delete,
     * confirm-receipt and evaluate receive only the order number.
     */
    public interface InterfaceCallBack {

        //再来一单
        void buyAgain(OrderListEty.RecordsDTO item);

        //删除订单
        void deleteOrder(String orderNo);

        //确认收货
        void confirmReceipt(String orderNo);

        //退款
        void refund(OrderListEty.RecordsDTO item);

        //评价
        void goEvaluate(String orderNo);
    }

    //支付
    private void toPayOrder(OrderListEty.RecordsDTO recordsDTO) {
        // A null record does nothing. Otherwise the method builds a SubmitMallOrderResponse with
        // the amount, payTimeOut as the timeout, result true and a one-element list of order
        // numbers. It sends that as the DATA extra, with TYPE MALL_PLAY, to OrderPaymentActivity.
        if (recordsDTO != null) {
            SubmitMallOrderResponse submitWebTakeoutOrderResponse = new SubmitMallOrderResponse();
            // The amount string is parsed through BigDecimal and then turned into a double, e.g.
            // "12.50" becomes 12.5. A null or non-numeric amount makes the BigDecimal constructor
            // throw.
            submitWebTakeoutOrderResponse.setPayTotalAmount(new BigDecimal(recordsDTO.getTotalPayAmount()).doubleValue());
            submitWebTakeoutOrderResponse.setResult(true);
            submitWebTakeoutOrderResponse.setTimeout(recordsDTO.getPayTimeOut());
            List<String> list = new ArrayList<>();
            list.add(recordsDTO.getOrderNo());
            submitWebTakeoutOrderResponse.setOrderNos(list);
            Intent intent = new Intent(mContext, OrderPaymentActivity.class);
            intent.putExtra("DATA", submitWebTakeoutOrderResponse);
            intent.putExtra("TYPE", OrderPaymentActivity.MALL_PLAY);
            IntentUtil.get().goActivity(mContext, intent);

        }
    }


}
