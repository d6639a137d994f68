/*
 * Lets the user pick a place on an AMap map and returns it to the calling screen. When a map drag
 * settles, onCameraChangeFinish drops a bouncing marker at the new centre and starts an
 * asynchronous POI search within 1000 m of it. onPoiSearched stores the hits in list and rebuilds
 * the RecyclerView, with the nearest hit preselected into locationEty. Tapping a row replaces
 * locationEty with that row and recentres the map on it. The choose button sends locationEty back
 * as the activity result.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.openstroe.location;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.Projection;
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
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.address.LocationEty;
import com.lorbebex.biscuit.widget.base.BiscuitEdittext;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * The listener interfaces route map, marker, camera, geocode and POI callbacks to this class. Only
 * the camera-finish and POI-search callbacks do any work.
 */
public class SelectLocationActivity extends BaseActivity implements View.OnClickListener, PoiSearchV2.OnPoiSearchListener, AMap.OnMapClickListener, GeocodeSearch.OnGeocodeSearchListener, AMap.OnMarkerClickListener, AMap.OnCameraChangeListener {
    @ViewInject(R.id.mapview)
    private MapView mapview;
    @ViewInject(R.id.btn_location_search)
    AMap aMap;
    /**
     * Holds the latest POI results and is the same list handed to WalkBAdapter, so rows and
     * list.get(0) refer to the same items.
     */
    List<PoiItemV2> list = new ArrayList<>();
    AMapLocationClient mlocationClient = null;
    //声明AMapLocationClientOption对象
    AMapLocationClientOption mLocationOption = null;
    /**
     * Keeps savedInstanceState only so initMap can pass it to mapview.onCreate.
     */
    Bundle bundle;
    @ViewInject(R.id.iv_locate)
    private ImageView iv_locate;
    private UiSettings mUiSettings;
    @ViewInject(R.id.tv_search_poi)
    private BiscuitEdittext tv_search_poi;
    @ViewInject(R.id.rv_locations)
    private RecyclerView rv_locations;
    private WalkBAdapter walkBAdapter;
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.btv_choose)
    private BiscuitTextView btv_choose;
    /**
     * Current selection that is returned by the choose button. It is rebuilt from the first search
     * hit and overwritten when a row is tapped.
     */
    LocationEty locationEty;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = savedInstanceState;
        // The location, map and search SDKs each get their privacy-shown and agreed flags before
        // initMap creates the map, and so before any PoiSearchV2 is built in queryPOI.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        initMap(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        Utils.setStatusTextColor(true, this);

    }

    @Override
    protected void initListener() {
        super.initListener();
        iv_back.setOnClickListener(this);
        btv_choose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            // locationEty is null until a search has returned results or a row has been tapped, and
            // after a search that found no place. In that case the returned extra is null.
            case R.id.btv_choose:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The caller reads the chosen place back from the extras under the key
                // "locationEty".
                bundle.putSerializable("locationEty", locationEty);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onPoiSearched(PoiResultV2 result, int rcode) {
        // Only result code 1000 is handled. Any other code, or a null result or query, leaves
        // list, locationEty and the rows as they were.
        if (rcode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                list = new ArrayList<>();
                list = result.getPois();
                adapter();
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItemV2 poiItemV2, int i) {

    }
    /**
     * 初始化地图加载逻辑
     */
    private void initMap(Bundle bundle) {

        // MapView needs the saved state before getMap is used; onResume, onPause and onDestroy
        // below forward the matching lifecycle calls.
        mapview.onCreate(bundle);
        aMap = mapview.getMap();
        aMap.moveCamera(CameraUpdateFactory.zoomTo(19));
        // Rotation and tilt gestures are turned off below, so bearing and tilt stay at 0, matching
        // the CameraPosition built in updateMapCenter.
        aMap.setMyLocationEnabled(true);
        //地图点击事件
        aMap.setOnMapClickListener(this);
        aMap.setOnCameraChangeListener(this);

        //自定义地图UI   设置显示地图缩放按钮
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(true);
        mUiSettings.setRotateGesturesEnabled(false);
        mUiSettings.setTiltGesturesEnabled(false);
        MyLocationStyle style = new MyLocationStyle();

        // A fixed starting point at zoom 18, which replaces the zoom 19 set a few lines above.
        LatLng latLng = new LatLng(22.52153, 114.055036);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
        style.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);
        aMap.setMyLocationStyle(style);
    }

    /**
     * 将地图中心移到指定位置, 并添加跳动的标记
     */
    private void updateMapCenter(LatLng centerLatlng) {
        // Clearing the map first leaves the new marker as the only one, so repeated drags do not
        // pile up markers.
        aMap.clear();
        aMap.getMapScreenMarkers().clear();
        TextView textView = new TextView(this);
        textView.setBackgroundResource(R.mipmap.ic_openmap_mark);
        // The marker icon is the ic_openmap_mark background rendered at its natural size through a
        // throwaway TextView.
        Bitmap bitmap = convertViewToBitmap(textView);
        Marker marker = aMap.addMarker(new MarkerOptions()
                .position(centerLatlng)
                .snippet("")
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap)));

        // 设置中心在屏幕中央,动画过渡
        CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(centerLatlng, aMap.getCameraPosition().zoom, 0, 0));
        aMap.moveCamera(mCameraUpdate);// 改变地图状态
        aMap.animateCamera(mCameraUpdate);
        jumpPoint(marker);
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * Fires when a drag or camera animation settles: the map centre becomes the new marker
     * position and the centre of the next POI search.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        LatLng target = cameraPosition.target;
        try {
            Log.d("拖动地图log", "拖动地图  经度" + target.longitude + "   纬度：" + target.latitude);
            updateMapCenter(target);
            queryPOI(target);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    public void queryPOI(LatLng latLng) throws AMapException {

        // A pipe-separated list of POI category names that limits which kinds of place the search
        // returns.
        String types = "汽车服务|汽车销售|汽车维修|摩托车服务|购物服务|生活服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|道路附属设施|地名地址信息|公共设施";
// 搜索poi的条件
        PoiSearchV2.Query query = new PoiSearchV2.Query("", types, "");
        // Sorting by distance puts the place closest to the map centre first, which adapter()
        // relies on when it preselects list.get(0).
        query.setDistanceSort(true);
// 设置每页最多返回多少条poiitem
        query.setPageSize(30);
        PoiSearchV2 poiSearch = new PoiSearchV2(this, query);
        // The bound is a 1000 m radius around the given point, which is the settled map centre.
        poiSearch.setBound(new PoiSearchV2.SearchBound(new LatLonPoint(latLng.latitude,
                latLng.longitude), 1000));
        poiSearch.setOnPoiSearchListener(this);
// 异步搜索
        poiSearch.searchPOIAsyn();

    }

    private void adapter() {
        // An empty result clears the selection, so the choose button would return null until a row
        // is tapped.
        if (list.size() > 0) {
            locationEty = new LocationEty();
            locationEty.setLat(list.get(0).getLatLonPoint().getLatitude());
            locationEty.setLon(list.get(0).getLatLonPoint().getLongitude());
            locationEty.setTitle(list.get(0).getTitle());
            locationEty.setProvinceName(list.get(0).getProvinceName());
            locationEty.setCityName(list.get(0).getCityName());
            locationEty.setSnippet(list.get(0).getAdName());
            locationEty.setPoiId(list.get(0).getPoiId());
            // 由区县编码得出城市编码
            String adCode = list.get(0).getAdCode().substring(0, list.get(0).getAdCode().length() - 2) + "00";
            locationEty.setCodeAddress(list.get(0).getProvinceCode() + "," + adCode + "," + list.get(0).getAdCode());
        } else {
            locationEty = null;
        }
        // A new layout manager and adapter are created for every result set. choiceNum starts at 0
        // in the new adapter, so the checked row matches the preselected list.get(0).
        rv_locations.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        walkBAdapter = new WalkBAdapter(R.layout.item_select_item, list);
        rv_locations.setAdapter(walkBAdapter);

    }

    class WalkBAdapter extends BaseQuickAdapter<PoiItemV2, BaseViewHolder> {
        /**
         * Layout position of the row that shows the check mark. clearOtherChecked only moves this
         * index, and notifyDataSetChanged then rebinds every row so only that one stays checked.
         */
        int choiceNum = 0;

        public WalkBAdapter(int layoutResId, List<PoiItemV2> data) {
            super(layoutResId, data);
        }

        public void clearOtherChecked(int position) {
            choiceNum = position;
        }

        @Override
        protected void convert(final BaseViewHolder helper, PoiItemV2 item) {
            // The upper line joins province, city, district and snippet with "/", and the lower
            // line shows the POI title.
            helper.setText(R.id.tv_building, item.getProvinceName() + "/" + item.getCityName() + "/" + item.getAdName() + "/" + item.getSnippet());
            helper.setText(R.id.tv_address, item.getTitle());

            TextView tv_distance = helper.getView(R.id.tv_distance);
            LinearLayout ll_chone = helper.getView(R.id.ll_chone);
            ImageView iv_check = helper.getView(R.id.iv_check);
            int adapterPosition = helper.getLayoutPosition();

            if (choiceNum == adapterPosition) {
                iv_check.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps unchecked rows the same width as the checked
                // one.
                iv_check.setVisibility(View.INVISIBLE);
            }

            // Tapping a row overwrites the selection with this item, moves the check mark to it
            // and recentres the map on it.
            ll_chone.setOnClickListener(view -> {
                // The position is read when the row is tapped rather than captured at bind time,
                // so a recycled holder reports its current row.
                clearOtherChecked(helper.getLayoutPosition());
                notifyDataSetChanged();
                locationEty = new LocationEty();
                LatLng centerLatlng = new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
                updateMapCenter(centerLatlng);
                locationEty.setLat(item.getLatLonPoint().getLatitude());
                locationEty.setLon(item.getLatLonPoint().getLongitude());
                locationEty.setTitle(item.getTitle());
                locationEty.setProvinceName(item.getProvinceName());
                locationEty.setCityName(item.getCityName());
                locationEty.setSnippet(item.getAdName());
                locationEty.setPoiId(item.getPoiId());
                // Same city-code derivation as in adapter(): "123456" gives "123400".
                String adCode = item.getAdCode().substring(0, item.getAdCode().length() - 2) + "00";
                locationEty.setCodeAddress(item.getProvinceCode() + "," + adCode + "," + item.getAdCode());
                Log.i("code---", item.getProvinceCode() + "," + item.getCityCode() + "," + item.getAdCode());

            });

        }
    }

    /***
     * 标记跳动的动画效果
     */
    public void jumpPoint(final Marker marker) {
        // The Handler is bound to the main thread's looper, so every frame updates the marker on
        // the UI thread.
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        Projection proj = aMap.getProjection();
        final LatLng markerLatlng = marker.getPosition();
        Point startPoint = proj.toScreenLocation(markerLatlng);
        // The animation starts 100 screen pixels above the marker and is converted back to
        // coordinates through the current projection.
        startPoint.offset(0, -100);
        final LatLng startLatLng = proj.fromScreenLocation(startPoint);
        final Interpolator interpolator = new BounceInterpolator();
        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                // Elapsed time is scaled over 1500 ms and shaped by the bounce curve. At 0 ms t is
                // 0 and the marker sits at the raised start point; at t 1 it sits on its real
                // position.
                float t = interpolator.getInterpolation((float) elapsed / 1500);
                // A linear mix of the two points weighted by t. For example, t 0.5 places the
                // marker halfway between the raised point and the target.
                double lng = t * markerLatlng.longitude + (1 - t) * startLatLng.longitude;
                double lat = t * markerLatlng.latitude + (1 - t) * startLatLng.latitude;
                marker.setPosition(new LatLng(lat, lng));
                if (t < 1.0) {
                    // The runnable reschedules itself about every 16 ms until the interpolated
                    // value reaches 1. It stops at the first frame where t is not below 1.
                    handler.postDelayed(this, 16);
                }
            }
        });
    }

    public static Bitmap convertViewToBitmap(View view) {
        // UNSPECIFIED in both directions lets the view take the natural size of its background
        // drawable, which layout then applies before the drawing cache is built.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks keep teardown from failing when a field was never set. The location
        // client is only released if one was created.
        if (mapview != null) {
            mapview.onDestroy();
        }

        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_location;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapview.onPause();
    }

}
