/*
 * Shows the shopping cart as an expandable list of store groups with their products, above a
 * two-column grid of recommended products. Selection state lives on the cart records in
 * cartListEtyList, and each check change calls showCommodityCalculation. That method rebuilds the
 * per-store order data in orderRequestData, counts the selected SKU lines into totalNum, and posts
 * them for a price total. The submit button reads isHasInvalid, totalNum and orderRequestData as
 * that method last left them, so a calculation has to run after every selection or quantity
 * change. showExpandData creates a new adapter and attaches all its listeners each time cart data
 * is reloaded or cleared.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.carts;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rallafen.mall.common.base.BaseFragment;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.base.SpacesItemDecoration;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.MyLog;
import com.rallafen.mall.common.utils.ProgressDialogUtil;
import com.rallafen.mall.common.utils.SPUtil;
import com.rallafen.mall.common.utils.ToastUtils;
import com.rallafen.mall.common.widgets.SwipeRefreshLoadMoreView;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.model.EventbusEty;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEvent;
import com.syrizo.fanmiaoshopmall.mvp.model.address.MyAddressEty;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.ProductPageEty;
import com.syrizo.fanmiaoshopmall.mvp.model.cart.CartListEty;
import com.syrizo.fanmiaoshopmall.mvp.model.order.ShopCartAckMallOrderRequest;
import com.syrizo.fanmiaoshopmall.mvp.model.order.ShopCartAckMallOrderResponce;
import com.syrizo.fanmiaoshopmall.mvp.model.order.SubmitMallOrderRequest;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.AddressService;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.BasketService;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.ShoppingCartService;
import com.syrizo.fanmiaoshopmall.mvp.util.CollectionUtils;
import com.syrizo.fanmiaoshopmall.mvp.util.PayGoodUtils;
import com.syrizo.fanmiaoshopmall.mvp.util.ShoppingCartDataProcessor;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.login.LoginActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.payment.ConfirmOrderMainActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket.Product.ItemListAdapter;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.carts.adapter.CartExpandAdapter;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.carts.callback.OnClickDeleteListenter;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.carts.callback.OnClickListenterCollect;
import com.syrizo.fanmiaoshopmall.mvp.widget.ScrollCallbackRecyclerView;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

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

/**
 * 【购物车】fragment
 */
public class ShopCartFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {


    /**
     * Header text that switches between "管理" and "退出管理"; tapping it toggles the submit and delete
     * buttons through onClick.
     */
    @ViewInject(R.id.tv_manage_cart)
    private TextView tv_manage_cart;
    @ViewInject(R.id.list_data)
    private ScrollCallbackRecyclerView list_data;
    @ViewInject(R.id.ll_total)
    private LinearLayout ll_total;
    @ViewInject(R.id.refresh_data)
    private SwipeRefreshLoadMoreView refresh_data;
    /**
     * Submit button; hidden while manage mode is on.
     */
    @ViewInject(R.id.cart_shopp_moular)
    Button cart_shopp_moular;
    @ViewInject(R.id.btn_del_goods)
    private Button btn_del_goods;
    @ViewInject(R.id.ll_money)
    private LinearLayout ll_money;
    /**
     * Master select-all box; its listener only reacts to user presses, so the code can set it
     * directly without changing product selection.
     */
    @ViewInject(R.id.cb_all_select)
    private CheckBox cb_all_select;
    @ViewInject(R.id.composeView)
    private ComposeView composeView;
    @ViewInject(R.id.shopcar_nodata_lin)
    LinearLayout shopcar_nodata_lin;
    @ViewInject(R.id.cart_expandablelistview)
    ExpandableListView cartExpandablelistview;
    @ViewInject(R.id.cart_num)
    TextView cart_num;
    @ViewInject(R.id.cart_money)
    TextView cart_money;

    private ItemListAdapter mAdapter;

    /**
     * True while manage mode is on. Manage mode shows the delete button and hides the submit
     * button and total row.
     */
    boolean manageCart = false;

    /**
     * Set to whether the address list returned at least one entry.
     */
    private boolean isHasAddress = false;
    /**
     * Set by showCommodityCalculation when any selected product has skuStatus 1 or 2; while true,
     * the submit button only shows a toast.
     */
    boolean isHasInvalid = false;
    //底部数据list
    private List<ShopCartAckMallOrderRequest.StoresBean> storesBeanList;
    /**
     * Scratch fields reused on every pass of showCommodityCalculation; storesBeanList ends up as
     * the stores list of orderRequestData.
     */
    private ShopCartAckMallOrderRequest.StoresBean storesBean;
    private List<ShopCartAckMallOrderRequest.StoresBean.SkusBean> skusBeanList;
    private ShopCartAckMallOrderRequest.StoresBean.SkusBean skusBean;
    private List<ShopCartAckMallOrderRequest.StoresBean.StoreOrderActivitiesBean> storeOrderActivitiesBeanList;
    private ShopCartAckMallOrderRequest.StoresBean.StoreOrderActivitiesBean storeOrderActivitiesBean;

    /**
     * Replaced on every showExpandData call, so listeners set on an older adapter no longer
     * receive events.
     */
    CartExpandAdapter cartExpandAdapter;
    /**
     * One record per store, each holding its product list. The store-level and product-level check
     * flags on these objects are the only selection state.
     */
    List<CartListEty.RecordsBean> cartListEtyList = new ArrayList<>();
    /**
     * Order payload handed to the confirmation screen. addressId comes from the address callback
     * and stores from showCommodityCalculation.
     */
    ShopCartAckMallOrderRequest orderRequestData = new ShopCartAckMallOrderRequest();
    /**
     * Number of selected SKU lines, not the sum of quantities; onClick reads it to decide whether
     * anything can be submitted.
     */
    int totalNum = 0;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks that the view exists. setUserVisibleHint can arrive earlier, and its getView()
        // calls would otherwise hit a missing view.
        hasInit = true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shop_cart;
    }

    /**
     * Declared after its first use; Java allows this for fields, and its value is false until
     * onViewCreated runs.
     */
    private boolean hasInit = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        MyLog.d("ShopCartFragment setUserVisibleHint " + isVisibleToUser);
        // Loads only when the view is ready, the cart list is empty, and an Authorization value is
        // present. A visible tab that already holds cart records is not reloaded here.
        if (hasInit && cartListEtyList.size() == 0 && !TextUtils.isEmpty(MyApplication.Authorization)) {
            // The "like" section is hidden when the stored personalization flag is false; the flag
            // counts as enabled when no value is stored.
            if (!SPUtil.getBoolean("is_personalization_able", true)) {
                getView().findViewById(R.id.ll_like).setVisibility(View.GONE);
            } else {
                getView().findViewById(R.id.ll_like).setVisibility(View.VISIBLE);
            }
            GetCartData();
            getMyAddressList();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Two-column vertical staggered grid for the recommended products; the adapter starts with
        // no data until getDataList responds.
        list_data.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new ItemListAdapter(null, mContext);
        list_data.setAdapter(mAdapter);
        cartExpandablelistview.setGroupIndicator(null);
        getDataList();

        // initView can run again on the same RecyclerView, so spacing is added only once to avoid
        // doubled gaps.
        if (list_data.getItemDecorationCount() == 0) {
            SpacesItemDecoration decoration = new SpacesItemDecoration(10);
            list_data.addItemDecoration(decoration);
        }
        cb_all_select.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // Ignores changes not made by a finger press, such as setChecked(false) after a reload
            // or in setIsSelectAll, so those calls do not wipe or select every product.
            if (!compoundButton.isPressed()) {
                return;
            }
            if (isChecked) {
                if (cartListEtyList.isEmpty()) {
                    ToastUtils.showCenterToast(mContext, "购物车为空");
                }
                // Checks each product whose skuStatus is 0. A store stays checked only if all its
                // products have status 0. For example, a store with products of status 0 and 1
                // ends with the first product checked and the store unchecked; the second product
                // is not checked by this loop.
                for (CartListEty.RecordsBean bean : cartListEtyList) {
                    bean.setChecked(true);
                    for (CartListEty.RecordsBean.ProductListBean bean1 : bean.getProductList()) {
                        if (bean1.getSkuStatus() == 0) {
                            bean1.setCheck(true);
                        } else {
                            bean.setChecked(false);
                        }
                    }
                }
            } else {
                // Unchecking the master box clears every store and product flag, with no status
                // filter.
                for (CartListEty.RecordsBean bean : cartListEtyList) {
                    bean.setChecked(false);
                    for (CartListEty.RecordsBean.ProductListBean bean1 : bean.getProductList()) {
                        bean1.setCheck(false);
                    }
                }
            }
            // The adapter is null until the first showExpandData, so an early tap only reruns the
            // calculation.
            if (cartExpandAdapter != null) {
                cartExpandAdapter.notifyDataSetChanged();
            }
            // showCommodityCalculation returns at once when the cart list is empty, so the totals
            // then stay as they were.
            showCommodityCalculation();
        });
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(EventbusEty<Object> event) {
        // Code 2224 reloads the default address. Code 2227 reloads the cart and lets
        // ShoppingCartDataProcessor update the recommended items before refreshing the grid. Code
        // 2225 empties the cart display locally without a network call.
        if (event != null && event.getCode() == 2224) {
            getMyAddressList();
        } else if (event != null && event.getCode() == 2227) {
            GetCartData();
            if (mAdapter != null) {
                ShoppingCartDataProcessor.getAllStoreCartDataList(mAdapter.getData(),
                        (ShoppingCartDataProcessor.OnBackListener<List>) result -> mAdapter.notifyDataSetChanged());
            }
        } else if (event != null && event.getCode() == 2225) {
            // A new empty list is assigned instead of calling clear; showExpandData then builds an
            // adapter on it and shows the empty-cart layout.
            cartListEtyList = new ArrayList<>();
            totalNum = 0;
            cart_num.setText("共" + totalNum + "件");
            cart_money.setText("0");
            cb_all_select.setChecked(false);
            showExpandData();
        }
    }

    /**
     * 获取地址数据
     */
    private void getMyAddressList() {
        // Empty keywords request the full address list.
        Map<String, Object> map = new HashMap<>();
        map.put("keywords", "");
        Gson gson = new Gson();
        String strEntity = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), strEntity);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(AddressService.class).AddressGetList(body), new RetrofitPresenter.IResponseListener<BaseResponse<List<MyAddressEty>>>() {
            @Override
            public void onSuccess(BaseResponse<List<MyAddressEty>> mResponse) {
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    // isHasAddress becomes false on an empty list, but addressId keeps its
                    // previous value if no entry is marked default.
                    isHasAddress = mResponse.getData().size() > 0;
                    // If several addresses are flagged default, the last one in the list sets
                    // addressId.
                    for (MyAddressEty bean : mResponse.getData()) {
                        if (bean.isHasDefault()) {
                            orderRequestData.setAddressId(Long.parseLong(bean.getId()));
                        }
                    }

                }
            }

            @Override
            public void onFail(String mResult) {
                LogUtils.e(TAG, "=========" + mResult);
            }
        });
    }


    private void GetCartData() {
        // The old records are emptied before the request, so on a failed response or a code other
        // than 1 the list stays empty while the screen still shows the previous adapter.
        if (cartListEtyList.size() > 0) {
            cartListEtyList.clear();
        }
        Map<String, Object> mapParam = new HashMap<>();
        Map<String, Object> map = new HashMap<>();
        // Requests only page 1 with 40 records per page; records beyond that are not fetched.
        map.put("current", 1);
        map.put("size", 40);
        map.put("param", mapParam);
        Gson gson = new Gson();
        String strEntity = gson.toJson(map);
        LogUtils.e(TAG, strEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), strEntity);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(ShoppingCartService.class).CartGetPage(body), new RetrofitPresenter.IResponseListener<BaseResponse<CartListEty>>() {
            @Override
            public void onSuccess(BaseResponse<CartListEty> mResponse) {
                // Called on success or failure, so the pull-to-refresh spinner stops whatever the
                // outcome.
                refresh_data.setRefreshing(false);
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    if (mResponse.getData().getRecords().size() > 0) {
                        cartListEtyList = mResponse.getData().getRecords();
                        // Resets the master box programmatically; its listener ignores non-press
                        // changes, so the new records keep the check flags the server sent.
                        cb_all_select.setChecked(false);
                        showExpandData();
                    } else {
                        // An empty result takes the same zeroing path as event 2225, because
                        // showCommodityCalculation would return early on an empty list and leave
                        // the old totals.
                        cartListEtyList = new ArrayList<>();
                        totalNum = 0;
                        cart_num.setText("共" + totalNum + "件");
                        cart_money.setText("0");
                        cb_all_select.setChecked(false);
                        showExpandData();
                    }
                }
            }

            @Override
            public void onFail(String mResult) {
                refresh_data.setRefreshing(false);
                ProgressDialogUtil.dismissProgressDialog();
                LogUtils.e(TAG, "=========" + mResult);
            }
        });
    }

    /**
     * 点击组选择按钮下面的全选
     */
    private void setIsSelectAll() {
        // The master box is checked only when every store record is checked. An empty list passes
        // the loop and checks it; being programmatic, this does not trigger select-all.
        for (CartListEty.RecordsBean cartListEty : cartListEtyList) {
            boolean checked = cartListEty.isChecked();
            if (!checked) {
                cb_all_select.setChecked(false);
                return;
            }
        }
        cb_all_select.setChecked(true);
    }

    /**
     * 展开CartAdapter
     */
    private void showExpandData() {
        // A fresh adapter is built on the current list each time; every listener below is attached
        // to this new instance.
        cartExpandAdapter = new CartExpandAdapter(mContext, cartExpandablelistview, cartListEtyList);
        cartExpandAdapter.setComposeView(composeView);
        // Both branches install the adapter, so the hidden list still holds the current data when
        // the empty-cart layout is shown.
        if (cartListEtyList.size() != 0) {
            cartExpandablelistview.setVisibility(View.VISIBLE);
            cartExpandablelistview.setAdapter(cartExpandAdapter);
            cartExpandAdapter.notifyDataSetChanged();
            // count is taken once, while every group of the new adapter is still collapsed, so it
            // equals the number of stores and all groups open.
            for (int i = 0, count = cartExpandablelistview.getCount(); i < count; i++) {
                cartExpandablelistview.expandGroup(i);
            }
            shopcar_nodata_lin.setVisibility(View.GONE);
        } else {
            shopcar_nodata_lin.setVisibility(View.VISIBLE);
            cartExpandablelistview.setVisibility(View.GONE);
            cartExpandablelistview.setAdapter(cartExpandAdapter);
            cartExpandAdapter.notifyDataSetChanged();
            for (int i = 0, count = cartExpandablelistview.getCount(); i < count; i++) {
                cartExpandablelistview.expandGroup(i);
            }
        }


        // Store-level checkbox. Only one store can be selected at a time. With stores A and B,
        // checking B sets B and all its products to the new state and clears A and its products.
        cartExpandAdapter.setOnItemClickListener((isChecked, view, position) -> {
            Log.e("onItemClick", "onItemClick:" + position);
            // The position guard skips the update for out-of-range indexes, but setIsSelectAll
            // still runs afterwards.
            if (CollectionUtils.isNotEmpty(cartListEtyList) && position < cartListEtyList.size()) {
                for (CartListEty.RecordsBean cartListEty : cartListEtyList) {
                    if (cartListEty.getStoreId().equals(cartListEtyList.get(position).getStoreId())) {
                        cartListEty.setChecked(isChecked);
                        cartListEty.getProductList().forEach(product -> product.setCheck(isChecked));
                    } else {
                        cartListEty.setChecked(false);
                        cartListEty.getProductList().forEach(product -> product.setCheck(false));
                    }
                }
                cartExpandAdapter.notifyDataSetChanged();
                showCommodityCalculation();
            }
            setIsSelectAll();
        });


        // Product-level checkbox: oneposotion is the store index and position the product index
        // within that store. The counter walks the products to find that index.
        cartExpandAdapter.setOnClickListenterModel((isChecked, view, oneposotion, position) -> {
            Log.e("onItemClick", isChecked + "onePosition" + oneposotion + "    position" + position);
            if (CollectionUtils.isNotEmpty(cartListEtyList)) {
                if (oneposotion >= 0 && oneposotion < cartListEtyList.size()) {
                    for (CartListEty.RecordsBean bean : cartListEtyList) {

                        // Stores are matched by storeId, not by index. Every other store and its
                        // products are cleared, which keeps the checkout to one store.
                        if (bean.getStoreId().equals(cartListEtyList.get(oneposotion).getStoreId())) {
                            boolean is = true;
                            AtomicInteger indexChild = new AtomicInteger(0);

                            for (CartListEty.RecordsBean.ProductListBean product : bean.getProductList()) {
                                if (indexChild.get() == position) {
                                    product.setCheck(isChecked);
                                }
                                indexChild.getAndIncrement();
                                // is stays true only while every product seen so far is checked.
                                // For example, with products checked, changed to checked,
                                // unchecked, the store flag ends false.
                                if (is){
                                    is = product.isCheck();
                                }

                            }
                            bean.setChecked(is);
                        } else {
                            bean.setChecked(false);
                            bean.getProductList().forEach(product -> product.setCheck(false));
                        }
                    }
                }
            }
            cartExpandAdapter.notifyDataSetChanged();
            showCommodityCalculation();
        });

        //删除购物车中的一个或多个商品
        cartExpandAdapter.setOnClickDeleteListenter(new OnClickDeleteListenter() {
            @Override
            public void onItemClick(View v, int oneposotion, int position, List<String> strings) {
                deleteGoods(strings);
            }
        });

        // Sends one product id to toggle its favourite state; the toast shows only when the server
        // returns true.
        cartExpandAdapter.OnClickListenterCollect(new OnClickListenterCollect() {
            @Override
            public void onItemClick(View v, int oneposotion, int position, String builder) {
                collectGoods(builder);
            }
        });

        // Quantity change from the adapter. num is the new absolute quantity, because the same
        // value is sent to the server and stored with setNumber.
        cartExpandAdapter.setOnClickAddCloseListenter((view, index, onePosition, position, num) -> {
            MyLog.d("index:" + index + "   onePosition:" + onePosition + "   position:" + position + "   num:" + num);
            // When index is 1 and the product has skuStatus 2, the entry is deleted instead of
            // sending a quantity update.
            if (index == 1 && cartListEtyList.get(onePosition).getProductList().get(position).getSkuStatus() == 2) {
                List<String> list = new ArrayList<>();
                list.add(cartListEtyList.get(onePosition).getProductList().get(position).getId());
                deleteGoods(list);
                return;
            }
            String skuId = cartListEtyList.get(onePosition).getProductList().get(position).getSkuId();
            Map<String, Object> map = new HashMap<>();
            map.put("skuId", skuId);
            map.put("number", num);
            map.put("snsName", cartListEtyList.get(onePosition).getProductList().get(position).getSnsName());
            Gson gson = new Gson();
            String strEntity = gson.toJson(map);
            LogUtils.e(TAG, strEntity);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), strEntity);
            RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(ShoppingCartService.class).CartAdd(body), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
                @Override
                public void onSuccess(BaseResponse<Object> mResponse) {
                    // The local quantity changes only after the server answers true, so the shown
                    // number and the total follow the server. A failed call leaves both unchanged.
                    if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                        if (mResponse.getData().toString().equals("true")) {
                            cartListEtyList.get(onePosition).getProductList().get(position).setNumber(num);
                            cartExpandAdapter.notifyDataSetChanged();
                            showCommodityCalculation();

                        }
                    } else {
                        ToastUtils.showCenterToast(mContext, mResponse.getExceptionMsg());
                    }
                }

                @Override
                public void onFail(String mResult) {
                    ProgressDialogUtil.dismissProgressDialog();
                    LogUtils.e(TAG, "=========" + mResult);
                }
            });
        });
        // Runs once after each rebuild so the totals and orderRequestData match the freshly loaded
        // check flags.
        showCommodityCalculation();
    }

    /**
     * Sends the id in a JSON object under productId, so the server decides whether it adds or
     * cancels the favourite.
     */
    private void collectGoods(String produstId) {
        Map<String, Object> map = new HashMap<>();
        map.put("productId", produstId);
        Gson gson = new Gson();
        String strEntity = gson.toJson(map);
        LogUtils.e(TAG, strEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), strEntity);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(ShoppingCartService.class).CartAddOrCancelCollect(body), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> mResponse) {
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    if (mResponse.getData().toString().equals("true")) {
                        ToastUtils.showCenterToast(mContext, "收藏成功");
                    }
                } else {
                    ToastUtils.showCenterToast(mContext, mResponse.getExceptionMsg());
                }
            }

            @Override
            public void onFail(String mResult) {
                ProgressDialogUtil.dismissProgressDialog();
                LogUtils.e(TAG, "=========" + mResult);
            }
        });
    }

    /**
     * Rebuilds the order data from the current check flags, counts selected SKU lines, and asks
     * the server for the total. On an empty cart it returns before anything is reset, so the last
     * values stay.
     */
    private void showCommodityCalculation() {
        if (cartListEtyList.size() == 0) {
            return;
        }
        // Reset at the start so an earlier invalid selection does not block submit once it is
        // cleared.
        isHasInvalid = false;
        totalNum = 0;
        List<String> skuIdstList = new ArrayList<>();
        Map<String, Object> skuNumMap = new HashMap<>();
        List<String> shopCartIds = new ArrayList<>();
        Log.e("cartListEtyListString", new Gson().toJson(cartListEtyList));
        try {
            storesBeanList = new ArrayList<>();
            // Each store gets a new StoresBean, which collects only its checked products as SKUs
            // along with their cart entry ids.
            for (int i = 0; i < cartListEtyList.size(); i++) {
                storesBean = new ShopCartAckMallOrderRequest.StoresBean();
                skusBeanList = new ArrayList<>();
                storeOrderActivitiesBeanList = new ArrayList<>();
                List<String> shopCartIdlist = new ArrayList<>();
                List<CartListEty.RecordsBean.ProductListBean> productListBeans = cartListEtyList.get(i).getProductList();

                for (int i1 = 0; i1 < productListBeans.size(); i1++) {
                    if (productListBeans.get(i1).isCheck()) {
                        skusBean = new ShopCartAckMallOrderRequest.StoresBean.SkusBean();
                        skuIdstList.add(productListBeans.get(i1).getSkuId());
                        shopCartIds.add(productListBeans.get(i1).getId());
                        skuNumMap.put(productListBeans.get(i1).getSkuId(), productListBeans.get(i1).getNumber() + "");
                        skusBean.setId(productListBeans.get(i1).getSkuId());
                        skusBean.setSkuNum(productListBeans.get(i1).getNumber());
                        skusBean.setSkuNoSaleAttr(productListBeans.get(i1).getSnsName());

                        if (productListBeans.get(i1).isHasActivity()) {
                            skusBean.setDisActivityId(productListBeans.get(i1).getActivityId());
                        }
                        // The store's order-level activity is added once per store, on its first
                        // checked product, and only if the store record has an activity.
                        if (cartListEtyList.get(i).isHasActivity() && storeOrderActivitiesBeanList.isEmpty()) {
                            storeOrderActivitiesBean = new ShopCartAckMallOrderRequest.StoresBean.StoreOrderActivitiesBean();
                            storeOrderActivitiesBean.setActivityId(cartListEtyList.get(i).getActivityId());
                            storeOrderActivitiesBean.setActivityType(cartListEtyList.get(i).getActivityType());
                            storeOrderActivitiesBeanList.add(storeOrderActivitiesBean);
                            storesBean.setStoreOrderActivities(storeOrderActivitiesBeanList);
                        }
                        // Statuses 1 and 2 both count as invalid; status 0 is the only value the
                        // select-all box checks.
                        if (productListBeans.get(i1).getSkuStatus() == 1) {
                            isHasInvalid = true;
                        } else if (productListBeans.get(i1).getSkuStatus() == 2) {
                            isHasInvalid = true;
                        }
                        skusBeanList.add(skusBean);
                        storesBean.setSkus(skusBeanList);
                        shopCartIdlist.add(productListBeans.get(i1).getId());
                    }
                }
                // A store is kept if it is flagged checked or has at least one selected SKU; other
                // stores are left out of the order.
                if (cartListEtyList.get(i).isChecked() || (storesBean.getSkus() != null && storesBean.getSkus().size() > 0)) {
                    String storeId = cartListEtyList.get(i).getStoreId();
                    storesBean.setId(storeId);
                    LogUtils.e("shopCartIds", "shopCartIds==" + shopCartIdlist);
                    storesBean.setShopCartIds(shopCartIdlist);
                    storesBeanList.add(storesBean);
                    LogUtils.e("storesBeanListSize", "storesBeanListSize==" + storesBeanList.size());
                }
            }

        } catch (Exception e) {
            Log.e("Exception", e + "__");
        }

        // With nothing selected, the counter and amount drop to zero and orderRequestData keeps
        // its old stores. Submit is still blocked, because totalNum is now 0.
        if (skuIdstList.size() == 0) {
            cart_num.setText("共" + 0 + "件");
            cart_money.setText("0");
            return;
        }
        SubmitMallOrderRequest request = new SubmitMallOrderRequest();
        request.setMemberLongLat(MMKV.defaultMMKV().decodeString("Location_Lon_key", MyApplication.LocationLon) + "," +
                MMKV.defaultMMKV().decodeString("Location_Lat_key", MyApplication.LocationLat));
        Map<String, Object> map = new HashMap<>();
        // The delivery method is fixed and does not come from any user choice in this screen.
        map.put("deliveryMethod", "OUT_SHOPPING");
        List<Map<String, Object>> skuList = new ArrayList<>();
        for (ShopCartAckMallOrderRequest.StoresBean store : storesBeanList) {
            Map<String, Object> skuMap = new HashMap<>();
            skuMap.put("id", store.getId());
            skuMap.put("hasAutoCalcDis", store.isHasAutoCalcDis());
            skuMap.put("shopCartIds", store.getShopCartIds());
            List<Map<String, Object>> storesList = new ArrayList<>();
            // Counts SKU lines per store. Two selected SKUs with quantities 3 and 5 give "共2件",
            // not 8.
            totalNum += store.getSkus().size();
            for (ShopCartAckMallOrderRequest.StoresBean.SkusBean sku : store.getSkus()) {
                Map<String, Object> skusMap = new HashMap<>();
                skusMap.put("id", sku.getId());
                skusMap.put("skuNum", sku.getSkuNum());
                skusMap.put("disActivityId", sku.getDisActivityId());
                storesList.add(skusMap);
            }
            skuMap.put("skus", storesList);
            List<Map<String, Object>> storeOrderList = new ArrayList<>();
            for (ShopCartAckMallOrderRequest.StoresBean.StoreOrderActivitiesBean storeOrderActivities : store.getStoreOrderActivities()) {
                Map<String, Object> storeMap = new HashMap<>();
                storeMap.put("activityType", storeOrderActivities.getActivityType());
                storeMap.put("activityId", storeOrderActivities.getActivityId());
                storeOrderList.add(storeMap);
            }
            skuMap.put("storeOrderActivities", storeOrderList);
            skuList.add(skuMap);
        }

        map.put("stores", skuList);
        // orderRequestData receives the stores before the price reply, so submit works with these
        // stores even if the price call fails.
        orderRequestData.setStores(storesBeanList);
        MyLog.e("===" + new Gson().toJson(orderRequestData));
        Map<String, Object> mapParam = new HashMap<>();
        mapParam.put("skuIds", skuIdstList);
        Gson entity = new Gson();
        String strEntityProduct = entity.toJson(map);
        LogUtils.e("showCommodityCalculation", strEntityProduct);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), strEntityProduct);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(ShoppingCartService.class).CartGetCalCardFee(body), new RetrofitPresenter.IResponseListener<BaseResponse<ShopCartAckMallOrderResponce>>() {
            @Override
            public void onSuccess(BaseResponse<ShopCartAckMallOrderResponce> mResponse) {
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    // totalNum was set before the request, so the counter and the amount change
                    // together only on a successful reply; a failure leaves the older text.
                    cart_num.setText("共" + totalNum + "件");
                    cart_money.setText("￥" + mResponse.getData().getOrderTotalAmount());
                } else {
                    ToastUtils.showCenterToast(mContext, mResponse.getExceptionMsg());
                }
            }

            @Override
            public void onFail(String mResult) {
                LogUtils.e(TAG, "=========" + mResult);
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The class implements the listener through BaseFragment's onClick, which the override
        // below handles by view id.
        tv_manage_cart.setOnClickListener(this);
        refresh_data.setOnRefreshListener(this);
        btn_del_goods.setOnClickListener(this);
        cart_shopp_moular.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.cart_shopp_moular) {//提交


            // Checked before the count: any selected product with skuStatus 1 or 2 blocks checkout
            // with a toast.
            if (isHasInvalid) {
                ToastUtils.showCenterToast(mContext, "商品已下架");
                return;
            }

            if (totalNum > 0) {
                // PayGoodUtils validates the goods in orderRequestData first; the confirmation
                // screen opens with that payload only if the check succeeds.
                PayGoodUtils.requestCheckGoods(getActivity(), orderRequestData, success -> {
                    if (success) {
                        IntentUtil.get().goActivity(mContext, ConfirmOrderMainActivity.class, orderRequestData);
                    }
                });
            } else {
                ToastUtils.showCenterToast(mContext, "请先选择商品");
            }
        } else if (id == R.id.tv_manage_cart) {
            // Toggles between checkout mode and manage mode. ll_total becomes INVISIBLE rather
            // than GONE, so it keeps its space in the layout.
            if (manageCart) {
                manageCart = false;
                tv_manage_cart.setText("管理");
                cart_shopp_moular.setVisibility(View.VISIBLE);
                btn_del_goods.setVisibility(View.GONE);
                ll_total.setVisibility(View.VISIBLE);
            } else {
                tv_manage_cart.setText("退出管理");
                cart_shopp_moular.setVisibility(View.GONE);
                btn_del_goods.setVisibility(View.VISIBLE);
                ll_total.setVisibility(View.INVISIBLE);
                manageCart = true;
            }
        } else if (id == R.id.btn_del_goods) {
            List<String> shoppingCartProductIds = new ArrayList<>();
            // Collects every checked product across all stores, although the selection listeners
            // normally leave only one store with checked products.
            for (CartListEty.RecordsBean storeCartBean : cartListEtyList) {
                for (CartListEty.RecordsBean.ProductListBean product : storeCartBean.getProductList()) {
                    if (product.isCheck()) {
                        shoppingCartProductIds.add(product.getId());
                    }
                }
            }
            if (shoppingCartProductIds.size() > 0) {
                deleteGoods(shoppingCartProductIds);
            } else {
                ToastUtils.showCenterToast(mContext, "请选择要删除的商品");
            }
        }
    }

    /**
     * 删除商品
     */
    private void deleteGoods(List<String> strings) {
        // The body is a bare JSON array of cart entry ids, not an object.
        Gson gson = new Gson();
        String strEntity = gson.toJson(strings);
        LogUtils.e(TAG, strEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), strEntity);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(ShoppingCartService.class).CartDelBatch(body), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> mResponse) {
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    // Only a data value whose text is "true" counts as success; the cart is then
                    // fetched again, which rebuilds the list and totals.
                    if (mResponse.getData().toString().equals("true")) {
                        ToastUtils.showCenterToast(mContext, "删除成功");
                        GetCartData();
                    }
                } else {
                    ToastUtils.showCenterToast(mContext, mResponse.getExceptionMsg());
                }
            }

            @Override
            public void onFail(String mResult) {
                ProgressDialogUtil.dismissProgressDialog();
                LogUtils.e(TAG, "=========" + mResult);
            }
        });
    }

    /**
     * 获取商品列表
     */
    private void getDataList() {
        Map<String, Object> mapParam = new HashMap<>();
        // Location comes from MMKV under the lon and lat keys, falling back to the values held in
        // MyApplication when nothing is stored.
        mapParam.put("lon", MMKV.defaultMMKV().decodeString("Location_Lon_key", MyApplication.LocationLon));
        mapParam.put("lat", MMKV.defaultMMKV().decodeString("Location_Lat_key", MyApplication.LocationLat));
        mapParam.put("code", "");
        Map<String, Object> map = new HashMap<>();
        map.put("current", 1);
        // Only the first 10 recommended products are requested; setNewData replaces the grid
        // contents instead of appending.
        map.put("size", 10);
        map.put("param", mapParam);
        Gson gson = new Gson();
        String strEntity = gson.toJson(map);
        LogUtils.e(TAG, strEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), strEntity);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(BasketService.class).BasektGetProductPage(body), new RetrofitPresenter.IResponseListener<BaseResponse<ProductPageEty>>() {
            @Override
            public void onSuccess(BaseResponse<ProductPageEty> mResponse) {
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    mAdapter.setNewData(mResponse.getData().getRecords());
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
    public void onRefresh() {
        // The Handler is created in onRefresh and bound to that thread's looper. Both reloads
        // start 800 ms later, and GetCartData stops the spinner when its reply arrives.
        new Handler().postDelayed(() -> {
            GetCartData();
            getDataList();
        }, 800);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration in onCreate is paired with unregistration in onDestroy, so the fragment
        // receives events for its whole lifetime, not only while it is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEventMainThread(MessageEvent messageEvent) {
        // On this message jumpType is set to "main" before the login screen opens through
        // goActivityKill.
        if ("REQUEST_LOGIN_CODE_ACTIVITY".equals(messageEvent.getMessage())) {
            MyApplication.jumpType = "main";
            IntentUtil.get().goActivityKill(mContext, LoginActivity.class);
        }
    }

}
