/*
 * Takes one device location fix and turns it into a list of nearby points of interest for a
 * caller. init sets the SDK privacy flags and builds the location client, and start stores a
 * callback and a save flag and then triggers the fix. onLocationChanged stops the client after the
 * first successful fix and hands the coordinates to queryPOI, whose asynchronous search delivers
 * the POI list to the stored callback. When the save flag is set, the nearest POI's title and its
 * coordinates, rounded to six decimals, are written to MMKV and to static fields on MyApplication.
 * init must run before start, or start does nothing.
 */
package com.syrizo.fanmiaoshopmall.mvp.util;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.amap.apis.utils.core.api.AMapUtilCoreApi;
import com.rallafen.mall.common.utils.MyLog;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * 定位工具类
 */
public class AMapLocationUtil implements AMapLocationListener {

    //定位客户端
    private AMapLocationClient aMapLocationClient = null;

    /**
     * Lazily created shared instance, so the client, callback and save flag set by one caller are
     * seen by every other caller.
     */
    private static AMapLocationUtil instance = null;

    public static synchronized AMapLocationUtil getInstance() {
        if (instance == null) {
            instance = new AMapLocationUtil();
        }
        return instance;
    }

    /**
     * 初始化定位
     */
    public void init(Context mContext) {
        // The privacy show and agree flags for the location, map and search components are all set
        // before the client is constructed below.
        AMapLocationClient.updatePrivacyShow(mContext, true, true);
        AMapLocationClient.updatePrivacyAgree(mContext, true);
        MapsInitializer.updatePrivacyShow(mContext, true, true);
        MapsInitializer.updatePrivacyAgree(mContext, true);
        ServiceSettings.updatePrivacyShow(mContext, true, true);
        ServiceSettings.updatePrivacyAgree(mContext, true);
        AMapUtilCoreApi.setCollectInfoEnable(false);

        try {
            // Construction sits inside the try because it can throw; if it does, the field stays
            // null and start then skips locating without any error.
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
     * start stores the callback and the flag, and the asynchronous POI listener reads them later,
     * so a second start before the search returns replaces them for the earlier request too.
     */
    private LocationCallBack callBack;

    boolean needSave;

    /**
     * 开启定位
     */
    public void start(LocationCallBack callBack, boolean needSave) {
        this.callBack = callBack;
        this.needSave = needSave;
        if (aMapLocationClient != null) {
            aMapLocationClient.startLocation();
        }
    }

    /**
     * 定位回调
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 is the only success case; a null location is ignored without logging.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            MyLog.e("获取到定位经纬度: " + aMapLocation.getLongitude() + "," + aMapLocation.getLatitude()
                    + "   " + aMapLocation.getAddress());
            LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            // Stopping after the first good fix keeps it to one POI search per start call.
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

        // Empty keyword, the pipe-separated category list as the type filter, and the city read
        // from the MMKV key Location_ad_code, which is an empty string when that key was never
        // written.
        PoiSearchV2.Query query = new PoiSearchV2.Query("", poiType, MMKV.defaultMMKV().decodeString("Location_ad_code", ""));
        // Distance sort works from the centre set on the next line, so the first returned POI is
        // the one closest to the fix.
        query.setDistanceSort(true);
        query.setLocation(new LatLonPoint(latLng.latitude, latLng.longitude));
        query.setSpecial(true);
        query.setShowFields(new PoiSearchV2.ShowFields(2));
        // 设置每页最多返回多少条POI
        query.setPageSize(10);

        try {
            // The search is limited to a 1000 metre radius around the same fix, with at most 10
            // POIs per page.
            PoiSearchV2 poiSearch = new PoiSearchV2(MyApplication.getInstance(), query);
            /**
             * 设置定位之后的半径
             */
            poiSearch.setBound(new PoiSearchV2.SearchBound(new LatLonPoint(latLng.latitude, latLng.longitude), 1000));

            poiSearch.setOnPoiSearchListener(new PoiSearchV2.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResultV2 poiResultV2, int i) {

                    // A non-success code, a null result or a result without a query ends here, and
                    // the callback is not called.
                    if (i == AMapException.CODE_AMAP_SUCCESS) {
                        if (poiResultV2 != null && poiResultV2.getQuery() != null) {//搜索poi的结果
                            List<PoiItemV2> poiItems = poiResultV2.getPois();
                            for (PoiItemV2 reginfo : poiItems) {
                                LatLonPoint location = reginfo.getLatLonPoint();
                                MyLog.d("---  " + reginfo.getTitle() + "   " + location.getLatitude() + "   " + location.getLongitude());
                            }
                            // An empty list neither saves anything nor calls back, so the caller
                            // hears nothing in that case.
                            if (!poiItems.isEmpty() && poiItems.size() > 0) {
                                if (needSave) {//只有需要获取当前位置的时候才需要保存缓存
                                    PoiItemV2 poiItem = poiItems.get(0);
                                    LatLonPoint location = poiItem.getLatLonPoint();
                                    //经纬度保留6位小数
                                    BigDecimal bg1 = new BigDecimal(location.getLatitude());
                                    BigDecimal bg2 = new BigDecimal(location.getLongitude());
                                    // The BigDecimal of the exact double is rounded half up to six
                                    // places, e.g. 31.2304164 becomes 31.230416, which is stored
                                    // as the string "31.230416".
                                    Double mLat = bg1.setScale(6, RoundingMode.HALF_UP).doubleValue();
                                    Double mLon = bg2.setScale(6, RoundingMode.HALF_UP).doubleValue();

                                    MyLog.e("保存后6位的经纬度：" + mLat + "    " + mLon);
                                    // The same title goes under both keys, and the coordinates are
                                    // saved as strings, so readers must parse them back into
                                    // numbers.
                                    MMKV.defaultMMKV().encode("location_key", poiItem.getTitle());//当前定位位置
                                    MMKV.defaultMMKV().encode("current_real_location_title", poiItem.getTitle());//当前真实定位位置
                                    MMKV.defaultMMKV().encode("Location_Lat_key", mLat + "");//当前定位纬度
                                    MMKV.defaultMMKV().encode("Location_Lon_key", mLon + "");//当前定位经度

                                    MyApplication.LocationTitle = poiItem.getTitle();  //当前定位位置
                                    MyApplication.LocationLat = mLat + "";    //定位纬度
                                    MyApplication.LocationLon = mLon + "";    //定位经度
                                }

                                // The full list, nearest first, reaches the callback whether or
                                // not it was saved.
                                if (aMapLocationClient != null) {
                                    callBack.locationChanged(poiItems);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onPoiItemSearched(PoiItemV2 poiItemV2, int i) {

                }
            });
            // Returns at once; onPoiSearched runs later with the result.
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            // The checked exception from building the search is rethrown unchecked, so it
            // propagates out of onLocationChanged.
            throw new RuntimeException(e);
        }
    }

    /**
     * Receives the POI list from a successful search that found at least one item.
     */
    public interface LocationCallBack {
        void locationChanged(List<PoiItemV2> poiItems);
    }
}
