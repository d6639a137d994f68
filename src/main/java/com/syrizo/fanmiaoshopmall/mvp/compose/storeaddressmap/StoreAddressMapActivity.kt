/*
 * Shows one store's pickup point on an AMap map screen, with a back button, the store's name and
 * address, and the distance from the user. The activity reads the store from the launching intent
 * and builds the MapView inside the Compose layout. initMap starts a single location fix, which
 * centres the camera on the user and pushes a distance string into a StateFlow that the layout
 * collects. The store logo is drawn off-screen by MarkerUI and turned into a bitmap map marker.
 * The navigation icon opens a popup that hands the pickup coordinates to a Gaode or Baidu route
 * helper.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.storeaddressmap

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.drawToBitmap
import coil.ImageLoader
import coil.compose.AsyncImage
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.rallafen.mall.common.base.BaseAppCompatActivity
import com.rallafen.mall.common.utils.IntentUtil
import com.rallafen.mall.common.xpop.NavigationSelectPop
import com.rallafen.mall.common.xpop.NavigationSelectPop.CallBack
import com.syrizo.fanmiaoshopmall.R
import com.syrizo.fanmiaoshopmall.mvp.model.order.ShopCartAckMallOrderResponce
import com.syrizo.fanmiaoshopmall.mvp.util.GpsUtils
import com.syrizo.fanmiaoshopmall.mvp.util.LocationUtils
import com.syrizo.fanmiaoshopmall.mvp.util.MapNavigationUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.syrizo.fanmiaoshopmall.mvp.compose.component.clickableNoRipple
import com.syrizo.fanmiaoshopmall.mvp.model.order.ShopCartAckMallOrderResponce.StoresBean

class StoreAddressMapActivity : BaseAppCompatActivity() {

    /**
     * Created inside the AndroidView factory during composition, not in onCreate, so every
     * lifecycle callback checks isInitialized before using it.
     */
    lateinit var mapView: MapView
    /**
     * Set by initMap; the marker callback in MarkerUI and the location listener both use it and
     * depend on initMap having run.
     */
    lateinit var aMap: AMap
    private lateinit var locationClient: AMapLocationClient

    /**
     * Stays null when the intent payload is missing or does not parse; the layout then gets an
     * empty StoresBean, and the code that uses `!!` catches the resulting exception or fails.
     */
    var storesBean: ShopCartAckMallOrderResponce.StoresBean? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The AMap privacy flags are set before any map or location object is built, because the
        // SDK checks them when those objects are created.
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
        try {
            // The intent object is turned back into a string and parsed again with Gson into a
            // StoresBean; any parse failure is swallowed and leaves storesBean null.
            storesBean = Gson().fromJson(IntentUtil.get().getActvityObj(this).toString(),
                object : TypeToken<ShopCartAckMallOrderResponce.StoresBean>() {}.type)
        } catch (e: Exception) {
        }
        enableEdgeToEdge()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        setContent {
            // Collecting the StateFlow here recomposes the layout each time the location listener
            // writes a new distance string.
            val distance by distance.collectAsState()
            Box(Modifier, Alignment.TopStart) {
                // MarkerUI comes first in the Box, so the map content drawn after it covers it;
                // its view only has to exist so it can be drawn into the marker bitmap.
                MarkerUI()
                StoreAddressMapContent(
                    toBack = { finish() },
                    toNavigation = {
                        try {
                            // pickUpLongLat holds longitude first, then latitude, and GpsUtils
                            // turns that string into a LatLng; a null storesBean or a malformed
                            // string throws here and lands in the catch, so no popup appears.
                            val latLng1: LatLng = GpsUtils.parseLatLngFromString(storesBean!!.delInfo.selfDel.pickUpLongLat)

                            // Each callback passes the same pickup LatLng to a different routing
                            // helper, and cancel does nothing.
                            val navigationSelectPop = NavigationSelectPop(this@StoreAddressMapActivity)
                            navigationSelectPop.setListen(object : CallBack {
                                override fun gaodeCallBack() {
                                    MapNavigationUtils.gaodeGuide(
                                        this@StoreAddressMapActivity,
                                        latLng1
                                    )
                                }

                                override fun baiduCallBack() {
                                    MapNavigationUtils.baiduGuide(
                                        this@StoreAddressMapActivity,
                                        latLng1
                                    )
                                }

                                override fun cancelCallBack() {
                                }
                            })
                            XPopup.Builder(this@StoreAddressMapActivity)
                                .asCustom(navigationSelectPop)
                                .show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    },
                    storesBean = storesBean
                        ?: ShopCartAckMallOrderResponce.StoresBean(),
                    distance = distance
                ) {
                    // The factory runs when the AndroidView first enters composition; the saved
                    // state is forwarded to the MapView, and initMap runs before the view is
                    // returned so aMap and the location client are ready when the map attaches.
                    mapView = MapView(this@StoreAddressMapActivity)
                    mapView.onCreate(savedInstanceState)
                    initMap()
                    mapView
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // The MapView may not exist yet on the first onResume, since setContent composes later, so
        // the call is skipped until the view is built.
        if (::mapView.isInitialized) mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        if (::mapView.isInitialized) mapView.onPause()
    }

    override fun onDestroy() {
        // Location updates are stopped before the client is destroyed, and both the client and the
        // map are released before super.onDestroy.
        if (::locationClient.isInitialized) {
            locationClient.stopLocation()
            locationClient.onDestroy()
        }
        if (::mapView.isInitialized) mapView.onDestroy()
        super.onDestroy()
    }

    /**
     * Starts empty, so the distance text stays blank until the first location fix arrives or when
     * the distance calculation throws.
     */
    private val _distance = MutableStateFlow("")
    val distance: StateFlow<String> = _distance

    //mapview打marker
    @Composable
    fun MarkerUI() {
        // The logo is laid out in a real ComposeView hosted by an AndroidView, because
        // drawToBitmap needs an attached view that has been measured.
        AndroidView(factory = { context ->
            val composeView = ComposeView(context)
            composeView.setContent {
                Box(
                    modifier = Modifier.clip(RoundedCornerShape(9.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(R.mipmap.icon_map_bg),
                        contentDescription = "",
                        modifier = Modifier.size(48.dp, 51.dp)
                    )

                    val context = LocalContext.current

                    // Hardware bitmaps cannot be drawn into the software canvas that drawToBitmap
                    // uses, so Coil is told to decode the logo into normal bitmaps.
                    val imageLoader = ImageLoader.Builder(context)
                        .allowHardware(false) // 关闭硬件位图优化（禁用 HARDWARE 配置）
                        .build()
                    // A placeholder is shown while loading and on error, but a marker is only
                    // added in onSuccess, so a logo that fails to load leaves no marker on the
                    // map.
                    AsyncImage(
                        model = storesBean?.logoUrl ?: "",
                        imageLoader = imageLoader,
                        error = painterResource(R.mipmap.ic_seat),
                        placeholder = painterResource(R.mipmap.ic_seat),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(bottom = 3.dp)
                            .size(44.dp).clip(RoundedCornerShape(9.dp)),
                        contentScale = ContentScale.Crop,
                        onSuccess = {
                            val markerOptions = MarkerOptions()
                                .position(
                                    LatLng(storesBean!!.delInfo.selfDel.pickUpLongLat.split(",")[1].toDouble(),storesBean!!.delInfo.selfDel.pickUpLongLat.split(",")[0].toDouble())
                                )
                                .icon(BitmapDescriptorFactory.fromBitmap(composeView.drawToBitmap()))

                            aMap.addMarker(markerOptions)
                        }
                    )

                }
            }
            composeView
        })
    }


    /**
     * Configures the map controller, then starts one high-accuracy location fix whose listener
     * recentres the camera and publishes the distance to the store.
     */
    internal fun initMap() {

        // 获取地图控制器
        aMap = mapView.map.apply {
            // 获取UI设置对象
            uiSettings.apply {
                // 隐藏定位按钮
                isMyLocationButtonEnabled = false
                // 设置缩放控件
                isZoomControlsEnabled = false
                // Tilt and rotate gestures are turned off, and the camera update below also resets
                // tilt and bearing to 0, so the map stays flat and north-up.
                isTiltGesturesEnabled = false
                isRotateGesturesEnabled = false
            }
            // 开启定位图层
            isMyLocationEnabled = true
            // 配置定位蓝点样式
            myLocationStyle = MyLocationStyle().apply {
                // The location layer is switched on with a custom style; setting the stroke and
                // fill colours to transparent hides the accuracy circle around the location dot.
                myLocationType(6)
                strokeColor(android.graphics.Color.TRANSPARENT) // 隐藏定位圆圈
                radiusFillColor(android.graphics.Color.TRANSPARENT) // 隐藏定位圆圈
            }
        }
        locationClient = AMapLocationClient(applicationContext).apply {
            setLocationOption(AMapLocationClientOption().apply {
                // With isOnceLocation set, the listener fires once per startLocation call, so the
                // camera moves and the distance is computed only once per screen creation.
                isOnceLocation = true // 单次定位
                locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                isSensorEnable = true
                isWifiScan = true // 启用WiFi扫描
            })
        }

        // A null location is ignored, and the camera and distance keep their previous state.
        locationClient.setLocationListener { location ->
            location?.let {
                val latLng = LatLng(it.latitude, it.longitude)
                // Only the target changes; the current zoom is kept, and tilt and bearing are
                // forced to 0.
                val cameraUpdate = CameraUpdateFactory.newCameraPosition(
                    CameraPosition(latLng, aMap.cameraPosition.zoom, 0f, 0f) // 保持当前缩放，倾斜/方向为 0
                )
                // 执行视角更新（使用 moveCamera 避免动画效果，如需动画可使用 animateCamera）
                aMap.moveCamera(cameraUpdate)


                try {
                    // The user position goes in latitude first, and the store position comes from
                    // the same swapped split, so "113.9450,22.5450" gives the store point
                    // (22.5450, 113.9450); the result is wrapped as "距您" plus the kilometre value
                    // plus "km".
                    _distance.value = "距您"+LocationUtils.calculateDoubleDistanceKm(it.latitude,it.longitude,storesBean!!.delInfo.selfDel.pickUpLongLat.split(",")[1].toDouble(),storesBean!!.delInfo.selfDel.pickUpLongLat.split(",")[0].toDouble())+"km"
                }catch (e:Exception){
                    e.printStackTrace()
                }


            }
        }
        // Started after the listener is attached so the single fix is not missed.
        locationClient.startLocation()
    }

}

/**
 * Stateless layout for the map screen: the map view fills the whole area, with a back button on
 * top and an information card at the bottom laid over it; every argument has a default so it can
 * be composed without an activity.
 */
@Composable
fun StoreAddressMapContent(
    toBack: () -> Unit = {},
    toNavigation: () -> Unit = {},
    storesBean: StoresBean = StoresBean().apply {
        // The default builds the nested delInfo and selfDel objects so the address text has a
        // storesBean.delInfo.selfDel object to read from.
        delInfo = StoresBean.DelInfoBean().apply {
            selfDel = StoresBean.DelInfoBean.SelfDelBean().apply {
                pickUpLongLat = "113.9450,22.5450"
            }
        }
    },
    distance: String = "",
    viewFactory: (Context) -> View = { View(it) }
){
    Box(modifier = Modifier
        .fillMaxSize()
        .navigationBarsPadding(), contentAlignment = Alignment.TopStart){
        // The caller's factory provides the map; the default plain View leaves the background
        // empty.
        AndroidView(viewFactory , modifier = Modifier.fillMaxSize())
        Column(modifier = Modifier.fillMaxSize().statusBarsPadding() ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Box(modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 4.dp)
                .clip(RoundedCornerShape(8.dp))
                .clickableNoRipple(onClick = toBack)
                .background(Color.White), contentAlignment = Alignment.TopStart) {
                Image(painter = painterResource(R.mipmap.ic_back3), contentDescription = "", modifier = Modifier.size(32.dp))
            }
            // The weighted spacer takes all free height, which pins the back button to the top and
            // the card to the bottom.
            Spacer(modifier = Modifier.weight(1f))
            // The card has a fixed 134dp height, and the address text gets a weight of 1, so a
            // long address is clipped to the space between the name and the distance row.
            Box(modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 33.dp)
                .fillMaxWidth()
                .height(134.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Color.White), contentAlignment = Alignment.TopStart) {
                Column(modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    Text(text = storesBean.name ?:"", style = TextStyle(color = Color(0xFF333333), fontSize = 18.sp, fontWeight = FontWeight.W600, textAlign = TextAlign.Start, lineHeight = 24.sp))
                    Text(text = storesBean.delInfo?.selfDel?.pickUpAddress ?:"",
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .weight(1f),
                        style = TextStyle(fontSize = 13.sp, color = Color(0xFF96989A), fontWeight = FontWeight.W400, textAlign = TextAlign.Start, lineHeight = 18.sp)
                    )
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                        // Shows the collected distance string as it is; while it is empty, the
                        // navigation icon stays at the right edge because of the spacer.
                        Text(text = distance,
                            style = TextStyle(fontSize = 14.sp, color = Color(0xFF333333), fontWeight = FontWeight.W400, textAlign = TextAlign.Start, lineHeight = 20.sp)
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        Image(painter = painterResource(id = R.mipmap.icon_navigation_green), contentDescription = "", modifier = Modifier
                            .size(36.dp)
                            .clickableNoRipple(onClick = toNavigation))
                    }
                }
            }
        }
    }
}
