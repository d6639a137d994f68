/*
 * Builds a rider info window for an AMap marker. getInfoWindow first reads the marker's position,
 * title and snippet into fields, then initView uses them. The title is the rider image source,
 * with a placeholder when it is empty, and the snippet is shown as a distance in metres.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.order;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.rallafen.mall.common.utils.GlideImageUtils;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;

@Deprecated
public class CustomInfoWindowRider implements AMap.InfoWindowAdapter {

    private String title;
    private String snippet;
    private LatLng latLng;

    /**
     * 监听自定义infowindow窗口的infocontents事件回调
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * 监听自定义infowindow窗口的infowindow事件回调
     */
    @Override
    public View getInfoWindow(Marker marker) {
        initData(marker);
        View view = initView();
        view.setEnabled(false);
        return view;
    }

    private View initView() {
        View infoContent = LayoutInflater.from(MyApplication.getInstance().getBaseContext()).inflate(R.layout.custom_info_window_rider, null);
        ImageView ivRider = infoContent.findViewById(R.id.iv_rider);
        TextView tvRiderDistance = infoContent.findViewById(R.id.tv_rider_distance);
        TextView tvTime = infoContent.findViewById(R.id.tv_time);
        if (!TextUtils.isEmpty(title)) {
            GlideImageUtils.display(MyApplication.getInstance().getBaseContext(), title, ivRider);
        } else {
            GlideImageUtils.display(MyApplication.getInstance().getBaseContext(), R.mipmap.ic_pic, ivRider);
        }
        // The snippet text is shown as given, with 米 appended; the time label is always cleared.
        tvRiderDistance.setText(snippet + "米");
        tvTime.setText("");
        return infoContent;
    }

    private void initData(Marker marker) {
        latLng = marker.getPosition();
        title = marker.getTitle();
        snippet = marker.getSnippet();
    }
}
