/*
 * Shows one store's shopping cart in a dimmed popup anchored above a cart icon and lets the user
 * change quantities, delete, collect, clear and submit items. showPopupWindow starts two requests:
 * one for the default address and one for the cart list. The cart-list response fills the adapter
 * and builds the shared order request, then triggers the fee request. The fee response sets the
 * totals and the submit button's text, tag and enabled state from the store rules. Submit reads
 * that tag, isHasInvalid and totalNum, and after a server-side goods check opens the confirm-order
 * screen with the shared request; cart edits reload list and fees and post event code 2227 on
 * EventBus.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.dialogs;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.ImgUtils;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.ProgressDialogUtil;
import com.rallafen.mall.common.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.bean.StoreOrderRulesBean;
import com.syrizo.fanmiaoshopmall.mvp.compose.component.OnBackListener;
import com.syrizo.fanmiaoshopmall.mvp.compose.numberaddandsub.NumberAddAndSubSetContentUtils;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.details.ClassifyComposeFragment;
import com.syrizo.fanmiaoshopmall.mvp.compose.numberaddandsub.NumberAddAndSubViewModel;
import com.syrizo.fanmiaoshopmall.mvp.model.EventbusEty;
import com.syrizo.fanmiaoshopmall.mvp.model.address.MyAddressEty;
import com.syrizo.fanmiaoshopmall.mvp.model.cart.StoreListEty;
import com.syrizo.fanmiaoshopmall.mvp.model.cart.TotalPriceEty;
import com.syrizo.fanmiaoshopmall.mvp.model.order.ConfirmOrderEty;
import com.syrizo.fanmiaoshopmall.mvp.model.order.ShopCartAckMallOrderRequest;
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.GoodsDetailsEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.AddressService;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.ShoppingCartService;
import com.syrizo.fanmiaoshopmall.mvp.util.CollectionUtils;
import com.syrizo.fanmiaoshopmall.mvp.util.MaxHeightRecyclerView;
import com.syrizo.fanmiaoshopmall.mvp.util.PayGoodUtils;
import com.syrizo.fanmiaoshopmall.mvp.util.ShoppingCartDataProcessor;
import com.syrizo.fanmiaoshopmall.mvp.util.StringUtils;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.payment.ConfirmOrderMainActivity;
import com.google.gson.Gson;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Although it extends PopupWindow, its layout is shown in a separate inner window held in
 * popWindow, so dismissing or positioning this outer object does not affect what the user sees.
 */
public class PopupCart extends PopupWindow {
    BiscuitButton bbtn_sumbit;
    BiscuitTextView btv_goods_count;
    CartDataAdapter cartDataAdapter;
    ConfirmOrderEty confirmOrderEty;
    private LinearLayout popshopcar_nodata_lin;
    MaxHeightRecyclerView rv_data;
    private List<ShopCartAckMallOrderRequest.StoresBean.SkusBean> skusBeanList;
    private List<ShopCartAckMallOrderRequest.StoresBean> storesBeanList;
    TextView tv_cart;
    TextView tv_clear;
    TextView tv_total_price;
    String storeId = "";
    GoodsDetailsEty goodsDetailsEty = new GoodsDetailsEty();
    GoodsDetailsEty.SkuSaleListDTO skuSaleListDTO = new GoodsDetailsEty.SkuSaleListDTO();
    /**
     * Rows currently shown in the adapter; after a successful load this is the very list passed to
     * setNewData, so clearing it also empties the adapter's data.
     */
    List<StoreListEty.ProductListDTO> storeList = new ArrayList();
    TotalPriceEty totalPriceEty = new TotalPriceEty();
    /**
     * Item count from the last fee response; submit goes to the goods check only while it is above
     * zero, and a failed fee response resets it to 0.
     */
    int totalNum = 0;
    /**
     * Set when any row has status 1 or 2, both in GetCartData and while rows are bound; it blocks
     * submit with a toast.
     */
    boolean isHasInvalid = false;
    String productId = "";
    List<String> productIdList = new ArrayList();
    /**
     * Shared order request built in steps: addressId comes from the address response, stores from
     * the cart-list response; it is sent to the goods check and then handed to the confirm-order
     * screen.
     */
    private ShopCartAckMallOrderRequest shopCartAckMallOrderRequest = new ShopCartAckMallOrderRequest();
    private PopupWindow popWindow = null;
    private ComposeView composeView = null;
    Context context;
    Activity activity;
    ImageView imageView;
    /**
     * Holds the minimum purchase price and required product group used to decide the submit button
     * state; when null, the fee response leaves the button untouched.
     */
    private StoreOrderRulesBean storeOrderRulesBean;

    /**
     * Must be called before a quantity button is tapped, or tapping it does nothing.
     */
    public void setComposeView(ComposeView composeView) {
        this.composeView = composeView;
    }

    /**
     * Views are inflated and wired here, but nothing is loaded until showPopupWindow is called.
     */
    public PopupCart(Context context, Activity activity, ImageView imageView, String storeId, StoreOrderRulesBean storeOrderRulesBean) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.imageView = imageView;
        this.storeId = storeId;
        this.storeOrderRulesBean = storeOrderRulesBean;
        initView();
    }

    private void initView() {
        View contentView = LayoutInflater.from(this.imageView.getContext()).inflate(R.layout.popup_cart, (ViewGroup) null);
        // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT; the third argument makes the
        // window focusable so it receives the back key.
        this.popWindow = new PopupWindow(contentView, -1, -2, true);
        this.rv_data = contentView.findViewById(R.id.rv_data);
        this.popshopcar_nodata_lin = contentView.findViewById(R.id.popshopcar_nodata_lin);
        this.tv_clear = contentView.findViewById(R.id.tv_clear);
        this.tv_total_price = contentView.findViewById(R.id.tv_total_price);
        this.bbtn_sumbit = contentView.findViewById(R.id.bbtn_sumbit);
        this.btv_goods_count = contentView.findViewById(R.id.btv_goods_count);
        this.tv_cart = contentView.findViewById(R.id.tv_cart);
        // Orientation 1 is vertical, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context, 1, false);
        this.rv_data.setMaxHeight(800);
        this.rv_data.setLayoutManager(layoutManager);
        // Starts with no rows; data arrives only through GetCartData.
        this.cartDataAdapter = new CartDataAdapter(R.layout.item_child_cart, null);
        this.rv_data.setAdapter(this.cartDataAdapter);
        // An empty tag means neither the go-pay state nor the required-product state has been set
        // yet, so the first submit branch stays off until a fee response arrives.
        this.bbtn_sumbit.setTag("");
        this.bbtn_sumbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PopupCart.this.onSubmitClick(view);
            }
        });
        this.tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PopupCart.this.onClearClick(view);
            }
        });
        this.popWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        this.popWindow.setFocusable(true);
        this.popWindow.setOutsideTouchable(false);
        // A non-null background drawable is given so the platform window handles the back key and
        // dismissal; the empty bitmap draws nothing.
        this.popWindow.setBackgroundDrawable(new BitmapDrawable());
        // 16 is SOFT_INPUT_ADJUST_RESIZE, so the window resizes rather than being covered when a
        // keyboard opens.
        this.popWindow.setSoftInputMode(16);
        // Dismissal restores the activity's alpha that showPopupWindow dimmed.
        this.popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public final void onDismiss() {
                PopupCart.this.onPopupDismiss();
            }
        });
    }

    /**
     * Checks run in a fixed order: a missing required product wins over invalid items, which win
     * over an empty cart. When below the minimum price, the button is disabled, so clicks do not
     * reach here.
     */
    private void onSubmitClick(View v) {
        // The tag marks that a required product is still missing from the cart
        if (this.bbtn_sumbit.getTag() != null && this.bbtn_sumbit.getTag().toString().equals("未选择必选商品")) {
            EventbusEty eventbusEty = new EventbusEty();
            eventbusEty.setCode(2228);
            // Code 2228 carries the store's required product group to whichever subscriber handles
            // it.
            eventbusEty.setData(this.storeOrderRulesBean.getProductGroup());
            EventBus.getDefault().post(eventbusEty);
        } else if (this.isHasInvalid) {
            ToastUtils.showCenterToast(this.context, "商品已下架");
        } else if (this.totalNum > 0) {
            Log.e("PopupCart_qujie", new Gson().toJson(this.shopCartAckMallOrderRequest));
            // The goods check runs on the server; only a positive result leads to onGoodsChecked
            // opening the next screen.
            PayGoodUtils.requestCheckGoods(this.activity, this.shopCartAckMallOrderRequest, new PayGoodUtils.requestCallBack() {
                @Override
                public final void callBack(boolean canTo) {
                    PopupCart.this.onGoodsChecked(canTo);
                }
            });
        } else {
            ToastUtils.showCenterToast(this.activity, "请先选择商品");
        }
    }

    /**
     * Collects the cart-row ids of every shown row and asks for confirmation before deleting them;
     * an empty cart shows no dialog. Product ids are appended to productIdList along the way.
     */
    private void onClearClick(View v) {
        List<String> isdList = new ArrayList<>();
        for (StoreListEty.ProductListDTO productListDTO : this.storeList) {
            isdList.add(productListDTO.getId());
            this.productIdList.add(productListDTO.getProductId());
        }
        if (isdList.size() > 0) {
            showPopup(isdList);
        }
    }

    private void onPopupDismiss() {
        WindowManager.LayoutParams lp = this.activity.getWindow().getAttributes();
        lp.alpha = 1.0f;
        this.activity.getWindow().setAttributes(lp);
    }

    /**
     * Both requests are asynchronous, so the window appears first and fills in when the responses
     * arrive; the address and cart calls can finish in either order.
     */
    public void showPopupWindow() {
        getMyAddressList();
        GetCartData();
        // Alpha 0.5 dims the whole activity behind the popup until onPopupDismiss resets it to
        // 1.0.
        WindowManager.LayoutParams lp = this.activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        this.activity.getWindow().setAttributes(lp);
        int[] location = new int[2];
        this.imageView.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1] - this.popWindow.getHeight();
        // bh works out to the screen height minus the icon's top, since the popup height cancels
        // out. Example: icon top 1800 on a 2000-pixel screen with height value H gives y = 1800 -
        // H, bh = 200, and a final y of 1600 - H.
        int bh = this.activity.getResources().getDisplayMetrics().heightPixels - (this.popWindow.getHeight() + y);
        // Gravity 0 is NO_GRAVITY, so x and y are absolute screen coordinates measured from the
        // top-left corner.
        this.popWindow.showAtLocation(this.imageView, 0, x, y - bh);
    }

    /**
     * Sends {"keywords":""} to fetch the whole address list; only the default address is used.
     */
    private void getMyAddressList() {
        Map<String, String> map = new HashMap<>();
        map.put("keywords", "");
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        RetrofitPresenter.request(((AddressService) RetrofitPresenter.getAppApiProject(AddressService.class)).AddressGetList(body), new RetrofitPresenter.IResponseListener<BaseResponse<List<MyAddressEty>>>() {
            @Override
            public void onSuccess(BaseResponse<List<MyAddressEty>> mResponse) {
                // If several addresses are flagged default, the last one in the list wins; if none
                // is, addressId keeps whatever value it had. A non-numeric id makes Long.parseLong
                // throw.
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    for (MyAddressEty myAddressEty : mResponse.getData()) {
                        if (myAddressEty.isHasDefault()) {
                            PopupCart.this.shopCartAckMallOrderRequest.setAddressId(Long.parseLong(myAddressEty.getId()));
                        }
                    }
                }
            }

            @Override
            public void onFail(String mResult) {
                LogUtils.e(mResult, "=========" + mResult);
            }
        });
    }

    /**
     * Only the first store in the response is shown in the list, but every store in the response
     * is walked to build the order request; it always ends by requesting fees.
     */
    private void GetCartData() {
        RetrofitPresenter.request(((ShoppingCartService) RetrofitPresenter.getAppApiProject(ShoppingCartService.class)).StoreGetList(this.storeId), new RetrofitPresenter.IResponseListener<BaseResponse<List<StoreListEty>>>() {
            @Override
            public void onSuccess(BaseResponse<List<StoreListEty>> mResponse) {
                // The flag is reset before the list is rebound and is set again below for
                // sold-out or invalid rows. Clearing it here lets a reloaded cart without such
                // rows be submitted again.
                PopupCart.this.isHasInvalid = false;
                if (PopupCart.this.storeList != null) {
                    PopupCart.this.storeList.clear();
                    PopupCart.this.cartDataAdapter.setNewData(null);
                }
                // An error code, null data, an empty list or a null first store leaves the cart
                // empty and posts code 2227; the order request keeps its previous stores.
                if (mResponse.getCode() != 1 || mResponse.getData() == null || mResponse.getData().size() <= 0 || mResponse.getData().get(0) == null) {
                    EventbusEty eventbusEty = new EventbusEty();
                    eventbusEty.setCode(2227);
                    EventBus.getDefault().post(eventbusEty);
                } else if (mResponse.getData().get(0).getProductList() != null && mResponse.getData().get(0).getProductList().size() > 0) {
                    // The response list itself becomes storeList and the adapter data, so later
                    // edits to either affect both.
                    PopupCart.this.storeList = mResponse.getData().get(0).getProductList();
                    PopupCart.this.cartDataAdapter.setNewData(PopupCart.this.storeList);
                    // Marks the cart invalid if any row has status 1 or 2.
                    for (StoreListEty.ProductListDTO product : PopupCart.this.storeList) {
                        if (product.getSkuStatus() == 1 || product.getSkuStatus() == 2) {
                            PopupCart.this.isHasInvalid = true;
                        }
                    }
                    ShopCartAckMallOrderRequest.StoresBean storesBean = new ShopCartAckMallOrderRequest.StoresBean();
                    ShopCartAckMallOrderRequest.StoresBean.SkusBean skusBean = new ShopCartAckMallOrderRequest.StoresBean.SkusBean();
                    // A single storesBean is reused on every pass and storesBeanList is recreated
                    // on each, so after the loop the list holds one bean carrying the skus and
                    // cart ids of the last store, with the activities of the last store flagged as
                    // having one.
                    for (int i = 0; i < mResponse.getData().size(); i++) {
                        if (mResponse.getData().get(i).isHasActivity()) {
                            storesBean.setStoreOrderActivities(getStoreOrderActivitiesBeans(mResponse, i));
                        }
                        PopupCart.this.storesBeanList = new ArrayList();
                        // storeId is overwritten with each store's id, so the fee request that
                        // follows uses the last store's id.
                        PopupCart.this.storeId = mResponse.getData().get(i).getStoreId();
                        storesBean.setId(PopupCart.this.storeId);
                        skusBean.setSkuNum(mResponse.getData().get(i).getProductList().size());
                        PopupCart.this.storesBeanList.add(storesBean);
                        PopupCart.this.skusBeanList = new ArrayList();
                        List<String> shopCartIds = new ArrayList<>();
                        for (int j = 0; j < mResponse.getData().get(i).getProductList().size(); j++) {
                            // Each sku bean copies the sku id, quantity, sale attribute name and
                            // activity id from one product row.
                            ShopCartAckMallOrderRequest.StoresBean.SkusBean skusBean2 = new ShopCartAckMallOrderRequest.StoresBean.SkusBean();
                            skusBean2.setId(mResponse.getData().get(i).getProductList().get(j).getSkuId());
                            skusBean2.setSkuNum(mResponse.getData().get(i).getProductList().get(j).getNumber());
                            skusBean2.setSkuNoSaleAttr(mResponse.getData().get(i).getProductList().get(j).getSnsName());
                            skusBean2.setDisActivityId(mResponse.getData().get(i).getProductList().get(j).getActivityId());
                            PopupCart.this.skusBeanList.add(skusBean2);
                            // Reassigned each pass with the same list object, so the bean always
                            // points at the growing list for the current store.
                            storesBean.setSkus(PopupCart.this.skusBeanList);
                            shopCartIds.add(mResponse.getData().get(i).getProductList().get(j).getId());
                        }
                        storesBean.setShopCartIds(shopCartIds);
                    }
                    // The bean's id is finally reset to the first store's id, even when the loop
                    // visited more stores.
                    storesBean.setId(mResponse.getData().get(0).getStoreId());
                    PopupCart.this.shopCartAckMallOrderRequest.setStores(PopupCart.this.storesBeanList);
                }
                // Runs on every successful response, empty or not, so totals and the button always
                // follow a reload.
                PopupCart.this.getStroeCartData();
            }

            // Wraps the store's single activity id and type in a one-element list for the order
            // request.
            private List<ShopCartAckMallOrderRequest.StoresBean.StoreOrderActivitiesBean> getStoreOrderActivitiesBeans(BaseResponse<List<StoreListEty>> mResponse, int i) {
                List<ShopCartAckMallOrderRequest.StoresBean.StoreOrderActivitiesBean> storeOrderActivitiesBeans = new ArrayList<>();
                ShopCartAckMallOrderRequest.StoresBean.StoreOrderActivitiesBean storeOrderActivitiesBean = new ShopCartAckMallOrderRequest.StoresBean.StoreOrderActivitiesBean();
                storeOrderActivitiesBean.setActivityId(mResponse.getData().get(i).getActivityId());
                storeOrderActivitiesBean.setActivityType(mResponse.getData().get(i).getActivityType());
                storeOrderActivitiesBeans.add(storeOrderActivitiesBean);
                return storeOrderActivitiesBeans;
            }

            @Override
            public void onFail(String mResult) {
                LogUtils.e("TAG", "=========" + mResult);
            }
        });
    }

    /**
     * ids are cart-row ids, not product ids; isclose is true for clear-all and false for
     * single-row deletes.
     */
    private void deleteGoods(List<String> ids, final boolean isclose) {
        // The ids are sent as a plain JSON array, for example ["12","15"].
        String json = new Gson().toJson(ids);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        RetrofitPresenter.request(((ShoppingCartService) RetrofitPresenter.getAppApiProject(ShoppingCartService.class)).CartDelBatch(body), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> mResponse) {
                // Success needs code 1 and a data value whose text is "true". Anything else leaves
                // the list and window as they are, and a network failure shows its message.
                if (mResponse.getCode() == 1 && mResponse.getData() != null && mResponse.getData().toString().equals("true")) {
                    PopupCart.this.GetCartData();
                    EventbusEty eventbusEty = new EventbusEty();
                    eventbusEty.setCode(2227);
                    EventBus.getDefault().post(eventbusEty);
                    // Clear-all closes the window after a successful delete; a single-row delete
                    // keeps it open.
                    if (isclose) {
                        PopupCart.this.popWindow.dismiss();
                    }
                }
            }

            @Override
            public void onFail(String mResult) {
                LogUtils.e("TAG", "=========" + mResult);
                ToastUtils.showCenterToast(PopupCart.this.context, mResult);
            }
        });
    }

    /**
     * Asks the server for the cart totals of this.storeId and updates the count, price, empty-cart
     * panel and submit button from them.
     */
    private void getStroeCartData() {
        List<String> storeIds = new ArrayList<>();
        storeIds.add(this.storeId);
        Map<String, Object> map = new HashMap<>();
        map.put("storeIds", storeIds);
        // The body is {"storeIds":["<storeId>"]}, a one-element list.
        String json = new Gson().toJson(map);
        LogUtils.e("TAG", json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        RetrofitPresenter.request(((ShoppingCartService) RetrofitPresenter.getAppApiProject(ShoppingCartService.class)).CartGetCalFee(body), new RetrofitPresenter.IResponseListener<BaseResponse<TotalPriceEty>>() {
            @Override
            public void onSuccess(BaseResponse<TotalPriceEty> mResponse) {
                // On success the empty-cart panel is hidden (8 is GONE) whatever the count is.
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    PopupCart.this.totalPriceEty = mResponse.getData();
                    PopupCart.this.totalNum = mResponse.getData().getNumber();
                    PopupCart.this.tv_total_price.setText("" + mResponse.getData().getTotalPrice());
                    PopupCart.this.btv_goods_count.setText("" + mResponse.getData().getNumber());
                    PopupCart.this.popshopcar_nodata_lin.setVisibility(8);
                    if (PopupCart.this.storeOrderRulesBean != null) {
                        // At or above the minimum purchase price, the button becomes an enabled
                        // go-pay button with a gradient and white text (-1 is opaque white), and
                        // its tag holds the same text so onSubmitClick can read the state.
                        if (mResponse.getData().getTotalPrice() >= PopupCart.this.storeOrderRulesBean.getMinPurchasePrice()) {
                            PopupCart.this.bbtn_sumbit.setText(PopupCart.this.context.getString(R.string.go_pay));
                            PopupCart.this.bbtn_sumbit.setTag(PopupCart.this.context.getString(R.string.go_pay));
                            PopupCart.this.bbtn_sumbit.setEnabled(true);
                            PopupCart.this.bbtn_sumbit.setUsingGradient(true);
                            PopupCart.this.bbtn_sumbit.setTextColor(-1);
                            List<StoreListEty.ProductListDTO> data = PopupCart.this.cartDataAdapter.getData();
                            List<String> productIds = PopupCart.this.storeOrderRulesBean.getProductGroup().getProductIdList();
                            // If either the cart rows or the required product ids are empty, the
                            // button stays in the go-pay state.
                            if (CollectionUtils.isNotEmpty(data) && CollectionUtils.isNotEmpty(productIds)) {
                                // Check whether the cart holds at least one of the required products
                                boolean hasProductId = false;
                                Iterator<StoreListEty.ProductListDTO> it = data.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        break;
                                    }
                                    StoreListEty.ProductListDTO productListDTO = it.next();
                                    // The search stops at the first row whose product id is in the
                                    // required group.
                                    if (productIds.contains(productListDTO.getProductId())) {
                                        hasProductId = true;
                                        break;
                                    }
                                }
                                if (!hasProductId) {
                                    // This tag text is what onSubmitClick compares against to post
                                    // code 2228 instead of checking goods; the button stays
                                    // enabled so the tap reaches that branch.
                                    PopupCart.this.bbtn_sumbit.setTag("未选择必选商品");
                                    PopupCart.this.bbtn_sumbit.setText("未选择必选商品");
                                    PopupCart.this.bbtn_sumbit.setTextColor(-1);
                                    PopupCart.this.bbtn_sumbit.setEnabled(true);
                                    PopupCart.this.bbtn_sumbit.setUsingGradient(true);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        double startPrice = PopupCart.this.storeOrderRulesBean.getMinPurchasePrice();
                        double minCost = mResponse.getData().getTotalPrice();
                        // BigDecimal.valueOf goes through Double.toString, so the subtraction
                        // avoids binary-fraction digits; the result is rounded half-up to two
                        // places. Example: minimum 20.0 and total 12.5 give 7.50, shown as
                        // "差￥7.50起送".
                        BigDecimal differencePrice = BigDecimal.valueOf(startPrice).subtract(BigDecimal.valueOf(minCost)).setScale(2, RoundingMode.HALF_UP);
                        PopupCart.this.bbtn_sumbit.setText("差￥" + differencePrice.toString() + "起送");
                        PopupCart.this.bbtn_sumbit.setTag("差￥" + differencePrice.toString() + "起送");
                        // Below the minimum the button is disabled and greyed, so submit cannot be
                        // tapped until more is added.
                        PopupCart.this.bbtn_sumbit.setEnabled(false);
                        PopupCart.this.bbtn_sumbit.setUsingGradient(false);
                        PopupCart.this.bbtn_sumbit.setTextColor(Color.parseColor("#9B9C9C"));
                        return;
                    }
                    return;
                }
                // Error code or null data: the count resets so submit reports an empty cart, the
                // texts are cleared and the empty-cart panel is shown (0 is VISIBLE).
                PopupCart.this.totalNum = 0;
                PopupCart.this.tv_total_price.setText("");
                PopupCart.this.btv_goods_count.setText("");
                PopupCart.this.popshopcar_nodata_lin.setVisibility(0);
                if (mResponse.getExceptionMsg() != null) {
                    ToastUtils.showCenterToast(PopupCart.this.context, mResponse.getExceptionMsg());
                }
            }

            @Override
            public void onFail(String mResult) {
                // Closes any progress dialog left open; the button and totals keep their previous
                // values.
                ProgressDialogUtil.dismissProgressDialog();
                LogUtils.e("TAG", "=========" + mResult);
            }
        });
    }

    /**
     * Sends {"productId": ...} to the collect endpoint; a toast appears only when data reads
     * "true", while other data with code 1 is silent.
     */
    private void collectGoods(String produstId) {
        Map<String, String> map = new HashMap<>();
        map.put("productId", produstId);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        RetrofitPresenter.request(((ShoppingCartService) RetrofitPresenter.getAppApiProject(ShoppingCartService.class)).CartAddOrCancelCollect(requestBody), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> mResponse) {
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    if (mResponse.getData().toString().equals("true")) {
                        ToastUtils.showCenterToast(PopupCart.this.context, "收藏成功");
                        return;
                    }
                    return;
                }
                ToastUtils.showCenterToast(PopupCart.this.context, mResponse.getExceptionMsg());
            }

            @Override
            public void onFail(String mResult) {
                ProgressDialogUtil.dismissProgressDialog();
            }
        });
    }

    /**
     * number is the new quantity for the sku, not an increment: the row buttons pass the shown
     * count plus or minus one.
     */
    public void AddGoods(int number, String skuId, String snsName) {
        // This fee request starts before the change is sent, so it may return the totals from
        // before the change; the one after success reflects it.
        getStroeCartData();
        Map<String, Object> map = new HashMap<>();
        map.put("skuId", skuId);
        // The body is {"skuId":...,"number":n,"snsName":...}, where number is a boxed Integer so
        // Gson writes it as a number.
        map.put("number", Integer.valueOf(number));
        map.put("snsName", snsName);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        RetrofitPresenter.request(((ShoppingCartService) RetrofitPresenter.getAppApiProject(ShoppingCartService.class)).CartAdd(requestBody), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> mResponse) {
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    if (mResponse.getData().toString().equals("true")) {
                        // On success both fees and rows are reloaded and code 2227 is posted; a
                        // code of 1 with data other than "true" does nothing.
                        PopupCart.this.getStroeCartData();
                        PopupCart.this.GetCartData();
                        EventbusEty eventbusEty = new EventbusEty();
                        eventbusEty.setCode(2227);
                        EventBus.getDefault().post(eventbusEty);
                        return;
                    }
                    return;
                }
                if (mResponse.getExceptionMsg() != null) {
                    ToastUtils.showCenterToast(PopupCart.this.context, mResponse.getExceptionMsg());
                }
            }

            @Override
            public void onFail(String mResult) {
                ProgressDialogUtil.dismissProgressDialog();
                LogUtils.e("TAG", "=========" + mResult);
            }
        });
    }

    /**
     * Deletion only happens if the user presses confirm in the dialog; cancelling leaves the cart
     * unchanged.
     */
    private void showPopup(final List<String> ids) {
        CustomConfirmDialog confirmDialog = new CustomConfirmDialog(this.imageView.getContext());
        confirmDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PopupCart.this.onConfirmDelete(ids, view);
            }
        });
        confirmDialog.show();
    }

    private void onConfirmDelete(List<String> ids, View view) {
        deleteGoods(ids, true);
    }

    /**
     * A false result leaves the popup open and does nothing more here.
     */
    private void onGoodsChecked(boolean canTo) {
        if (canTo) {
            IntentUtil.get().goActivity(this.activity, ConfirmOrderMainActivity.class, this.shopCartAckMallOrderRequest);
        }
    }

    /**
     * Binds each cart row and routes its buttons to the outer cart's requests, so every edit ends
     * in a server reload rather than a local change.
     */
    public class CartDataAdapter extends BaseQuickAdapter<StoreListEty.ProductListDTO, BaseViewHolder> {
        /**
         * Replaced with a new view model on every quantity tap, so each editor session starts
         * fresh.
         */
        NumberAddAndSubViewModel numberAddAndSubViewModel;

        public CartDataAdapter(int layoutResId, List<StoreListEty.ProductListDTO> data) {
            super(layoutResId, data);
            this.numberAddAndSubViewModel = null;
        }

        @Override
        protected void convert(BaseViewHolder helper, final StoreListEty.ProductListDTO item) {
            helper.getView(R.id.item_chlid_num).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a ComposeView the quantity tap is ignored.
                    if (PopupCart.this.composeView != null) {
                        CartDataAdapter.this.numberAddAndSubViewModel = new NumberAddAndSubViewModel();
                        // The editor starts at the row's current quantity; the number it returns
                        // is passed on as the new quantity.
                        NumberAddAndSubSetContentUtils.INSTANCE.setContent(CartDataAdapter.this.numberAddAndSubViewModel, PopupCart.this.composeView, item.getNumber(), new OnBackListener() {
                            @Override
                            public void onBack(int num) {
                                invoke(num);
                            }

                            public void invoke(int number) {
                                // Sends the chosen quantity for this sku; only a successful change
                                // reloads fees and rows and posts code 2227.
                                ShoppingCartDataProcessor.cartAddOrReduce(true, item.getSkuId(), item.getSnsName(), number, new ClassifyComposeFragment.CartAddOrReduceSucceedCallBack() {
                                    @Override
                                    public final void callSucceedBack(boolean isSuccess) {
                                        onCartChanged(isSuccess);
                                    }
                                });
                            }

                            private void onCartChanged(boolean isSuccess) {
                                if (isSuccess) {
                                    PopupCart.this.getStroeCartData();
                                    PopupCart.this.GetCartData();
                                    EventbusEty eventbusEty = new EventbusEty();
                                    eventbusEty.setCode(2227);
                                    EventBus.getDefault().post(eventbusEty);
                                }
                            }
                        });
                        // Setting the UI state to true after setContent opens the editor that was
                        // just built.
                        CartDataAdapter.this.numberAddAndSubViewModel.get_uiState().setValue(true);
                    }
                }
            });
            ImageView pic = helper.getView(R.id.item_chlid_image);
            ImgUtils.setImageGildeNoCrop(this.mContext, pic, item.getLogoUrl(), R.mipmap.ic_seat);
            helper.setText(R.id.item_chlid_name, item.getProductName());
            helper.setText(R.id.item_chlid_money, "" + item.getSellPrice());
            helper.setText(R.id.item_chlid_num, "" + item.getNumber());
            Button addBtn = helper.getView(R.id.item_chlid_add);
            Button closeBtn = helper.getView(R.id.item_chlid_close);
            Button numBtn = helper.getView(R.id.item_chlid_num);
            BiscuitTextView btvWeight = helper.getView(R.id.btv_weight);
            ImageView ivCover = helper.getView(R.id.iv_cover);
            TextView tvGoodStatus = helper.getView(R.id.tv_good_status);
            Button btnCollet = helper.getView(R.id.btn_collet);
            Button btnDelete = helper.getView(R.id.btn_delete);
            // Weight goes through convertG2KG and a null sale attribute name becomes empty text,
            // so "null" is never printed.
            btvWeight.setText("规格：" + item.getSsName() + " " + StringUtils.convertG2KG(item.getWeight()) + " " + StringUtils.nullToEmpty(item.getSnsName()));
            // Status 0 hides the cover and label; 1 and 2 show them with their own text; other
            // values leave both views as they were.
            if (item.getSkuStatus() == 0) {
                ivCover.setVisibility(8);
                tvGoodStatus.setVisibility(8);
            } else if (item.getSkuStatus() == 1) {
                ivCover.setVisibility(0);
                tvGoodStatus.setText("已售空");
                tvGoodStatus.setVisibility(0);
                PopupCart.this.isHasInvalid = true;
            } else if (item.getSkuStatus() == 2) {
                ivCover.setVisibility(0);
                tvGoodStatus.setText("已失效");
                tvGoodStatus.setVisibility(0);
                PopupCart.this.isHasInvalid = true;
            }
            btnCollet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopupCart.this.collectGoods(item.getProductId());
                }
            });
            // Deletes only this row by its cart id and keeps the window open.
            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> list = new ArrayList<>();
                    list.add(item.getId());
                    PopupCart.this.productIdList.add(item.getProductId());
                    if (list.size() > 0) {
                        PopupCart.this.deleteGoods(list, false);
                    }
                }
            });
            addBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current quantity is read from the quantity button's text, which convert
                    // set from the row's number. Example: a row showing 3 sends 4.
                    int num = Integer.valueOf(numBtn.getText().toString()).intValue();
                    PopupCart.this.AddGoods(num + 1, item.getSkuId(), item.getSnsName());
                }
            });
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Invalid items are removed instead of decremented
                    if (item.getSkuStatus() == 2) {
                        List<String> list = new ArrayList<>();
                        list.add(item.getId());
                        PopupCart.this.deleteGoods(list, false);
                        return;
                    }
                    // Rows with status 0 or 1 are decremented: a row showing 3 sends 2 as the new
                    // quantity.
                    int num = Integer.valueOf(numBtn.getText().toString()).intValue();
                    PopupCart.this.AddGoods(num - 1, item.getSkuId(), item.getSnsName());
                }
            });
        }
    }
}
