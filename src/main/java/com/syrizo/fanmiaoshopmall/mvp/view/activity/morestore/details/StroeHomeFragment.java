/*
 * Shows a store's home tab: a sideways-scrolling, two-row strip of fixed category tiles whose
 * scroll position drives a SeekBar indicator, and a two-column grid of the store's goods fetched
 * page by page from the server. initView reads the store id, builds the tile data and wires both
 * lists, and building the goods adapter fires the first page request. Later pages come from the
 * adapter's load-more callback, which shares the current and total fields with the response
 * handler. Each goods card shows discount and price fields and either an inline cart stepper or a
 * specs dialog button. EventBus events, registered in onCreate and dropped in onDestroy, refresh
 * cart counts on the cards and switch nested scrolling on or off.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.details;

import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.rallafen.mall.common.base.BaseFragment;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.base.SpacesItemDecoration;
import com.rallafen.mall.common.utils.ImgUtils;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.UiUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.EventbusEty;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEvent;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.GoodsPageEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.StroeDetailsService;
import com.syrizo.fanmiaoshopmall.mvp.util.CollectionUtils;
import com.syrizo.fanmiaoshopmall.mvp.util.ShoppingCartDataProcessor;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.GoodsDetailsActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.adapter.CommentAdapter;
import com.syrizo.fanmiaoshopmall.mvp.view.dialogs.BasketSpecsDialog;
import com.google.gson.Gson;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.view.annotation.ViewInject;

public class StroeHomeFragment extends BaseFragment {

    /**
     * Each view field is bound by id through the xUtils ViewInject annotation and is dereferenced
     * directly in initView and logisticsAdapter.
     */
    @ViewInject(R.id.recyclerView_transaction)
    private RecyclerView recyclerView_transaction;
    @ViewInject(R.id.nestedScrollView)
    private NestedScrollView nestedScrollView;

    /**
     * Acts as the scroll indicator for the tile strip; its max and progress are set only in the
     * strip's onScrolled callback.
     */
    @ViewInject(R.id.seekBar_main)
    private SeekBar seekBar;
    @ViewInject(R.id.rv_lsit)
    private RecyclerView rv_lsit;

    CommentAdapter<exampleEty> commentAdapter;
    /**
     * Page number of the last goods request, starting at 1. Load-more raises it and reBackCurrent
     * lowers it after a failed or empty page, so the next load-more asks for the same page again.
     */
    private int current = 1;
    /**
     * Page size sent as "size" in every goods request.
     */
    private int size = 20;

    /**
     * title and imgTitle are read with the same index in initView, so both must keep the same
     * length, currently 15 each.
     */
    private static final String[] title = new String[]{"海鲜水产", "肉禽蛋", "时令蔬菜", "进口水果", "米面粮油",
            "海鲜水产", "肉禽蛋", "时令蔬菜", "进口水果", "米面粮油",
            "海鲜水产", "肉禽蛋", "时令蔬菜", "进口水果", "米面粮油",};

    private static final int[] imgTitle = new int[]{
            R.mipmap.tv_zyyx, R.mipmap.tv_cs, R.mipmap.iv_clz, R.mipmap.iv_sg, R.mipmap.iv_sg,
            R.mipmap.ic_haixian, R.mipmap.ic_cdz, R.mipmap.ic_liangyou, R.mipmap.ic_tckd, R.mipmap.iv_sg,
            R.mipmap.tv_zyyx, R.mipmap.tv_cs, R.mipmap.iv_clz, R.mipmap.iv_sg, R.mipmap.iv_sg
    };

    /**
     * Backing list for the tile strip adapter; filled once in initView before logisticsAdapter
     * builds the adapter.
     */
    private List<exampleEty> dataB = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_stroe_home;
    }

    dataAdapter dataAdapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

    }

    /**
     * Stays "" only if reading the arguments throws, for example when getArguments() returns null;
     * a bundle without the key makes getString return null instead.
     */
    String stroeId = "";

    @Override
    protected void initView() {
        super.initView();
        try {
            stroeId = getArguments().getString("stroeId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Builds one tile per title, pairing it with the image at the same index and passing the
        // index itself as the last argument.
        for (int i = 0; i < title.length; i++) {
            dataB.add(new exampleEty(imgTitle[i], title[i], title[i], i));
        }
        // logisticsAdapter must run before dataAdapter, because dataAdapter starts the network
        // request and the response callback writes into adapter state.
        logisticsAdapter();
        dataAdapter();
        // Nested scrolling starts off and is only turned on by an "unlock" MessageEvent.
        nestedScrollView.setNestedScrollingEnabled(false);
    }

    /**
     * Record count reported by the server with page 1; load-more compares it against the adapter's
     * item count to decide whether another page exists.
     */
    private int total = 0;

    /**
     * Serialises a map holding current, size and a nested param map with storeId into JSON with
     * Gson, for example current 2 gives "current":2, "size":20 and "param":{"storeId":...}, and
     * posts it as an application/json body.
     */
    private void getDataList(int currentPage) {
        Map param1 = new HashMap();
        param1.put("storeId", stroeId);

        Map map = new HashMap();
        map.put("current", currentPage);
        map.put("size", size);
        map.put("param", param1);

        Gson gson = new Gson();
        String values = gson.toJson(map);
        LogUtils.e("getDataList", values);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), values);

        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(StroeDetailsService.class)
                        .StroeGetAllHpPage(body),
                new RetrofitPresenter.IResponseListener<BaseResponse<GoodsPageEty>>() {
                    @Override
                    public void onSuccess(BaseResponse<GoodsPageEty> mResponse) {
                        // Only code 1 with non-null data counts as success; any other response
                        // takes the same path as a network failure.
                        if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                            // A first-page response resets total and empties the list, so a fresh
                            // load replaces the cards instead of appending to them.
                            if (currentPage == 1) {
                                total = mResponse.getData().getTotal();
                                goodListData.clear();
                                dataAdapter.notifyDataSetChanged();
                            }
                            goodListData.addAll(mResponse.getData().getRecords());
                            // Hands the adapter the same list it was built with, now holding the
                            // appended records.
                            dataAdapter.setNewData(goodListData);
                            // An empty page rolls current back and ends load-more, so the footer
                            // stops offering further pages.
                            if (CollectionUtils.isEmpty(mResponse.getData().getRecords())) {
                                reBackCurrent();
                                dataAdapter.loadMoreEnd();
                            } else {
                                dataAdapter.loadMoreComplete();
                            }
                        } else {
                            reBackCurrent();
                            dataAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onFail(String mResult) {
                        reBackCurrent();
                        dataAdapter.loadMoreFail();
                    }
                });
    }

    /**
     * Never drops below 1: a failure while on page 3 leaves current at 2, while a failure on page
     * 1 leaves it at 1.
     */
    private void reBackCurrent() {
        if (current > 1) {
            current--;
        }
    }

    /**
     * Shared backing list of the goods adapter; getDataList clears and appends to it in place.
     */
    List<GoodsPageEty.RecordsDTO> goodListData = new ArrayList<>();

    private void dataAdapter() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_lsit.setLayoutManager(layoutManager);
        dataAdapter = new dataAdapter(R.layout.item_preferred, goodListData);
        rv_lsit.setAdapter(dataAdapter);
        dataAdapter.setEmptyView(R.layout.layout_empty);
        // The count check keeps a repeated call from stacking a second spacing decoration.
        if (rv_lsit.getItemDecorationCount() == 0) {
            SpacesItemDecoration decoration = new SpacesItemDecoration(10);
            rv_lsit.addItemDecoration(decoration);
        }

        // Load-more is turned off when the first page does not fill the list, and set not to
        // trigger automatically.
        dataAdapter.disableLoadMoreIfNotFullPage();
        dataAdapter.setAutoLoadMore(false);
        dataAdapter.setOnLoadMoreListener(() -> {

            // With total 45 and 40 cards loaded, current goes from 2 to 3 and page 3 is requested;
            // once all 45 are loaded, load-more ends without a request.
            if (total > dataAdapter.getData().size()) {
                current++;
                getDataList(current);
            } else {
                dataAdapter.loadMoreEnd();
            }
        });
        // Resets paging before the first request so a rebuilt adapter always starts from page 1.
        current = 1;
        getDataList(current);
    }

    /**
     * Binds one goods record per grid card: discount badge, prices, image, cart stepper or specs
     * button, and a tap that opens the goods details.
     */
    public class dataAdapter extends BaseQuickAdapter<GoodsPageEty.RecordsDTO, BaseViewHolder> {

        public dataAdapter(int layoutResId, List<GoodsPageEty.RecordsDTO> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsPageEty.RecordsDTO item) {
            // In this adapter library setGone takes a visibility flag, true shows and false hides.
            // The badge shows only for goods with an activity and a ratio under 10; a ratio of 8
            // shows "8折" beside the struck-through original price.
            if (item.isHasActivity() && item.getDiscountRatio() < 10) {
                helper.setGone(R.id.store_good_activity_tex, true);
                helper.setGone(R.id.tv_cost_price, true);
                TextView costPrice = helper.getView(R.id.tv_cost_price);
                costPrice.setText("￥" + item.getOriginalPrice());
                // setFlags replaces the paint's flags with strike-through plus anti-aliasing
                // rather than adding to the existing ones.
                costPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                helper.setText(R.id.store_good_activity_tex, item.getDiscountRatio() + "折");
            } else {
                helper.setGone(R.id.store_good_activity_tex, false);
                helper.setGone(R.id.tv_cost_price, false);
            }
            helper.setGone(R.id.tv_one_buy, item.isHasBuyOne());
            helper.setText(R.id.item_title, item.getName());
            ImageView iv_img = helper.getView(R.id.iv_img);
            ImgUtils.setImgUrl(mContext, iv_img, item.getMainFirstPicUrl(), R.mipmap.ic_seat);
            helper.setText(R.id.tv_sell_price, item.getSellPrice() + "");
            helper.setText(R.id.tv_vip_price, item.getSellPrice() + "");
            // Mutable holder shared by the two stepper click lambdas, since captured locals must
            // be effectively final; a fresh one is made on every bind.
            AtomicInteger count = new AtomicInteger();
            // Tapping the card passes the record id to the details screen.
            helper.itemView.setOnClickListener(v -> IntentUtil.get().goActivity(mContext, GoodsDetailsActivity.class, item.getId()));
            ImageView iv_count_add = helper.getView(R.id.iv_count_add);
            ImageView iv_count_reduce = helper.getView(R.id.iv_count_reduce);
            TextView tv_counts = helper.getView(R.id.tv_counts);
            BiscuitButton bbtn_specs = helper.getView(R.id.bbtn_specs);
            LinearLayout ll_count = helper.getView(R.id.ll_count);
            // Goods with no sale SKU, more than one sale SKU, or any no-sale SKU, show the specs
            // button and open the dialog. Only the rest get the inline stepper, which always uses
            // the first sale SKU.
            if (CollectionUtils.isEmpty(item.getSkuSaleList()) || item.getSkuSaleList().size() > 1 || CollectionUtils.isNotEmpty(item.getSkuNoSaleList())) {
                ll_count.setVisibility(View.GONE);
                bbtn_specs.setVisibility(View.VISIBLE);
            } else {
                ll_count.setVisibility(View.VISIBLE);
                bbtn_specs.setVisibility(View.GONE);
            }

            // The stepper starts at the record's product count; at zero the reduce button and the
            // number are hidden, leaving only the add button.
            count.set(item.getProductNum());
            tv_counts.setText(String.valueOf(count.get()));
            if (count.get() >= 1) {
                iv_count_reduce.setVisibility(View.VISIBLE);
                tv_counts.setVisibility(View.VISIBLE);
            } else {
                iv_count_reduce.setVisibility(View.GONE);
                tv_counts.setVisibility(View.GONE);
            }
            // Reads the quantity from the text, not from count, and sends num + 1 for the first
            // sale SKU. The view changes only in the callback, so "2" becomes "3" after the cart
            // call returns.
            iv_count_add.setOnClickListener(v -> {
                Integer num = Integer.valueOf(tv_counts.getText().toString());
                ShoppingCartDataProcessor.cartAddOrReduce(true, item.getSkuSaleList().get(0).getId(), "", (num + 1), result -> {
                    count.set(num + 1);
                    tv_counts.setText("" + count);
                    if (count.get() >= 1) {
                        iv_count_reduce.setVisibility(View.VISIBLE);
                        tv_counts.setVisibility(View.VISIBLE);
                    } else {
                        iv_count_reduce.setVisibility(View.INVISIBLE);
                    }
                });
            });
            // Sends num - 1 for the same first SKU; going from "1" to "0" makes the reduce button
            // INVISIBLE, keeping its space, while the "0" stays on screen.
            iv_count_reduce.setOnClickListener(v -> {
                Integer num = Integer.valueOf(tv_counts.getText().toString());
                ShoppingCartDataProcessor.cartAddOrReduce(false, item.getSkuSaleList().get(0).getId(), "", (num - 1), result -> {
                    count.set(num - 1);
                    tv_counts.setText("" + count);
                    if (count.get() < 1) {
                        iv_count_reduce.setVisibility(View.INVISIBLE);
                    } else {
                        iv_count_reduce.setVisibility(View.VISIBLE);
                    }
                });
            });

            // Passes the whole record to the specs dialog as Gson JSON under the key
            // "BasketSpecsDialogData".
            bbtn_specs.setOnClickListener(v -> {
                Bundle arg = new Bundle();
                arg.putString("BasketSpecsDialogData", new Gson().toJson(item));
                new BasketSpecsDialog().showDialog(getParentFragmentManager(), arg, "SpecsDialog");
            });
        }
    }

    private void logisticsAdapter() {
        // Two spans in a horizontal layout give two rows that scroll sideways, so the 15 tiles
        // fill 8 columns, the last one half full.
        StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL);
        recyclerView_transaction.setLayoutManager(layoutManager1);
        recyclerView_transaction.setAdapter(commentAdapter = new CommentAdapter<exampleEty>(R.layout.item_main_title_data, dataB) {
            @Override
            public void setViewData(BaseViewHolder holder, exampleEty item, int position) {
                LinearLayout lato = holder.getView(R.id.ll_card_btn);
                // A minimum of a fifth of the screen width less 32dp puts about five tiles on
                // screen; at 1080px wide and density 3 that is (1080 - 96) / 5 = 196px.
                int width = (mContext.getResources().getDisplayMetrics().widthPixels - UiUtils.dip2px(mContext, 32)) / 5;
                lato.setMinimumWidth(width);
                ImageView iv_img_top = holder.getView(R.id.iv_img_top);
                TextView tv_title = holder.getView(R.id.tv_title);
                tv_title.setText(item.getTitle());
                // getNum() is used here as a drawable resource id for the tile image.
                iv_img_top.setBackground(getResources().getDrawable(item.getNum()));
            }

            @Override
            public void setEvent(BaseViewHolder holder, exampleEty item, int position) {
                holder.getView(R.id.ll_card_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        });

        // Zero padding and thumb offset let the thumb run from edge to edge, so progress maps
        // straight onto the track.
        seekBar.setPadding(0, 0, 0, 0);
        seekBar.setThumbOffset(0);
        recyclerView_transaction.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The max is the largest possible scroll offset, range minus extent, and progress
                // is the current offset: range 2000, extent 1000 and offset 500 give max 1000 and
                // progress 500, with the thumb at the middle.
                int horizontalScrollExtent = recyclerView_transaction.computeHorizontalScrollExtent();
                int horizontalScrollRange = recyclerView_transaction.computeHorizontalScrollRange();
                int horizontalScrollOffset = recyclerView_transaction.computeHorizontalScrollOffset();
                LogUtils.i("dx------", horizontalScrollRange + "****" + horizontalScrollExtent + "****" + horizontalScrollOffset);
                GradientDrawable ds = (GradientDrawable) seekBar.getThumb();
                seekBar.setMax(horizontalScrollRange - horizontalScrollExtent);
                // RecyclerView also calls onScrolled with dx 0 after a layout pass, and that case
                // resets the thumb to the start.
                if (dx == 0) {
                    seekBar.setProgress(0);
                } else if (dx > 0) {
                    LogUtils.i("dx------", "右滑");
                    seekBar.setProgress(horizontalScrollOffset);
                } else if (dx < 0) {
                    LogUtils.i("dx------", "左滑");
                    seekBar.setProgress(horizontalScrollOffset);
                }
            }
        });
    }

    /**
     * Registration here pairs with unregistering in onDestroy, so both subscriber methods get
     * events only for the fragment's lifetime.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //EventBus注册
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //声明销毁
        EventBus.getDefault().unregister(this);
    }

    /**
     * 根据EventBus传递的参数来判断指定线程
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(final EventbusEty<Object> event) {
        // Event code 2227 reloads cart quantities into the current goods records and redraws the
        // cards; the null check covers events arriving before the goods adapter is built.
        if (event != null) {
            switch (event.getCode()) {
                case 2227:
                    if (dataAdapter != null) {
                        ShoppingCartDataProcessor.getAllStoreCartDataList(dataAdapter.getData(), list -> dataAdapter.notifyDataSetChanged());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only the messages "unlock" and "lock" change nested scrolling; any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(final MessageEvent event) {
        if (event != null) {
            if (event.getMessage().equals("unlock")) {
                //可以自由滑动
                nestedScrollView.setNestedScrollingEnabled(true);
            } else if (event.getMessage().equals("lock")) {
                //不可滑动
                nestedScrollView.setNestedScrollingEnabled(false);
            }
        }
    }

}
