/*
 * Gets one location fix, finds the nearest point of interest and always saves it as the current
 * location, then signals screens through LiveDataBus instead of a callback. init builds the
 * client, and start triggers a fix. onLocationChanged stops the client after the first successful
 * fix and runs an asynchronous POI search. The search listener writes the nearest POI's title and
 * its six-decimal coordinates to MMKV and MyApplication, then posts true on
 * "refresh_location_info". It writes the same MMKV keys and static fields as AMapLocationUtil, so
 * whichever search finishes last sets the stored location. init must come before start.
 */
package com.syrizo.fanmiaoshopmall.mvp.util;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.amap.apis.utils.core.api.AMapUtilCoreApi;
import com.rallafen.mall.common.livedatabus.LiveDataBus;
import com.rallafen.mall.common.utils.MyLog;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * description ：定位工具类，只负责定位获取经纬度，定位页面通过LiveDataBus刷新
 */
public class AMapLocationUtil2 implements AMapLocationListener {

    //定位客户端
    private AMapLocationClient aMapLocationClient = null;

    /**
     * Lazily created shared instance; its one client serves every caller.
     */
    private static AMapLocationUtil2 instance = null;

    public static synchronized AMapLocationUtil2 getInstance() {
        if (instance == null) {
            instance = new AMapLocationUtil2();
        }
        return instance;
    }

    /**
     * 初始化定位
     */
    public void init(Context mContext) {
        AMapUtilCoreApi.setCollectInfoEnable(false);

        try {
            // Construction can throw; the field then stays null and start does nothing.
            aMapLocationClient = new AMapLocationClient(mContext);
            aMapLocationClient.setLocationListener(this);
            // 设置定位参数
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 定位间隔8秒
            mLocationOption.setInterval(8000);
            //使用缓存定位
            mLocationOption.setLocationCacheEnable(true);
            //只定位一次
            mLocationOption.setOnceLocation(true);
            // 设置定位参数
            aMapLocationClient.setLocationOption(mLocationOption);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 开启定位
     */
    public void start() {
        // Null when init was never called or the client constructor threw.
        if (aMapLocationClient != null) {
            aMapLocationClient.startLocation();
        }
    }

    /**
     * 定位回调
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only error code 0 counts as success; a null location is dropped without logging.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            MyLog.e("获取到定位经纬度: " + aMapLocation.getLongitude() + "," + aMapLocation.getLatitude()
                    + "   " + aMapLocation.getAddress());
            LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            // Stopping after the first good fix limits each start call to one POI search.
            aMapLocationClient.stopLocation();
            queryPOI(latLng);
        } else if (aMapLocation != null) {
            MyLog.e("定位失败" + aMapLocation.getErrorCode() + "," + aMapLocation.getErrorInfo());
        }
    }

    /**
     * 搜索附近POI
     */
    private void queryPOI(LatLng latLng) {
        MyLog.e("地址反编译 " + latLng.latitude + "    " + latLng.longitude);
        String poiType = "汽车服务|汽车销售|汽车维修|摩托车服务|购物服务|" +
                "生活服务|医疗保健服务|住宿服务|风景名胜|商务住宅|" +
                "政府机构及社会团体|科教文化服务|交通设施服务|" +
                "金融保险服务|道路附属设施|地名地址信息|" +
                "公共设施";

        // Empty keyword, the category list as the type filter, and the city code stored under
        // Location_ad_code, or an empty string if that key is unset.
        PoiSearchV2.Query query = new PoiSearchV2.Query("", poiType, MMKV.defaultMMKV().decodeString("Location_ad_code", ""));
        // With the centre set on the next line, distance sort puts the nearest POI first, and that
        // is the one saved below.
        query.setDistanceSort(true);
        query.setLocation(new LatLonPoint(latLng.latitude, latLng.longitude));
        query.setSpecial(true);
        query.setShowFields(new PoiSearchV2.ShowFields(2));
        // 设置每页最多返回多少条POI
        query.setPageSize(10);

        try {
            // The search is confined to a 1000 metre radius around the fix and returns up to 10
            // POIs per page.
            PoiSearchV2 poiSearch = new PoiSearchV2(MyApplication.getInstance(), query);
            /**
             * 设置定位之后的半径
             */
            poiSearch.setBound(new PoiSearchV2.SearchBound(new LatLonPoint(latLng.latitude, latLng.longitude), 1000));

            poiSearch.setOnPoiSearchListener(new PoiSearchV2.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResultV2 poiResultV2, int i) {

                    // A failed code, a null result or a missing query ends the callback with
                    // nothing saved or posted.
                    if (i == AMapException.CODE_AMAP_SUCCESS) {
                        if (poiResultV2 != null && poiResultV2.getQuery() != null) {//搜索poi的结果
                            List<PoiItemV2> poiItems = poiResultV2.getPois();
                            for (PoiItemV2 reginfo : poiItems) {
                                LatLonPoint location = reginfo.getLatLonPoint();
                                MyLog.d("---  " + reginfo.getTitle() + "   " + location.getLatitude() + "   " + location.getLongitude());
                            }
                            // With an empty list nothing is saved and no refresh is posted.
                            if (!poiItems.isEmpty() && poiItems.size() > 0) {
                                PoiItemV2 poiItem = poiItems.get(0);
                                LatLonPoint location = poiItem.getLatLonPoint();
                                //经纬度保留6位小数
                                BigDecimal bg1 = new BigDecimal(location.getLatitude());
                                BigDecimal bg2 = new BigDecimal(location.getLongitude());
                                // Rounds the exact binary value half up to six places: 31.2304164
                                // becomes 31.230416, which is saved as "31.230416".
                                Double mLat = bg1.setScale(6, RoundingMode.HALF_UP).doubleValue();
                                Double mLon = bg2.setScale(6, RoundingMode.HALF_UP).doubleValue();

                                MyLog.e("保存后6位的经纬度：" + mLat + "    " + mLon);
                                // Both title keys receive the same nearest POI title, and the
                                // coordinates are saved as strings.
                                MMKV.defaultMMKV().encode("current_real_location_title", poiItem.getTitle());
                                MMKV.defaultMMKV().encode("location_key", poiItem.getTitle());//当前定位位置
                                MMKV.defaultMMKV().encode("Location_Lat_key", mLat + "");//当前定位纬度
                                MMKV.defaultMMKV().encode("Location_Lon_key", mLon + "");//当前定位经度

                                // The static copies and the MMKV values are all set before the
                                // refresh event below is posted, so observers that react to it
                                // read the new location.
                                MyApplication.LocationTitle = poiItem.getTitle();  //当前定位位置
                                MyApplication.LocationLat = mLat + "";    //定位纬度
                                MyApplication.LocationLon = mLon + "";    //定位经度

                                //只刷新定位信息
                                LiveDataBus.get().with("refresh_location_info", Boolean.class).postValue(true);
                            }
                        }
                    }
                }

                @Override
                public void onPoiItemSearched(PoiItemV2 poiItemV2, int i) {

                }
            });
            // Asynchronous; results arrive later in onPoiSearched.
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            // Errors from building the search are rethrown unchecked and so propagate out of
            // onLocationChanged.
            throw new RuntimeException(e);
        }
    }
}
