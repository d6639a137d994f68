/*
 * Receives WeChat SDK callbacks. Each launching or new intent goes to the IWXAPI, which then calls
 * onReq or onResp on this activity. A successful mini-program launch response carries URL-encoded
 * JSON in extMsg, which is decoded into BaseReqExtBean. Depending on the delivery type, the app's
 * task is then brought forward or the first order's details screen is opened. Both callbacks end
 * by finishing the activity.
 */
package com.syrizo.fanmiaoshopmall.wxapi;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.syrizo.fanmiaoshopmall.mvp.bean.BaseReqExtBean;
import com.syrizo.fanmiaoshopmall.mvp.util.CollectionUtils;
import com.syrizo.fanmiaoshopmall.mvp.util.GsonUtil;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.order.OrderDetailsActivity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.net.URLDecoder;
import java.util.List;

/**
 * 微信回调处理Activity
 */

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    private static String TAG = "MicroMsg.WXEntryActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is created before any intent is handled, and onNewIntent relies on this field
        // already being set.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // 通过getIntent获取intent后手动调用handleIntent
        try {
            Intent intent = getIntent();
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent before that intent is handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        LogUtils.e("onReq", "Type==" + req.getType());
        req.getType();
        // Requests are not acted on, and the activity closes at once.
        finish();


    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.e("BaseResp", "Type==" + new Gson().toJson(resp));
        try {
            // errCode 0 marks success. Any other response type or error code skips straight to
            // finish.
            if (resp.errCode == 0 && resp instanceof WXLaunchMiniProgram.Resp) {
                WXLaunchMiniProgram.Resp launchMiniResp = (WXLaunchMiniProgram.Resp) resp;
                String extraData = launchMiniResp.extMsg;


                String deocodeStr = null;
                try {
                    // extMsg arrives URL-encoded, so it is decoded as UTF-8 before JSON parsing. A
                    // decode or parse failure is caught below and the response is dropped.
                    deocodeStr = URLDecoder.decode(extraData, "UTF-8");
                    BaseReqExtBean baseReqExtBean = GsonUtil.INSTANCE.fromJson(deocodeStr, BaseReqExtBean.class);

                    if (baseReqExtBean != null) {
                        // A null delivery type matches neither code and goes to the order branch.
                        if ("LOCAL_FAST_DEL".equals(baseReqExtBean.getDeliveryType()) || "LOCAL_DEL_GOODS".equals(baseReqExtBean.getDeliveryType())) {
                            // 本地配送类型：将应用任务切回前台
                            boolean state = moveTaskToFront();
                        } else {
                            // 其他类型：打开第一个订单的详情
                            if (CollectionUtils.isNotEmpty(baseReqExtBean.getOrderNos())) {
                                baseReqExtBean.getOrderNos().get(0);
                                // Only the first order number is passed, cast to Serializable, as
                                // the payload for the details screen.
                                IntentUtil.get().goActivity(this, OrderDetailsActivity.class, (Serializable) baseReqExtBean.getOrderNos().get(0));
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        } catch (Exception e) {
        }

        // This runs whether or not the response was handled.
        finish();
    }


    /**
     * Finds this app's process among the running processes. It then picks the first running task
     * whose id differs from this activity's task and moves it to the front. For example, with the
     * current task 12 and running tasks [12, 7], task 7 is brought forward. If no other task
     * exists, the current task id is kept.
     */
    public boolean moveTaskToFront() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> recentTaskInfos = manager.getRunningAppProcesses();
        for(ActivityManager.RunningAppProcessInfo info : recentTaskInfos){

            if(info.processName.equals(getPackageName())){
                int taskId = getTaskId();
                for (ActivityManager.RunningTaskInfo task : manager.getRunningTasks(Integer.MAX_VALUE)) {
                    if (task.id != taskId) {
                        taskId = task.id;
                        break;
                    }
                }
                manager.moveTaskToFront(taskId, 0);
                return true;
            }
        }
        // The app's process was not found in the list, so no task is moved.
        return false;
    }


}
