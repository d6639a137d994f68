/*
 * Lets the user pick a nearby place on a map and hands the chosen one back through LiveDataBus
 * under the key "mapBean". Each time the camera stops moving, points of interest within 1000 m of
 * its centre are searched, and the results replace the list with the first row preselected. Typing
 * in the search box runs a keyword search instead, and clearing the box searches around the last
 * centre again. Tapping a row moves the camera to that place without running a new search. The
 * first centre seen is kept as a reference, so confirming a place more than 200 m from it asks the
 * user first.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.selectcity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.rallafen.mall.common.livedatabus.LiveDataBus;
import com.rallafen.mall.common.utils.MyLog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.fmcommon.activity.BaseAct;
import com.example.fmcommon.dialog.TitleTipDialog;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.databinding.ActivityMapBinding;
import com.syrizo.fanmiaoshopmall.mvp.model.address.MapBean;
import com.syrizo.fanmiaoshopmall.mvp.model.address.MyAddressEty;
import com.syrizo.fanmiaoshopmall.mvp.util.GpsUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MapActivity extends BaseAct<ActivityMapBinding> implements AMap.OnCameraChangeListener,
        PoiSearchV2.OnPoiSearchListener, GeocodeSearch.OnGeocodeSearchListener {

    AMap aMap;
    MyAddressEty myAddressEty = new MyAddressEty();

    /**
     * Stays null until the first camera change, so it also tells onCameraChange whether the marker
     * still has to be created.
     */
    private MarkerOptions mMarkerOption; // 选址Maker
    private Marker marker;
    /**
     * Set once, from the first camera position that finishes moving; the confirm button measures
     * the chosen place's distance from this point.
     */
    private LatLonPoint firstLatLonPoint;
    private boolean isFirst = true;

    private AddressInfoAdapter adapter;

    /**
     * The adapter is built on this same list, so search results are written into it in place and
     * then announced with notifyDataSetChanged.
     */
    private List<MapBean> mlist = new ArrayList<>();
    MapBean mapBean = null;
    /**
     * Null until the camera first stops, so clearing the search box before then runs no search.
     */
    private com.amap.api.maps.model.LatLng mFinalChoosePosition;// 地图移动结束后的中心点

    /**
     * Set when a row is tapped, so that the camera move it causes does not start a nearby search
     * that would replace the list and lose the selection.
     */
    private boolean isFromSelected =false;
    /**
     * Threshold in metres used by the confirm button and quoted in the dialog text.
     */
    private int distance =200;

    @Override
    protected void fetchData() {

    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_map;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView has to be given the activity's lifecycle calls itself, or the map does not
        // resume and pause with the screen.
        mBinding.mapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.mapview.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the activity's own teardown runs.
        mBinding.mapview.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.titleView.tvRightText.setVisibility(View.VISIBLE);
        mBinding.titleView.settvRightTextBtn(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset first, so a press with no selected row leaves mapBean null and closes
                // nothing.
                mapBean = null;
                for (MapBean mapBeanT : mlist) {
                    if (mapBeanT.isSelect()){
                        mapBean =mapBeanT;
                        break;
                    }
                }
                // A place farther than the threshold from the first centre must be confirmed in a
                // dialog before it is posted and the screen closes; Cancel only dismisses the
                // dialog.
                if (mapBean != null && GpsUtils.getDistance(firstLatLonPoint,mapBean.getLatLonPoint())>distance){
                    TitleTipDialog titleTipDialog =new TitleTipDialog(MapActivity.this);
                    titleTipDialog.setMessage("检测到所选位置和当前定位超过"+distance+"米","取消","确定");
                    titleTipDialog.setOkLisenter(new TitleTipDialog.onOkLisenter() {
                        @Override
                        public void OK() {
                            titleTipDialog.dismiss();
                            LiveDataBus.get().with("mapBean", MapBean.class).postValue(mapBean);
                            finish();
                        }

                        @Override
                        public void Cancle() {
                            titleTipDialog.dismiss();
                        }
                    });
                    titleTipDialog.show();
                }else {
                    // Near places, within the threshold, are posted at once; with no selection the
                    // press does nothing.
                    if (mapBean != null && mapBean.isSelect()) {
                        LiveDataBus.get().with("mapBean", MapBean.class).postValue(mapBean);
                        finish();
                    }
                }
            }
        }, "确定");
        initMap(savedInstanceState);
        adapter = new AddressInfoAdapter(R.layout.item_select_nearby_address, mlist);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Exactly one row stays selected: every row is cleared before the tapped one is
                // marked.
                for (MapBean mapBean : mlist) {
                    mapBean.setSelect(false);
                }
                MapBean mapBean = mlist.get(position);
                mapBean.setSelect(true);
                adapter.notifyDataSetChanged();
                // The flag has to be set before the camera moves, because onCameraChangeFinish
                // reads it when the move ends.
                isFromSelected =true;
                updateMapCenter(GpsUtils.parseLatLngFromString(mapBean.getLocation()));
            }
        });
    }


    @Override
    protected void initListeningEvent() {
        mBinding.ivMapLocation.setOnClickListener(view -> {
            // Without a location fix there is nothing to centre on, so the button does nothing.
            if (aMap.getMyLocation() == null) {
                return;
            }
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMap.getMyLocation().getLatitude(), aMap.getMyLocation().getLongitude())));
        });
        mBinding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any text runs a keyword search; an emptied box goes back to the nearby search
                // around the last camera centre.
                if (!TextUtils.isEmpty(editable)) {
                    onGeocodeSearchButtonClicked(editable.toString());
                } else {
                    try {
                        if (mFinalChoosePosition!=null) {
                            queryPOI(mFinalChoosePosition);
                        }
                    } catch (AMapException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void initMap(Bundle savedInstanceState) {
        // The MapView must get onCreate with the saved state before getMap is used.
        mBinding.mapview.onCreate(savedInstanceState);// 此方法必须重写
        aMap = mBinding.mapview.getMap();
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        aMap.setMyLocationEnabled(true);
        aMap.setOnCameraChangeListener(this);// 对amap添加移动地图事件监听器
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);// 设置缩放按钮是否显示
        uiSettings.setRotateGesturesEnabled(false); //设置地图旋转
        uiSettings.setTiltGesturesEnabled(false); //设置倾斜
        // 设置地图默认的定位按钮是否显示
        uiSettings.setMyLocationButtonEnabled(false);
        MyLocationStyle myLocationStyle ;
        myLocationStyle = new MyLocationStyle();
        // The stored string is read as "longitude,latitude": "116.39,39.90" becomes LatLng(39.90,
        // 116.39).
        if (myAddressEty != null && myAddressEty.getLatLong() != null) {
            String[] split = myAddressEty.getLatLong().split(",");
            LatLng latLng = new LatLng(Double.parseDouble(split[1]),
                    Double.parseDouble(split[0]));
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14));
        } else {

            // Otherwise the coordinates saved under these MMKV keys are used, with the
            // MyApplication values as defaults; requireNonNull throws if both are null.
            LatLng latLng = new LatLng(Double.parseDouble(Objects.requireNonNull(MMKV.defaultMMKV().decodeString("Location_Lat_key", MyApplication.LocationLat))),
                    Double.parseDouble(Objects.requireNonNull(MMKV.defaultMMKV().decodeString("Location_Lon_key", MyApplication.LocationLon))));
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14));
        }
        myLocationStyle.myLocationType(0);//设置定位模式
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // On the first change the marker is created at the camera target; after that it is only
        // moved, so it keeps following the centre of the screen.
        if (mMarkerOption ==null) {
            mMarkerOption = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.defaultMarker(210.0F))
                    .position(cameraPosition.target).draggable(true);
            marker = aMap.addMarker(mMarkerOption);
        }else {
            marker.setPosition(cameraPosition.target);
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        MyLog.d("onCameraChangeFinish");
        // Only the first finished move records the reference point for the distance check.
        if (isFirst) {
            MyLog.d("保存第一次定位");
            firstLatLonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
            isFirst = false;
        }
        mFinalChoosePosition = cameraPosition.target;
        try {
            MyLog.d("拖动地图log拖动地图" + "  经度" + mFinalChoosePosition.longitude + "   纬度：" + mFinalChoosePosition.latitude);
            // A move caused by tapping a row clears the flag and stops here, so the list and its
            // selection stay as they are.
            if (isFromSelected) {
                isFromSelected = false;
                return;
            }
            MyLog.d("------------------------------------------------");
            updateMapCenter(mFinalChoosePosition);
            queryPOI(mFinalChoosePosition);
        } catch (com.amap.api.services.core.AMapException e) {
            e.printStackTrace();
        }
    }



    /**
     * 搜索poi回调
     * @param poiResultV2
     * @param rCode
     */
    @Override
    public void onPoiSearched(PoiResultV2 poiResultV2, int rCode) {
        MyLog.e("onPoiSearched  rCode==" + rCode);
        // A failed search or an empty result object leaves the current list untouched.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResultV2 != null && poiResultV2.getQuery() != null) {// 搜索poi的结果
                ArrayList<PoiItemV2> pois = poiResultV2.getPois();
                MyLog.e("检索到有  " + pois.size() + "条数据");
                mlist.clear();

                for (PoiItemV2 poiItem : pois) {
                    MapBean mapBea = new MapBean();
                    mapBea.setName(poiItem.getTitle());
                    mapBea.setDistrict(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName());
                    mapBea.setAddress(poiItem.getSnippet());
                    LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                    // Stored as "longitude,latitude", the same order updateMapCenter reads back
                    // through GpsUtils when a row is tapped.
                    mapBea.setLocation(latLonPoint.getLongitude() + "," + latLonPoint.getLatitude());
                    mapBea.setLatLonPoint(latLonPoint);
                    mlist.add(mapBea);
                }
                // The first row is preselected, so pressing confirm without tapping a row takes
                // the first result.
                if (mlist.size() > 0) {
                    mlist.get(0).setSelect(true);
                }
                adapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItemV2 poiItemV2, int i) {

    }

    /**
     * 地理编码回调
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
    }


    /**
     * 逆地理编码回调
     *
     * @param result 逆地理编码结果
     * @param rCode  返回码
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
    }

    /**
     * 根据输入内容搜索poi
     */
    private void onGeocodeSearchButtonClicked(String geoName) {
        try {
            queryPOI(geoName);
        } catch (com.amap.api.services.core.AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * 地图中心
     */
    private void updateMapCenter(LatLng latLng) {
        // Keeps the current zoom and sets tilt and bearing to 0, so only the centre changes.
        CameraUpdate cameraPosition = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, aMap.getCameraPosition().zoom, 0, 0));
        aMap.moveCamera(cameraPosition);
        aMap.animateCamera(cameraPosition);
    }

    /**
     * 根据经纬度搜索周边poi
     */
    private void queryPOI(LatLng latLngs) throws AMapException {
        // An empty keyword with a list of categories finds every place of those types; the empty
        // city leaves the city open.
        PoiSearchV2.Query query = new PoiSearchV2.Query("", "汽车服务|汽车销售|汽车维修|摩托车服务|购物服务|生活服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|道路附属设施|地名地址信息|公共设施", "");
        query.setDistanceSort(true);
        query.setPageSize(30);
        PoiSearchV2 poiSearch = new PoiSearchV2(this, query);
        // Limits results to a 1000 m radius around the given point; searchPOIAsyn returns at once
        // and the results come later in onPoiSearched.
        poiSearch.setBound(new PoiSearchV2.SearchBound(new LatLonPoint(latLngs.latitude, latLngs.longitude), 1000));
        // 设置综合查询结果回调接口
        poiSearch.setOnPoiSearchListener(this);
        // 开始搜索POI查询
        poiSearch.searchPOIAsyn();
    }

    /**
     * 根据关键字搜索poi
     */
    private void queryPOI(String key) throws AMapException {
        // Same categories, page size and sorting as the nearby search, but with the typed keyword
        // and no search bound.
        PoiSearchV2.Query query = new PoiSearchV2.Query(key, "汽车服务|汽车销售|汽车维修|摩托车服务|购物服务|生活服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|道路附属设施|地名地址信息|公共设施", "");
        query.setDistanceSort(true);
        query.setPageSize(30);
        PoiSearchV2 poiSearch = new PoiSearchV2(this, query);
        // 设置综合查询结果回调接口
        poiSearch.setOnPoiSearchListener(this);
        // 开始搜索POI查询
        poiSearch.searchPOIAsyn();
    }


}
