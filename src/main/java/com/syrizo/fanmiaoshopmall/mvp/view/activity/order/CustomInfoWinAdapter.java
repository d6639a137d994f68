/*
 * Builds the custom AMap info window for a marker. getInfoContents returns null, so the whole
 * window comes from getInfoWindow. getInfoWindow first copies the marker title into a field, then
 * initView uses that title as the image source for the logo. A waiting OUT_SHOPPING order with a
 * non-empty title gets a countdown of storeRefundSeconds measured from createTime. Every other
 * case gets a plain window with a placeholder image. At most one CountDownTimer is kept per
 * adapter, cancelled whenever a new view is built.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.order;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.rallafen.mall.common.utils.GlideImageUtils;
import com.rallafen.mall.common.utils.StringUtils;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

//自定义信息适配器
public class CustomInfoWinAdapter implements AMap.InfoWindowAdapter {


    private String title;

    private String globalStatus;
    private String deliveryMethod;
    private String createTime;
    private int storeRefundSeconds;
    private CountDownTimer countDownTimer;

    /**
     * Leaves createTime null, so a countdown view built from this instance fails to parse the time
     * and shows no remaining time.
     */
    public CustomInfoWinAdapter(String globalStatus, String deliveryMethod) {
        this.globalStatus = globalStatus;
        this.deliveryMethod = deliveryMethod;
    }

    public CustomInfoWinAdapter(String createTime, int storeRefundSeconds, String globalStatus, String deliveryMethod) {
        this.createTime = createTime;
        this.storeRefundSeconds = storeRefundSeconds;
        this.globalStatus = globalStatus;
        this.deliveryMethod = deliveryMethod;
    }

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
        // The returned view is disabled before AMap receives it.
        view.setEnabled(false);
        return view;
    }

    private void initData(Marker marker) {
        title = marker.getTitle();
    }


    private View initView() {
        View infoContent = null;
        // Stops the timer from the previous view so it does not keep updating a tv_time that is no
        // longer shown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (!StringUtils.isEmpty(title) && DeliveryMethod.OUT_SHOPPING.equals(deliveryMethod) && "WAITING".equals(globalStatus)) {
            infoContent = LayoutInflater.from(MyApplication.getInstance().getBaseContext()).inflate(R.layout.custom_info_window1, null);
            ImageView ivLogo = infoContent.findViewById(R.id.iv_logo);
            TextView tv_time = infoContent.findViewById(R.id.tv_time);
            GlideImageUtils.loadBitmap(MyApplication.getInstance().getBaseContext(), title, bitmap -> {
                ivLogo.setImageBitmap(bitmap);
            });

            // 创建时间点
            long startTime = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // createTime is read as a "yyyy-MM-dd HH:mm:ss" string in Asia/Shanghai time
            // regardless of the device zone.
            sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
            Date tempDate = null;
            try {
                tempDate = sdf.parse(createTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null or malformed createTime fails to parse; the view is then returned with
            // tv_time left as the layout defines it and no timer started.
            if (tempDate == null) {
                return infoContent;
            }
            // 计算已过去的时间（秒）
            long lapsedTime = (startTime - tempDate.getTime()) / 1000;
            // 计算剩余时间（秒）
            int remaining = (int) (storeRefundSeconds - lapsedTime);
            // 创建倒计时
            if (remaining > 0) {
                // Ticks every second. Each getInfoWindow call builds a new view and starts its own
                // timer, replacing the previous one.
                countDownTimer = new CountDownTimer(remaining * 1000L, 1000) {
                    /**
                     * 倒计时触发
                     * @param millisUntilFinished 这个时间函数返回的离完成之间的时间长度
                     */
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Splits the remaining time into parts. For example, 3725000 ms is 3725 s,
                        // giving hour 1, minute 2 and second 5, shown as 1小时2分钟5秒. Zero parts are
                        // left out, so 3600 s shows only 1小时.
                        int hour = (int) (millisUntilFinished / 1000 / 3600);
                        int minute = (int) (millisUntilFinished / 1000 % 3600 / 60);
                        int second = (int) (millisUntilFinished / 1000 % 3600 % 60);

                        StringBuilder stringBuilder = new StringBuilder();
                        if (hour > 0) {
                            stringBuilder.append(hour).append("小时");
                        }
                        if (minute > 0) {
                            stringBuilder.append(minute).append("分钟");
                        }
                        if (second > 0) {
                            stringBuilder.append(second).append("秒");
                        }
                        String currentTimeString = stringBuilder.toString();
                        tv_time.setText(currentTimeString);
                    }

                    /**
                     * 倒计时完成
                     */
                    @Override
                    public void onFinish() {
                        tv_time.setText("已超时");
                    }
                };
                countDownTimer.start();
            } else {
                tv_time.setText("已超时");
            }
        } else {
            // Also used when the title is empty, whatever the status or delivery method.
            infoContent = LayoutInflater.from(MyApplication.getInstance().getBaseContext()).inflate(R.layout.custom_info_window, null);
            ImageView ivLogo = infoContent.findViewById(R.id.iv_logo);
            GlideImageUtils.display(MyApplication.getInstance().getBaseContext(),R.mipmap.ic_pic,ivLogo);
        }
        return infoContent;
    }


}
