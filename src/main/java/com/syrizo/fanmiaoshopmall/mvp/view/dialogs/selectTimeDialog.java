/*
 * Shows a bottom popup where the user picks a delivery or pickup day on one list and a time slot
 * on a second list, then reports the choice through TimeCallBack. onCreate builds the day list
 * from today plus seven days, optionally trims it to the reservation window, and puts the
 * expected-time date first. It then cuts the business hours into slots and builds one slot list
 * per day index in mapTimeItem. Tapping a day swaps the slot list shown. Tapping a slot calls the
 * listener, so setListen needs to be called before the user taps a slot.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.TimeUtils;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.TimeItemBean;
import com.syrizo.fanmiaoshopmall.mvp.model.order.ShopCartAckMallOrderResponce;
import com.syrizo.fanmiaoshopmall.mvp.util.TimeUtil;
import com.syrizo.fanmiaoshopmall.mvp.view.adapter.TimeOneAdapter;
import com.syrizo.fanmiaoshopmall.mvp.view.adapter.TimeTwoAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BottomPopupView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class selectTimeDialog extends BottomPopupView {

    TextView tvTitle;
    RecyclerView rvTime;

    private String title;
    /**
     * Read as "yyyy-MM-dd HH:mm:ss": the first 10 characters give its date, the rest (from index
     * 10, with its leading space) gives its time, and the whole string is parsed with that
     * pattern.
     */
    private String expectTime;
    private ShopCartAckMallOrderResponce.StoresBean.ReservationConfig reservationConfig;
    /**
     * Comma-separated ranges, each written "start~end"; every range must contain a "~", because
     * times[1] is read without a check.
     */
    private String businessTime;

    public selectTimeDialog(Context context, String title, String expectTime, ShopCartAckMallOrderResponce.StoresBean.ReservationConfig reservationConfig, String businessTime) {
        super(context);
        this.title = title;
        this.expectTime = expectTime;
        this.reservationConfig = reservationConfig;
        this.businessTime = businessTime;
    }

    private TimeCallBack callBack;

    /**
     * CallBack receives the chosen day joined with each half of a "start~end" slot;
     * expectTimeCallBack is used only when the expected-time entry is picked.
     */
    public interface TimeCallBack {
        void CallBack(String timeStart, String timeEnd);

        void expectTimeCallBack(String expectTime);
    }

    public void setListen(TimeCallBack listener) {
        this.callBack = listener;
    }

    private List<TimeItemBean> timeOneList = new ArrayList<>();
    private List<TimeItemBean> timeTwoList = new ArrayList<>();
    /**
     * The key is the position in timeOneList after the expected-time entry was put first, so key 0
     * is that entry and keys 1 and up are the listed days.
     */
    private Map<Integer, List<TimeItemBean>> mapTimeItem = new HashMap<>();
    RecyclerView rvTimeHour;
    ImageView ivClose;

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_select_time;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rvTime = findViewById(R.id.rv_time);
        rvTimeHour = findViewById(R.id.rv_time_hour);
        tvTitle = findViewById(R.id.tv_title);
        ivClose = findViewById(R.id.iv_close);

        ivClose.setOnClickListener(view -> dismiss());

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        String date = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        date = sdf.format(new Date());
        //今天起的八天日期
        timeOneList.add(new TimeItemBean(TimeUtils.getOldDateByDay(date, 0), false));
        timeOneList.add(new TimeItemBean(TimeUtils.getOldDateByDay(date, 1), false));
        timeOneList.add(new TimeItemBean(TimeUtils.getOldDateByDay(date, 2), false));
        timeOneList.add(new TimeItemBean(TimeUtils.getOldDateByDay(date, 3), false));
        timeOneList.add(new TimeItemBean(TimeUtils.getOldDateByDay(date, 4), false));
        timeOneList.add(new TimeItemBean(TimeUtils.getOldDateByDay(date, 5), false));
        timeOneList.add(new TimeItemBean(TimeUtils.getOldDateByDay(date, 6), false));
        timeOneList.add(new TimeItemBean(TimeUtils.getOldDateByDay(date, 7), false));

        // startDay and endDay are offsets into the eight days, so they must lie within 0..7 or
        // subList throws. For example, startDay 1 and endDay 3 keep offsets 1, 2 and 3.
        if (reservationConfig != null && reservationConfig.isHasOpen() && reservationConfig.getEndDay() >= reservationConfig.getStartDay()) {
            timeOneList = timeOneList.subList(reservationConfig.getStartDay(), reservationConfig.getEndDay() + 1);
        }

        // If expectTime is null or shorter than 10 characters, the exception is ignored and date
        // stays today's date.
        try {
            date = expectTime.substring(0, 10);
        } catch (Exception E) {
        }
        // This entry is marked selected and shifts every day down one position, so the adapter
        // position and the map key stay equal.
        timeOneList.add(0, new TimeItemBean(date, true));


        String[] timeList = businessTime.split(",");
        for (int i = 0; i < timeList.length; i++) {
            String[] times = timeList[i].split("~");
            // Fresh items are generated for each range, so items from different ranges are
            // separate objects.
            List<TimeItemBean> timeAllList = TimeUtil.generateTimeItems();
            String startTime = times[0];
            String endTime = times[1];
            List<TimeItemBean> filteredItems = TimeUtil.filterTimeRanges(timeAllList, startTime, endTime);
            timeTwoList.addAll(filteredItems);
        }


        int mapIndex = 0;
        for (TimeItemBean itemBeanOne : timeOneList) {
            List<TimeItemBean> list = new ArrayList();

            //预约时间后最快哪个时间段可以送到
            if (mapIndex == 0) {
                if (title.contains("自提")) {
                    // substring(10) keeps the time part after the date, including its leading
                    // space.
                    list.add(new TimeItemBean("预计" + expectTime.substring(10) + "自提", true));
                } else {
                    list.add(new TimeItemBean("预计" + expectTime.substring(10) + "送达", true));
                }
            } else {


                //某一天时间段的集合
                for (TimeItemBean itemBeanTwo : timeTwoList) {
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // Both strings are parsed in the same zone, so the comparison does not depend
                    // on the device zone.
                    formatter.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai")); // 设置为北京时间

                    try {
                        String startTimeString = itemBeanOne.getTime();
                        String endTimeString = itemBeanTwo.getTime().split("~")[1] + ":00";
                        String parsedTimeString = startTimeString + " " + endTimeString;
                        // 将字符串解析为 Date 对象
                        Date parsedTime = formatter.parse(expectTime);
                        Date specificTime = formatter.parse(parsedTimeString);
                        boolean isAfter = specificTime.after(parsedTime);
                        if (isAfter) {
                            list.add(itemBeanTwo);
                        }
                    } catch (Exception E) {
                    }
                }
            }
            // The Gson round trip makes new TimeItemBean objects for each day, so marking a slot
            // selected on one day does not mark the same slot on other days.
            List<TimeItemBean> data = new Gson().fromJson(new Gson().toJson(list), new TypeToken<List<TimeItemBean>>() {
            }.getType());

            mapTimeItem.put(mapIndex, data);
            mapIndex++;
        }

        if (!timeOneList.isEmpty()) {
            selectTimeDay = timeOneList.get(0).getTime();
        }
        oneAdapter = new TimeOneAdapter(R.layout.item_select_time_one, timeOneList, title);
        // The position indexes both timeOneList and mapTimeItem, so the slot list always matches
        // the tapped day.
        oneAdapter.setOnItemClickListener((adapter, view, position) -> {
            LogUtils.e("selectTimeDialog", "position==" + position);
            selectIndex = position;
            selectTimeDay = timeOneList.get(position).getTime();
            for (int i = 0; i < timeOneList.size(); i++) {
                timeOneList.get(i).setIsSelect(i == position);
            }
            oneAdapter.notifyDataSetChanged();
            timeTwoAdapter.setNewData(mapTimeItem.get(selectIndex));
        });
        rvTime.setAdapter(oneAdapter);

        // selectIndex starts at 0, so the expected-time entry is shown first.
        timeTwoAdapter = new TimeTwoAdapter(R.layout.item_select_time_two, mapTimeItem.get(selectIndex) != null ? mapTimeItem.get(selectIndex) : new ArrayList<>());
        timeTwoAdapter.setOnItemClickListener((adapter, view, position) ->
        {
            selectTimeHour = timeTwoAdapter.getData().get(position).getTime();
            // On day 0 the only entry is the expected-time text, so expectTime is passed back
            // unchanged instead of being split on "~".
            if (selectIndex == 0 && position == 0) {
                callBack.expectTimeCallBack(expectTime);
                for (List<TimeItemBean> timeItemBeans : mapTimeItem.values()) {
                    for (TimeItemBean timeItemBean : timeItemBeans) {
                        timeItemBean.setIsSelect(false);
                    }
                }
            } else {
                selectTimeHour = timeTwoAdapter.getData().get(position).getTime();
                String[] times = selectTimeHour.split("~");
                // For day D and slot "10:00~11:00", this gives "D 10:00" and "D 11:00".
                callBack.CallBack(selectTimeDay + " " + times[0], selectTimeDay + " " + times[1]);
                for (List<TimeItemBean> timeItemBeans : mapTimeItem.values()) {
                    for (TimeItemBean timeItemBean : timeItemBeans) {
                        timeItemBean.setIsSelect(false);
                    }
                }
            }
            // Every day's selection is cleared first, so only the tapped slot ends up marked
            // across all days.
            timeTwoAdapter.getData().get(position).setIsSelect(true);
            timeTwoAdapter.notifyDataSetChanged();
        });
        rvTimeHour.setNestedScrollingEnabled(false);
        rvTimeHour.setAdapter(timeTwoAdapter);
    }

    private String selectTimeHour;
    private String selectTimeDay;
    TimeOneAdapter oneAdapter;
    TimeTwoAdapter timeTwoAdapter;
    private int selectIndex = 0;
}
