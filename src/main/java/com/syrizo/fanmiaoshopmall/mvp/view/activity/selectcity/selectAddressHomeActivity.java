/*
 * All three kinds of pick end in selectLocation. It writes the title and coordinates to MMKV and
 * MyApplication, posts the refresh signal and closes the screen. On open, initData starts a
 * location pass that only fills the nearby list and loads the saved addresses from the server. The
 * 重新定位 button runs a saving pass instead, which updates the header and notifies listeners but
 * leaves the screen open.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.selectcity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItemV2;
import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.livedatabus.LiveDataBus;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.databinding.ActivitySelectAddressBinding;
import com.syrizo.fanmiaoshopmall.mvp.model.EventbusEty;
import com.syrizo.fanmiaoshopmall.mvp.model.address.MyAddressEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.AddressService;
import com.syrizo.fanmiaoshopmall.mvp.util.AMapLocationUtil;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The home screen's address picker: the current location, the POIs near it and the user's saved
 * addresses. Picking one stores it as the current location (MMKV and MyApplication, as
 * AMapLocationUtil does) and posts refresh_location_info, which the home and store lists observe.
 * An address found in the search (SearchLocationActivity posts code 1001) is picked the same way.
 */
public class selectAddressHomeActivity extends BaseActivity {
    /**
     * Request code for SearchLocationActivity. The same code is passed to finishActivity to close
     * that screen when its result arrives over EventBus.
     */
    private static final int SEARCH = 1;
    private ActivitySelectAddressBinding binding;
    private NearbyAdapter nearbyAdapter;
    private selectAdapter addressAdapter;
    /**
     * Both lists are owned here and shared with their adapters, so they are changed in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    private final List<PoiItemV2> nearbyList = new ArrayList<>();
    private final List<MyAddressEty> addressList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole life of the activity, not only while visible, because the
        // search result is posted while the search screen is in front.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /** A found address tapped in the search becomes the location; the search closes with the picker. */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEvent(EventbusEty<Object> eventbusEty) {
        // Other codes are ignored. Code 1001 must carry a MyAddressEty, or the cast throws
        // ClassCastException; the search screen is closed before the address is applied.
        if (eventbusEty.getCode() == 1001) {
            finishActivity(SEARCH);
            selectAddress((MyAddressEty) eventbusEty.getData());
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_address;
    }

    @Override
    protected void initView() {
        super.initView();
        binding = ActivitySelectAddressBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        setTitle3("选择地址", R.mipmap.ic_back, "", this);
        // The stored title wins; MyApplication.LocationTitle is only the fallback when MMKV has no
        // value.
        binding.tvLocation.setText(MMKV.defaultMMKV().decodeString("location_key", MyApplication.LocationTitle));
        // The adapter receives the stored coordinates once, at creation, or null when they are
        // missing or not numbers.
        nearbyAdapter = new NearbyAdapter(R.layout.item_select_nearby, nearbyList, currentLatLng());
        binding.listNearby.setAdapter(nearbyAdapter);
        addressAdapter = new selectAdapter(R.layout.item_select_address, addressList);
        binding.listData.setAdapter(addressAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.againLocation.setOnClickListener(this);
        binding.bllSearchLocation.setOnClickListener(this);
        binding.tvManageAddress.setOnClickListener(this);
        // A pull reloads only the saved addresses; the nearby list changes only through locate.
        binding.refreshMain.setOnRefreshListener(this::getMyAddressList);
        nearbyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads from nearbyList, the list the adapter shows, so the position maps to the POI
            // that was tapped.
            PoiItemV2 item = nearbyList.get(position);
            selectLocation(item.getTitle(), item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
        });
        // Saved addresses go through selectAddress, which reorders their "longitude,latitude" text
        // before storing it.
        addressAdapter.setOnItemClickListener((adapter, view, position) -> selectAddress(addressList.get(position)));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // false lists the nearby POIs without replacing the location the user already chose.
        locate(false);
        getMyAddressList();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.iv_left) {
            finish();
        } else if (id == R.id.again_location) {
            locate(true);
        } else if (id == R.id.bll_search_location) {
            // Started for a result with SEARCH so that finishActivity can close it later; the
            // picked address comes back over EventBus, not through onActivityResult.
            IntentUtil.get().goActivityResult(this, SearchLocationActivity.class, SEARCH);
        } else if (id == R.id.tv_manage_address) {
            IntentUtil.get().goActivity(this, AddressListActivity.class);
        }
    }

    /**
     * Falls back to the MyApplication values when MMKV has no key. Returns null when either string
     * is null or not a number, because parseDouble then throws NullPointerException or
     * NumberFormatException, both caught as RuntimeException. "39.9" and "116.4" give LatLng(39.9,
     * 116.4).
     */
    private LatLng currentLatLng() {
        String lat = MMKV.defaultMMKV().decodeString("Location_Lat_key", MyApplication.LocationLat);
        String lon = MMKV.defaultMMKV().decodeString("Location_Lon_key", MyApplication.LocationLon);
        try {
            return new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Locates and lists the POIs around the device. With save (重新定位), AMapLocationUtil also keeps
     * the nearest POI as the current location; on open the chosen location stays.
     */
    private void locate(boolean save) {
        AMapLocationUtil.getInstance().init(this);
        AMapLocationUtil.getInstance().start(poiItems -> {
            // Clearing and refilling keeps the list instance the adapter holds, so the new POIs
            // show after notifyDataSetChanged.
            nearbyList.clear();
            nearbyList.addAll(poiItems);
            nearbyAdapter.notifyDataSetChanged();
            if (save) {
                // Only on a saving pass. The header takes the title the pass put in
                // MyApplication.LocationTitle, and the posted flag tells the observing lists to
                // reload; unlike selectLocation, the screen stays open.
                binding.tvLocation.setText(MyApplication.LocationTitle);
                LiveDataBus.get().with("refresh_location_info", Boolean.class).postValue(true);
            }
        }, save);
    }

    private void getMyAddressList() {
        Map<String, String> params = new HashMap<>();
        params.put("keywords", "");
        // The body is the JSON object {"keywords":""}, sent as application/json.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(AddressService.class).AddressGetList(requestBody), new RetrofitPresenter.IResponseListener<BaseResponse<List<MyAddressEty>>>() {
            @Override
            public void onSuccess(BaseResponse<List<MyAddressEty>> mResponse) {
                // The spinner stops on every answer. Only code 1 with data replaces the list; any
                // other answer leaves the previous addresses on screen.
                binding.refreshMain.setRefreshing(false);
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    addressList.clear();
                    addressList.addAll(mResponse.getData());
                    addressAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String mResult) {
                // A failure is only logged, and the list keeps what it showed before.
                binding.refreshMain.setRefreshing(false);
                LogUtils.e(TAG, "=========" + mResult);
            }
        });
    }

    private void selectAddress(MyAddressEty item) {
        // latLong is stored as "longitude,latitude".
        String[] split = item.getLatLong().split(",");
        // Swapped into selectLocation's (lat, lon) order: "116.397,39.908" gives lat 39.908 and
        // lon 116.397. A value without a comma throws ArrayIndexOutOfBoundsException.
        selectLocation(item.getDetailsAddress(), Double.parseDouble(split[1]), Double.parseDouble(split[0]));
    }

    /**
     * The single exit for every pick. MMKV keeps the choice across restarts and MyApplication
     * serves readers in this process, and both get the same strings. A coordinate such as 39.908
     * is stored as the text "39.908", which currentLatLng parses back.
     */
    private void selectLocation(String title, double lat, double lon) {
        MMKV.defaultMMKV().encode("location_key", title);
        MMKV.defaultMMKV().encode("Location_Lat_key", lat + "");
        MMKV.defaultMMKV().encode("Location_Lon_key", lon + "");
        MyApplication.LocationTitle = title;
        MyApplication.LocationLat = lat + "";
        MyApplication.LocationLon = lon + "";
        // Posted before finish so the observing lists reload with the new location; postValue
        // hands the value over on the main thread later.
        LiveDataBus.get().with("refresh_location_info", Boolean.class).postValue(true);
        finish();
    }
}
