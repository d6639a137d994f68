/*
 * An invisible activity that handles incoming intents by URI scheme and calls finish at the end of
 * onCreate in every case. The goods-to-pay scheme reads the "params" query parameter as JSON into
 * OutsideGoodsToPayBean. setOrderRequest turns that bean into a cart order request, PayGoodUtils
 * checks the goods, and ConfirmOrderMainActivity opens when the check reports true. Two other
 * schemes only bring one of the app's other tasks to the front through moveTaskToFront. The bare
 * app scheme does the same and then opens OrderMainActivity if the app's process was found. An
 * intent without a scheme also just brings a task forward.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.webview;

import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.rallafen.mall.common.utils.IntentUtil;
import com.syrizo.fanmiaoshopmall.mvp.bean.OutsideGoodsToPayBean;
import com.syrizo.fanmiaoshopmall.mvp.bean.Sku;
import com.syrizo.fanmiaoshopmall.mvp.bean.SubmitInfo;
import com.syrizo.fanmiaoshopmall.mvp.model.order.ShopCartAckMallOrderRequest;
import com.syrizo.fanmiaoshopmall.mvp.util.CollectionUtils;
import com.syrizo.fanmiaoshopmall.mvp.util.PayGoodUtils;
import com.syrizo.fanmiaoshopmall.mvp.util.StringUtils;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.main.MainActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.order.OrderMainActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.payment.ConfirmOrderMainActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class TransparentActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A color value of 0 is fully transparent, so this activity shows nothing while it routes
        // the intent.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        Intent intent = getIntent();
        if (intent != null && StringUtils.isNotEmpty(intent.getScheme())) {
            switch (intent.getScheme()) {
                case "com.syrizo.fanmiaoshopmall.goods.to.pay":
                    try {
                        Uri uri = intent.getData();
                        String params = uri.getQueryParameter("params");
                        // A missing data URI or malformed JSON throws here; a missing params value
                        // makes Gson return null, which then throws inside setOrderRequest; both
                        // end in the catch below.
                        OutsideGoodsToPayBean outsideGoodsToPayBean = new Gson().fromJson(params, new TypeToken<OutsideGoodsToPayBean>() {
                        }.getType());
                        // setOrderRequest runs twice: once to build the request for the goods
                        // check and once more to build an equal request handed to
                        // ConfirmOrderMainActivity.
                        PayGoodUtils.requestCheckGoods(this,setOrderRequest(outsideGoodsToPayBean),simple->{
                            if (simple){
                                IntentUtil.get().goActivity(this, ConfirmOrderMainActivity.class, setOrderRequest(outsideGoodsToPayBean));
                            }
                        });

                    } catch (Exception e) {
                        finish();
                    }
                    break;
                case "com.syrizo.fanmiaoshopmall.reward.rider":
                case "com.syrizo.fanmiaoshopmall.web":
                    // The boolean result is ignored, so these schemes behave the same whether or
                    // not the app's process was found.
                    moveTaskToFront();
                    break;
                case "com.syrizo.fanmiaoshopmall":
                    // OrderMainActivity is opened with 0 as its argument only when moveTaskToFront
                    // found this app's process.
                    if (moveTaskToFront()) {
                        IntentUtil.get().goActivity(this, OrderMainActivity.class, 0);
                    }
                    break;
            }

        } else {
            moveTaskToFront();
        }
        // Reached after every branch, including after the catch has already finished, so the
        // activity never stays on screen.
        finish();
    }

    /**
     * Builds a request with one store entry that holds every sku from the submit info, each copied
     * as id and quantity, under submitInfo's store id. If the sku list is null or empty, the
     * stores list stays empty. The address id comes from whatever the default MMKV store holds
     * under "def_addressId". A null submit info throws, which the goods-to-pay branch catches.
     */
    private ShopCartAckMallOrderRequest setOrderRequest(OutsideGoodsToPayBean outsideGoodsToPayBean) {
        ShopCartAckMallOrderRequest shopCartAckMallOrderRequest = new ShopCartAckMallOrderRequest();
        ShopCartAckMallOrderRequest.StoresBean storesBean = new ShopCartAckMallOrderRequest.StoresBean();
        List<ShopCartAckMallOrderRequest.StoresBean> storesBeanList = new ArrayList<>();
        List<ShopCartAckMallOrderRequest.StoresBean.SkusBean> skusBeanList = new ArrayList<>();
        SubmitInfo submitInfo = outsideGoodsToPayBean.getSubmitInfo();
        List<Sku> skus = outsideGoodsToPayBean.getSubmitInfo().getSkus();
        if (CollectionUtils.isNotEmpty(skus)) {
            for (Sku sku : skus) {
                ShopCartAckMallOrderRequest.StoresBean.SkusBean skusBean = new ShopCartAckMallOrderRequest.StoresBean.SkusBean();
                skusBean.setSkuNum(sku.getSkuNum());
                skusBean.setId(sku.getId());
                skusBeanList.add(skusBean);
            }
            storesBean.setId(submitInfo.getStoreId());
            storesBean.setSkus(skusBeanList);
            storesBeanList.add(storesBean);
        }
        shopCartAckMallOrderRequest.setAddressId(MMKV.defaultMMKV().decodeLong("def_addressId"));
        shopCartAckMallOrderRequest.setStores(storesBeanList);
        return shopCartAckMallOrderRequest;
    }


    /**
     * Looks for a running process named after this package; if one exists, it moves the first app
     * task other than this activity's own task to the front and returns true, even when no such
     * task exists. It returns false when the process is not in the list.
     */
    public boolean moveTaskToFront() {
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessList = activityManager.getRunningAppProcesses();

        for (ActivityManager.RunningAppProcessInfo runningAppProcess : runningAppProcessList) {
            if (runningAppProcess.processName.equals(getPackageName())) {
                for (ActivityManager.AppTask appTask : activityManager.getAppTasks()) {
                    // The current task is skipped because it holds this activity, which finishes
                    // right after routing.
                    if (appTask.getTaskInfo().id != getTaskId()) {
                        appTask.moveToFront();
                        break;
                    }
                }
                return true;
            }
        }
        return false;
    }

    public void toMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK removes any activities in the target task so that MainActivity
        // starts as its only root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
