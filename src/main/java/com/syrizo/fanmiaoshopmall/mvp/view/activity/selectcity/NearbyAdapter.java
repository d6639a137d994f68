/*
 * Binds point-of-interest results to list rows, showing each title and, when a reference position
 * was given, its straight-line distance in metres from that position, formatted with
 * CommonConstants.df. The divider line is hidden on the last row.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.selectcity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItemV2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.constant.CommonConstants;

import java.util.List;

public class NearbyAdapter extends BaseQuickAdapter<PoiItemV2, BaseViewHolder> {

    List<PoiItemV2> data;
    LatLng latLng;
    public NearbyAdapter(int layoutResId, @Nullable List<PoiItemV2> data, LatLng latLng) {
        super(layoutResId, data);
        this.data = data;
        this.latLng = latLng;
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItemV2 item) {

        LatLng endLatlng = new LatLng(item.getLatLonPoint().getLatitude(),
                item.getLatLonPoint().getLongitude());
        // With no reference position the distance text is not set at all.
        if (latLng != null) {
            //两点间直线距离,单位：米
            double distance = AMapUtils.calculateLineDistance(latLng, endLatlng);
            helper.setText(R.id.tv_distance, CommonConstants.df.format(distance) + "m");
        }
        helper.setText(R.id.tv_title, item.getTitle());
        TextView tvLine =helper.getView(R.id.tv_line);
        // The last row is the one whose position equals the size of the data list minus one; it
        // becomes INVISIBLE rather than GONE, so its space is kept.
        if (helper.getLayoutPosition()==data.size()-1){
            tvLine.setVisibility(View.INVISIBLE);
        } else {
            tvLine.setVisibility(View.VISIBLE);
        }
    }
}
