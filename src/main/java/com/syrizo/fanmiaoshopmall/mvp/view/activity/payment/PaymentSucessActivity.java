/*
 * Shows the result of a payment and, below it, a two-column "guess you like" product list.
 * onCreate reads a ToPaymentSuccessBean from the intent and, only when its pay method is ALI_PAY,
 * starts runnable, which calls getPayResult every two seconds. Each response can set
 * isPayCompleted, which is shared by runnable and the response callback; once it is set, polling
 * stops and the status text, image and progress bar show the outcome. The product list is filled
 * by getDataList and redrawn when an EventBus event with code 2227 arrives. onDestroy must
 * unregister from EventBus and drop pending polls, undoing what onCreate set up.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.payment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.base.SpacesItemDecoration;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.SPUtil;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.bean.PayStatusResultBean;
import com.syrizo.fanmiaoshopmall.mvp.bean.ToPaymentSuccessBean;
import com.syrizo.fanmiaoshopmall.mvp.model.EventbusEty;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.ProductPageEty;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.syrizo.fanmiaoshopmall.mvp.model.order.OrderInfoEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.BasketService;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.OrderService;
import com.syrizo.fanmiaoshopmall.mvp.util.ShoppingCartDataProcessor;
import com.syrizo.fanmiaoshopmall.mvp.util.StringUtils;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.order.OrderDetailsActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket.Product.ItemListAdapter;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.view.annotation.ViewInject;

/**
 * 支付成功页面
 */
public class PaymentSucessActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_payment_sucess;
    }

    @ViewInject(R.id.ll_top_title)
    private LinearLayout ll_top_title;
    @ViewInject(R.id.nestedScrollView)
    private NestedScrollView nestedScrollView;
    @ViewInject(R.id.pb_loading)
    private ProgressBar pb_loading;
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.bbt_order_info)
    private BiscuitButton bbt_order_info;
    @ViewInject(R.id.tv_status)
    private TextView tv_status;
    @ViewInject(R.id.tv_pay_price)
    private TextView tv_pay_price;
    @ViewInject(R.id.iv_pay_img)
    private BiscuitButton iv_pay_img;
    @ViewInject(R.id.rv_list)
    private RecyclerView rv_list;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * runnable and its re-posts run on that thread.
     */
    private Handler handler = new Handler();
    private Runnable runnable;

    private List<exampleEty> dataB = new ArrayList<>();

    private ToPaymentSuccessBean toPaymentSuccessBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        // The bean carries the pay method, system, transaction number, total amount and order
        // numbers used by the poll and the order button.
        this.toPaymentSuccessBean = (ToPaymentSuccessBean) IntentUtil.get().getSerializableExtra(this);

        // Runs a poll, then re-posts itself 2000 ms later while isPayCompleted is false: a query
        // at 0 s, 2 s, 4 s and so on. Polls are not chained to responses, so a reply slower than
        // two seconds can overlap the next request.
        runnable = new Runnable() {
            @Override
            public void run() {
                // 每2秒执行一次的任务
                if (!isPayCompleted) {
                    // 查询支付结果
                    getPayResult();
                    // 重新安排下一次执行任务
                    handler.postDelayed(this, 2000); // 每隔2秒执行一次
                }

            }
        };
        // A missing bean or any pay method other than ALI_PAY starts no polling, so the "paying"
        // text and the visible progress bar set below stay as they are.
        if (toPaymentSuccessBean != null && StringUtils.isNotEmpty(toPaymentSuccessBean.getPayMethod()) && toPaymentSuccessBean.getPayMethod().equals("ALI_PAY")) {
            // 开始执行定时任务
            handler.post(runnable);
        }
        // Concatenating with the empty string turns the amount into text, whatever its type.
        tv_pay_price.setText("" + this.toPaymentSuccessBean.getPayTotalAmount());
        tv_status.setText("正在支付中");

        iv_back.setOnClickListener(this);
        bbt_order_info.setOnClickListener(this);

        pb_loading.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The default of true keeps the like section visible unless the preference was stored as
        // false. Checking on every resume picks up a change made on another screen.
        if (!SPUtil.getBoolean("is_personalization_able", true)) {
            findViewById(R.id.ll_like).setVisibility(View.GONE);
        } else {
            findViewById(R.id.ll_like).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the callback stops runnable from firing and re-posting itself after the
        // activity is gone.
        EventBus.getDefault().unregister(this);
        // 移除handler的任务
        handler.removeCallbacks(runnable);
    }

    /**
     * Sends one pay-status query as a JSON body. The channel is fixed to "APP" and the other
     * fields come from the intent bean. A failed request is ignored, and the next scheduled poll
     * simply tries again.
     */
    private void getPayResult() {
        if (toPaymentSuccessBean == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("payChannel", "APP");
        params.put("payMethod", toPaymentSuccessBean.getPayMethod());
        params.put("paySys", toPaymentSuccessBean.getPaySys());
        params.put("payTransactionNo", toPaymentSuccessBean.getPayTransactionNo());
        Gson gson = new Gson();
        String paramsStr = gson.toJson(params);
        LogUtils.e(TAG, paramsStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), paramsStr);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OrderService.class).getPayResult(body),
                new RetrofitPresenter.IResponseListener<BaseResponse<PayStatusResultBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<PayStatusResultBean> mResponse) {
                        // Later polls can still be in flight after a final status arrives, so
                        // their responses are dropped here and do not overwrite the outcome.
                        if (isPayCompleted) {
                            return;
                        }
                        // A code of 1 with data means the query succeeded. Anything else changes
                        // nothing, so polling continues.
                        if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                            switch (mResponse.getData().getPayStatusEnum()) {
                                // Both waiting states fall through to break, which leaves
                                // isPayCompleted false so runnable keeps rescheduling.
                                case "PAY_WAIT":
                                case "PAYING":
                                    //继续轮询
                                    break;
                                case "COMPLETE":
                                    // Setting the flag and removing the pending post together stop
                                    // polling: the flag stops a run that is already executing, and
                                    // the removal stops one that is queued.
                                    isPayCompleted = true;
                                    handler.removeCallbacks(runnable);
                                    tv_status.setText("支付成功");
                                    pb_loading.setVisibility(View.GONE);
                                    break;
                                // On cancel, the image switches to the failure icon and the
                                // order-details button is hidden.
                                case "CANCEL":
                                    isPayCompleted = true;
                                    handler.removeCallbacks(runnable);
                                    tv_status.setText("支付失败");
                                    iv_pay_img.setBackground(ContextCompat.getDrawable(PaymentSucessActivity.this, R.mipmap.ic_order_fail));
                                    bbt_order_info.setVisibility(View.GONE);
                                    pb_loading.setVisibility(View.GONE);
                                    break;
                                // Any status not listed above also ends polling, shown as unknown
                                // instead of waiting forever.
                                default:
                                    isPayCompleted = true;
                                    handler.removeCallbacks(runnable);
                                    tv_status.setText("支付状态未知");
                                    pb_loading.setVisibility(View.GONE);
                                    //执行异常状态
                                    break;
                            }

                        }
                    }

                    @Override
                    public void onFail(String mResult) {

                    }
                });
    }

    /**
     * Asks for the details of order OrderNo and replaces the price text with its total pay amount.
     * A failure or a non-1 code leaves the text unchanged.
     */
    private void GetData(String OrderNo) {
        RetrofitPresenter
                .request(RetrofitPresenter
                                .getAppApiProject(OrderService.class)
                                .OrderGetOrderDetails(OrderNo),
                        new RetrofitPresenter.IResponseListener<BaseResponse<OrderInfoEty>>() {
                            @Override
                            public void onSuccess(BaseResponse<OrderInfoEty> mResponse) {
                                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                                    tv_pay_price.setText(mResponse.getData().getTotalPayAmount());
                                }
                            }

                            @Override
                            public void onFail(String mResult) {

                            }
                        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Adds eleven exampleEty entries, numbered 0 to 10, to dataB before the product list is
        // set up.
        for (int i = 0; i < 11; i++) {
            dataB.add(new exampleEty(i, i + "", i + "", i));
        }
        dataAdapter();
    }

    @Override
    protected void initView() {
        super.initView();
        scrollview();
    }

    /**
     * 滚动视图
     */
    private void scrollview() {
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The header turns solid once the content has scrolled more than 50 px (scrollY 51
            // gives the colour). At 50 or less it stays transparent over the content.
            if (scrollY > 50) {
                //设置主色调
                ll_top_title.setBackgroundColor(ContextCompat.getColor(this, R.color.color_0FD06A));
            } else {
                //设置透明色
                ll_top_title.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
            }
        });

    }

    private ItemListAdapter mAdapter;

    /**
     * 适配器
     */
    private void dataAdapter() {
        // The adapter starts with no data; getDataList later fills it through setNewData.
        mAdapter = new ItemListAdapter(null, mContext);
        //设置排列方向,2列
        rv_list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv_list.setAdapter(mAdapter);

        //单独给recyclerView设定间距
        if (rv_list.getItemDecorationCount() == 0) {
            int spacingPixels = 10;//设置间距
            SpacesItemDecoration itemDecoration = new SpacesItemDecoration(spacingPixels);
            rv_list.addItemDecoration(itemDecoration);
        }
        // Must run after mAdapter is assigned, because the response callback writes into it.
        getDataList();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:

                finish();
                break;
            case R.id.bbt_order_info:
                try {
                    // Opens the details of the first order number and closes this screen only if
                    // that call returns. A missing bean or an empty order list throws; the
                    // exception is caught and the screen stays open.
                    IntentUtil.get().goActivity(this, OrderDetailsActivity.class, (Serializable) toPaymentSuccessBean.getOrderNos().get(0));
                    finish();
                } catch (Exception e) {

                }
                break;
        }
    }

    /**
     * Never reset to false, so once a final status is seen no later poll or response changes the
     * screen.
     */
    boolean isPayCompleted = false;

    /**
     * Delivered on the main thread so the adapter can be redrawn directly. Null events and other
     * codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(EventbusEty<Object> eventbusEty) {
        if (null == eventbusEty) {
            return;
        }
        switch (eventbusEty.getCode()) {
            case 2227:
                if (mAdapter != null) {
                    // The processor is handed the adapter's current items, and its callback
                    // redraws the whole list.
                    ShoppingCartDataProcessor.getAllStoreCartDataList(mAdapter.getData(),
                            (ShoppingCartDataProcessor.OnBackListener<List>) data -> mAdapter.notifyDataSetChanged());
                }
                break;

        }
    }

    /**
     * 猜你喜欢
     */
    private void getDataList() {
        Map<String, Object> param = new HashMap<>();
        // Uses the stored longitude and latitude, falling back to the values held in MyApplication
        // when nothing is stored.
        param.put("lon", MMKV.defaultMMKV().decodeString("Location_Lon_key", MyApplication.LocationLon));
        param.put("lat", MMKV.defaultMMKV().decodeString("Location_Lat_key", MyApplication.LocationLat));
        param.put("code", "");
        Map<String, Object> params = new HashMap<>();
        // Asks for the first page of ten products; the response records replace the adapter's
        // data.
        params.put("current", 1);
        params.put("size", 10);
        params.put("param", param);
        Gson gson = new Gson();
        String json = gson.toJson(params);
        LogUtils.e(TAG, json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        RetrofitPresenter
                .request(RetrofitPresenter
                                .getAppApiProject(BasketService.class)
                                .BasektGetProductPage(body),
                        new RetrofitPresenter.IResponseListener<BaseResponse<ProductPageEty>>() {
                            @Override
                            public void onSuccess(BaseResponse<ProductPageEty> mResponse) {
                                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                                    mAdapter.setNewData(mResponse.getData().getRecords());
                                }
                            }

                            @Override
                            public void onFail(String mResult) {
                            }
                        });
    }

}
