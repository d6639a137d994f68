/*
 * Runs the server checks needed before paying for cart goods, and repeats an earlier order.
 * requestCheckGoods prepares the request, getShopCartAckMallOrder posts it as JSON, and on success
 * chains to getStoreDelMethod, which queries the single store's delivery methods. Only the second
 * success reports true through requestCallBack. Server error codes and network failures report
 * false and show a toast. againMallOrder is a separate single request with the same rule that
 * success means code 1.
 */
package com.syrizo.fanmiaoshopmall.mvp.util;

import android.content.Context;
import android.util.Log;

import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.MyLog;
import com.rallafen.mall.common.utils.ToastUtils;
import com.syrizo.fanmiaoshopmall.mvp.model.order.ShopCartAckMallOrderRequest;
import com.syrizo.fanmiaoshopmall.mvp.model.order.ShopCartAckMallOrderResponce;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.OrderService;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PayGoodUtils {

    /**
     * Mutates the caller's request: with exactly one store it sets hasAutoCalcDis on that store.
     * Multi-store requests pass through unchanged and are later turned away by the single-store
     * check in getStoreDelMethod.
     */
    public static void requestCheckGoods(Context context, ShopCartAckMallOrderRequest shopCartAckMallOrderRequestBean, requestCallBack callBack) {
        if (shopCartAckMallOrderRequestBean.getStores().size() == 1) {
            shopCartAckMallOrderRequestBean.getStores().get(0).setHasAutoCalcDis(true);
        }
        getShopCartAckMallOrder(shopCartAckMallOrderRequestBean, context, callBack);
    }

    /**
     * 再来一单
     * @param context
     * @param orderNo
     * @param callBack
     */
    public static void againMallOrder(Context context, String orderNo, requestCallBack callBack) {
        // Only code 1 counts as success; any other code reports false and shows the server's
        // exception message, and a network failure shows the failure text instead.
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OrderService.class).againMallOrder(orderNo), new RetrofitPresenter.IResponseListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse mResponse) {
                if (mResponse.getCode() == 1) {
                    callBack.callBack(true);
                } else {
                    callBack.callBack(false);
                    ToastUtils.showCenterToast(context, mResponse.getExceptionMsg());
                }
            }

            @Override
            public void onFail(String mResult) {
                callBack.callBack(false);
                ToastUtils.showCenterToast(context, mResult);
            }
        });
    }

    private static void getShopCartAckMallOrder(ShopCartAckMallOrderRequest shopCartAckMallOrderRequest, Context context, requestCallBack callBack) {
        try {
            Gson gson = new Gson();
            // Overwrites whatever delivery method the caller set, so the serialized JSON always
            // carries "OUT_SHOPPING".
            shopCartAckMallOrderRequest.setDeliveryMethod("OUT_SHOPPING");
            String shopCartAckMallOrderRequestString = gson.toJson(shopCartAckMallOrderRequest);
            MyLog.d("shopCartAckMallOrderRequestString:" + shopCartAckMallOrderRequestString);
            // The Gson output of the whole request becomes the body, sent with the
            // application/json media type.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), shopCartAckMallOrderRequestString);
            RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OrderService.class).getShopCartAckMallOrder(requestBody), new RetrofitPresenter.IResponseListener<BaseResponse<ShopCartAckMallOrderResponce>>() {
                @Override
                public void onSuccess(BaseResponse<ShopCartAckMallOrderResponce> mResponse) {

                    // Both code 1 and non-null data are required. The confirmation data is used
                    // only as a gate and is not passed on to the delivery-method query.
                    if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                        getStoreDelMethod(shopCartAckMallOrderRequest, context, callBack);
                    } else {
                        ToastUtils.showCenterToast(context, mResponse.getExceptionMsg());
                        callBack.callBack(false);
                    }
                }

                @Override
                public void onFail(String mResult) {
                    Log.e("ShopCartAckMallOrderRequest", mResult);
                    ToastUtils.showCenterToast(context, mResult);
                    callBack.callBack(false);
                }
            });
        } catch (Exception e) {
            Log.e("JSONException", e + "");
            e.printStackTrace();
        }
    }

    /**
     * 查询店铺配送方式，只限单店铺
     */
    private static void getStoreDelMethod(ShopCartAckMallOrderRequest shopCartAckMallOrderRequest, Context context, requestCallBack callBack) {
        // Only a request with exactly one store makes the second call, using that store's id
        // converted with String.valueOf. Empty or multi-store requests report false with a fixed
        // message and send no request.
        if (CollectionUtils.isNotEmpty(shopCartAckMallOrderRequest.getStores()) && shopCartAckMallOrderRequest.getStores().size() == 1) {
            RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OrderService.class).getStoreDelMethod(String.valueOf(shopCartAckMallOrderRequest.getStores().get(0).getId())), new RetrofitPresenter.IResponseListener<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse mResponse) {
                    if (mResponse.getCode() == 1) {
                        callBack.callBack(true);
                    } else {
                        callBack.callBack(false);
                        ToastUtils.showCenterToast(context, mResponse.getExceptionMsg());
                    }
                }

                @Override
                public void onFail(String mResult) {
                    callBack.callBack(false);
                    ToastUtils.showCenterToast(context, "暂不支持多店铺");
                }
            });
        } else {
            callBack.callBack(false);
            ToastUtils.showCenterToast(context, "暂不支持多店铺");
        }
    }

    /**
     * The chain ends with a single boolean. For example, a single-store cart whose two requests
     * both return code 1 yields true, and a cart with two stores yields false.
     */
    public interface requestCallBack {
        void callBack(boolean isSuccess);
    }
}
