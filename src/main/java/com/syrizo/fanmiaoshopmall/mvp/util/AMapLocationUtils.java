/*
 * Singleton wrapper around the AMap location client that takes one high-accuracy fix and compares
 * it with the coordinates stored in MMKV. init must run before start: it sets the privacy flags
 * for the location, map and search SDKs, then builds the client with this object as its listener.
 * start records a callback and begins locating. onLocationChanged rounds the fix, sets isSame, and
 * stores the fix and posts an EventBus message unless the application reports manual operation. It
 * then notifies the callback, stores the area and city codes, and stops the client.
 */
package com.syrizo.fanmiaoshopmall.mvp.util;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.amap.apis.utils.core.api.AMapUtilCoreApi;
import com.rallafen.mall.common.utils.LogUtils;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEvent;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;

public class AMapLocationUtils implements AMapLocationListener {

    private AMapLocationClient aMapLocationClient;
    private static AMapLocationUtils instance;
    private LocationCallBack callBack;
    /**
     * Result of the latest comparison in onLocationChanged; setSame can overwrite it until the
     * next fix.
     */
    boolean isSame;

    public boolean isSame() {
        return isSame;
    }

    public void setSame(boolean same) {
        isSame = same;
    }

    /**
     * Synchronized, so two threads calling this first still share one instance.
     */
    public synchronized static AMapLocationUtils getInstance() {
        if (instance == null) {
            instance = new AMapLocationUtils();
        }
        return instance;
    }

    /**
     * Accepts the AMap privacy terms and creates a single-shot, high-accuracy location client.
     */

    public void init(Context context) {
        AMapLocationClient.updatePrivacyShow(context,true,true);
        AMapLocationClient.updatePrivacyAgree(context,true);


        MapsInitializer.updatePrivacyShow(context, true, true);
        MapsInitializer.updatePrivacyAgree(context, true);
        ServiceSettings.updatePrivacyShow(context,true,true);
        ServiceSettings.updatePrivacyAgree(context, true);
        AMapUtilCoreApi.setCollectInfoEnable(false);


        try {

            // If construction throws, the exception is only printed and the field keeps its
            // previous value, possibly null, in which case start requests nothing.
            aMapLocationClient = new AMapLocationClient(context);
            //设置定位回调监听
            aMapLocationClient.setLocationListener(this);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setInterval(1000 * 8);
            option.setLocationCacheEnable(true);
            option.setOnceLocation(true);
            aMapLocationClient.setLocationOption(option);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Each call replaces the callback, so only the most recent caller is notified.
     */
    public void start(LocationCallBack callBack) {
        this.callBack = callBack;
        if (aMapLocationClient != null) {
            aMapLocationClient.startLocation();
        }


    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

        if (aMapLocation != null) {
            // The stored values are strings defaulting to "", so before anything is saved, isSame
            // is false.
            String newLngStr = MMKV.defaultMMKV().decodeString("Location_Lon_key", "");
            String newLatStr = MMKV.defaultMMKV().decodeString("Location_Lat_key", "");
            LogUtils.e("onLocationChanged", "AMapLocation==" + aMapLocation.toStr());
            // Coordinates are compared at three decimal places
            BigDecimal  b1 = new BigDecimal(aMapLocation.getLatitude());
            BigDecimal  b2 = new BigDecimal(aMapLocation.getLongitude());
            Double lat = b1.setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
            Double lon = b2.setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();

            // The comparison runs before the stored pair is overwritten, so it reflects the
            // previous fix.
            isSame = (newLngStr.equals(lon + "") && newLatStr.equals(lat + ""));
            if (isSame) {
                LogUtils.e(getClass().getName(), "位置相同");
            } else {
                LogUtils.e(getClass().getName(), "位置不同");
            }
            // In manual operation, the stored coordinates stay as they are and no event is posted.
            if(!MyApplication.getInstance().isManualOperation()){
                MMKV.defaultMMKV().encode("Location_Lon_key", lon + "");
                MMKV.defaultMMKV().encode("Location_Lat_key", lat + "");
                EventBus.getDefault().post(new MessageEvent("区域改变", "区域改变"));
            }

            if(callBack!=null){
                callBack.locationChanged(aMapLocation);
            }
            // The codes are saved in both modes.
            MMKV.defaultMMKV().encode("Location_ad_code", aMapLocation.getAdCode());
            MMKV.defaultMMKV().encode("Location_city_code", aMapLocation.getCityCode());
            // The client is stopped after each fix, so another fix needs another start call.
            aMapLocationClient.stopLocation();
            LogUtils.e(getClass().getName(), "定位成功" + aMapLocation.getLongitude() + "," + aMapLocation.getLatitude());
        } else {
            // A null location only logs; the callback is not invoked.
            LogUtils.e(getClass().getName(), "定位失败");
        }
    }




    public interface LocationCallBack {

        void locationChanged(AMapLocation aMapLocation);

    }
}
