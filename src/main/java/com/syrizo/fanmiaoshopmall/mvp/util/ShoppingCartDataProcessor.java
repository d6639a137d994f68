/*
 * Wraps ShoppingCartService's cart endpoints for screens that show cart quantities.
 * cartAddOrReduce sends a JSON body with skuId, snsName and number to CartAdd. When the reply has
 * code 1 and data "true", it posts an EventBus event with code 2227 and then calls the optional
 * callback. When the code is not 1 or data is null, it posts the same event and shows the server's
 * message. The two lookup methods request CartGetPage for page 1 with size 100 and an empty param
 * object. They copy item counts either onto a caller's list or into a single number, and report
 * through OnBackListener on success, error code and request failure alike.
 */
package com.syrizo.fanmiaoshopmall.mvp.util;

import com.rallafen.mall.common.base.BaseApplication;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.ToastUtils;
import com.rallafen.mall.common.utils.MyLog;
import com.syrizo.fanmiaoshopmall.mvp.bean.page.CartDataNumber2;
import com.syrizo.fanmiaoshopmall.mvp.model.EventbusEty;
import com.syrizo.fanmiaoshopmall.mvp.model.cart.CartListEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.ShoppingCartService;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.details.ClassifyComposeFragment;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShoppingCartDataProcessor {


    /**
     * hasIncr is not sent to the server; it only travels to callSucceedBack, so the caller learns
     * which direction it asked for. number goes into the body exactly as passed. A request failure
     * reaches the empty onFail, so nothing is shown and no event is posted.
     */
    public static void cartAddOrReduce(boolean hasIncr, String skuId, String snsName, int number, ClassifyComposeFragment.CartAddOrReduceSucceedCallBack callBack) {
        MyLog.e("-----------------进来-------------------");
        Map<String, Object> param = new HashMap<>();
        param.put("skuId", skuId);
        param.put("snsName", snsName);
        param.put("number", number);
        Gson gson = new Gson();
        String strEntity = gson.toJson(param);
        okhttp3.MediaType JSON = okhttp3.MediaType.parse("application/json");

        RequestBody body = RequestBody.create(JSON, strEntity);
        RetrofitPresenter.IResponseListener<BaseResponse<Object>> iResponseListener = new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> mResponse) {
                // Success needs both a code of 1 and data whose string form is "true". A code of 1
                // with any other non-null data falls through both branches and does nothing at
                // all.
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    if (mResponse.getData().toString().equals("true")) {
                        MyLog.e("------------11111----------------");
                        EventbusEty<Object> ety = new EventbusEty<>();
                        ety.setCode(2227);
                        EventBus.getDefault().post(ety);
                        if (callBack != null) {
                            callBack.callSucceedBack(hasIncr);
                        }
                    }
                } else {
                    // The same 2227 event goes out here as on success, so subscribers cannot tell
                    // the two outcomes apart by the code.
                    EventbusEty<Object> ety = new EventbusEty<>();
                    ety.setCode(2227);
                    EventBus.getDefault().post(ety);
                    ToastUtils.showCenterToast(BaseApplication.getInstance(), mResponse.getExceptionMsg());
                }
            }

            @Override
            public void onFail(String mResult) {

            }
        };
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(ShoppingCartService.class).CartAdd(body), iResponseListener);
        return;
    }


    /**
     * Fetches page 1 with size 100, so only cart records on that page are counted. dataList is
     * modified in place and the same instance is handed back through onBack. On an error code or a
     * failed request the list comes back untouched, without the reset to 0.
     */
    public static <T extends CartDataNumber2> void getAllStoreCartDataList(List<T> dataList, OnBackListener onBackListener) {
        Map<String, Object> param = new HashMap<>();
        Map<String, Object> param2 = new HashMap<>();
        param2.put("current", 1);
        param2.put("size", 100);
        param2.put("param", param);
        Gson gson = new Gson();
        String strEntity = gson.toJson(param2);
        okhttp3.MediaType JSON = okhttp3.MediaType.parse("application/json");

        RequestBody body = RequestBody.create(JSON, strEntity);
        RetrofitPresenter.IResponseListener<BaseResponse<CartListEty>> iResponseListener = new RetrofitPresenter.IResponseListener<BaseResponse<CartListEty>>() {
            @Override
            public void onSuccess(BaseResponse<CartListEty> mResponse) {
                if (1 == mResponse.getCode() && mResponse.getData() != null) {
                    if (CollectionUtils.isNotEmpty(dataList)) {
                        // Every entry is zeroed first, so an item that is no longer in the cart
                        // ends at 0 instead of keeping its previous count.
                        for (CartDataNumber2 number : dataList) {
                            number.setProductNum(0);
                        }
                    }
                    CartListEty data = mResponse.getData();


                    if (CollectionUtils.isNotEmpty(data.getRecords())) {
                        for (CartListEty.RecordsBean shopCart : data.getRecords()) {
                            if (CollectionUtils.isNotEmpty(shopCart.getProductList())) {
                                for (CartListEty.RecordsBean.ProductListBean productListBean : shopCart.getProductList()) {
                                    // Matching is by productId against getId. When a product
                                    // appears in several cart lines, the last match overwrites the
                                    // earlier ones instead of adding to them. Example: product P
                                    // with 2 in one store record and 3 in a later one ends at 3.
                                    for (CartDataNumber2 number : dataList) {
                                        if (productListBean.getProductId().equals(number.getId())) {
                                            number.setProductNum(productListBean.getNumber());
                                        }
                                    }
                                }
                            }
                        }
                    }
                    onBackListener.onBack(dataList);
                } else {
                    onBackListener.onBack(dataList);
                }
            }

            @Override
            public void onFail(String mResult) {
                onBackListener.onBack(dataList);
            }
        };
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(ShoppingCartService.class).CartGetPage(body), iResponseListener);
        return;
    }

    /**
     * Uses the same page-1, size-100 query as getAllStoreCartDataList, but looks for one cart line
     * keyed by both skuId and snsName. The count reaches onBack as an Integer through the raw
     * OnBackListener.
     */
    public static void getNumBySkuIdAndSnsName(String skuId, String snsName, int defaultNum, OnBackListener onBackListener) {
        Map<String, Object> param = new HashMap<>();
        Map<String, Object> param2 = new HashMap<>();
        param2.put("current", 1);
        param2.put("size", 100);
        param2.put("param", param);
        Gson gson = new Gson();
        String strEntity = gson.toJson(param2);
        okhttp3.MediaType JSON = okhttp3.MediaType.parse("application/json");

        RequestBody body = RequestBody.create(JSON, strEntity);
        RetrofitPresenter.IResponseListener<BaseResponse<CartListEty>> iResponseListener = new RetrofitPresenter.IResponseListener<BaseResponse<CartListEty>>() {
            // A missing item, an error response or a failed request all report defaultNum: the
            // spec dialog passes 1 (a new pick shows 1), the goods page 0.
            int number = defaultNum;

            @Override
            public void onSuccess(BaseResponse<CartListEty> mResponse) {
                if (1 == mResponse.getCode() && mResponse.getData() != null) {

                    CartListEty data = mResponse.getData();

                    // Any exception during the scan is swallowed. number keeps whatever value it
                    // held at that point.
                    try {
                        if (CollectionUtils.isNotEmpty(data.getRecords())) {
                            for (CartListEty.RecordsBean shopCart : data.getRecords()) {
                                if (CollectionUtils.isNotEmpty(shopCart.getProductList())) {
                                    for (CartListEty.RecordsBean.ProductListBean productListBean : shopCart.getProductList()) {
                                        // Both keys must match, and the last matching line wins. A
                                        // null skuId argument throws on the first item, and the
                                        // catch below absorbs it, so number stays at defaultNum.
                                        if (skuId.equals(productListBean.getSkuId()) && snsName.equals(productListBean.getSnsName())) {
                                            number = productListBean.getNumber();
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {

                    }
                    onBackListener.onBack(number);
                } else {
                    onBackListener.onBack(number);
                }
            }

            @Override
            public void onFail(String mResult) {
                onBackListener.onBack(number);
            }
        };
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(ShoppingCartService.class).CartGetPage(body), iResponseListener);
        return;
    }


    /**
     * Used raw by both lookups. getAllStoreCartDataList passes back its list and
     * getNumBySkuIdAndSnsName passes a boxed int, so an implementation must cast to match the
     * method it was given to.
     */
    public interface OnBackListener<T> {
        void onBack(T list);
    }

}
