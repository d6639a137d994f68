/*
 * Bottom sheet for picking an order date range, either from four preset spans or from two custom
 * dates. Presets and custom picks both write the shared startTime and endTime strings, and
 * mPosition records which preset chip is highlighted, with -1 meaning none. Picking a custom date
 * through showPopup clears that highlight, and the reset button clears everything. Submit
 * validates the pair, passes it to the DataBackListener given to the constructor, then dismisses.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.dialogs;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.rallafen.mall.common.utils.EditDataPicker;
import com.rallafen.mall.common.utils.StringUtils;
import com.rallafen.mall.common.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class OrderTimeFilterDialog extends BaseBottomSheetDialog {

    /**
     * Chip labels; their order must match the month counts chosen by position in dataAdapter (0
     * gives 1, 1 gives 3, 2 gives 6, 3 gives 12).
     */
    private static final String[] titleTime = {"近1个月", "近3个月", "近6个月", "近1年"};

    private List<exampleEty> dataTime = new ArrayList<>();
    RecyclerView rv_time;
    ImageView iv_close;
    BiscuitTextView btv_start_time;
    BiscuitTextView btv_end_time;
    BiscuitButton bbtn_reset;
    BiscuitButton bbtn_submit;
    dataAdapter adapter;

    /**
     * Layout position of the highlighted preset chip, or -1 when no preset is active.
     */
    int mPosition = -1;

    /**
     * Range bounds as "yyyy-MM-dd HH:mm:ss", with the start at 00:00:00 and the end at 23:59:59;
     * both empty means no range was chosen.
     */
    private String startTime = "";
    private String endTime = "";
    private DataBackListener dataBackListener;

    @Override
    protected int layoutResId() {
        return R.layout.dialog_order_time_filter;
    }

    @Override
    protected void initView(View view) {

    }

    /**
     * The listener may be null; submit then only dismisses.
     */
    public OrderTimeFilterDialog(DataBackListener dataBackListener) {
        this.dataBackListener = dataBackListener;
    }

    @Override
    protected void loadData(Bundle bundle) {
        // Rebuilds the chip list from titleTime, clearing first so a second load does not
        // duplicate the four entries.
        dataTime.clear();
        for (int i = 0; i < titleTime.length; i++) {
            exampleEty exampleEty = new exampleEty(i, titleTime[i], "" + i, i);
            dataTime.add(exampleEty);
        }
        rv_time = findViewById(R.id.rv_time);

        btv_start_time = findViewById(R.id.btv_start_time);
        btv_end_time = findViewById(R.id.btv_end_time);

        bbtn_reset = findViewById(R.id.bbtn_reset);
        bbtn_submit = findViewById(R.id.bbtn_submit);

        iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(v -> dismiss());
        btv_start_time.setOnClickListener(v -> {
            showPopup(btv_start_time);
        });
        btv_end_time.setOnClickListener(v -> {
            showPopup(btv_end_time);
        });

        // Reset clears the range and the highlight but leaves the sheet open; the listener hears
        // of it only when submit is pressed with both fields empty.
        bbtn_reset.setOnClickListener(v -> {
            startTime = "";
            endTime = "";
            btv_start_time.setText("");
            btv_end_time.setText("");
            mPosition = -1;
            adapter.notifyDataSetChanged();
        });
        bbtn_submit.setOnClickListener(v -> {
            // Both empty is a valid submission: two empty strings go to the listener.
            if (StringUtils.isEmpty(startTime) && StringUtils.isEmpty(endTime)) {//重置
                if (dataBackListener != null) {
                    dataBackListener.onBack(startTime, endTime);
                }
                dismiss();
            } else {
                if (StringUtils.isEmpty(startTime)) {
                    ToastUtils.showCenterToast(getActivity(), "起始时间不能为空");
                    return;
                }
                if (StringUtils.isEmpty(endTime)) {
                    ToastUtils.showCenterToast(getActivity(), "起始截止不能为空");
                    return;
                }
                // Only the date prefix is parsed, because parse stops after the day and ignores
                // the appended time of day, so the comparison is by calendar day.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date date1 = sdf.parse(startTime);
                    Date date2 = sdf.parse(endTime);
                    // Equal days pass, since a date is not after itself; a start and end on the
                    // same day come back as that one day from 00:00:00 to 23:59:59.
                    if (date1.after(date2)) {
                        ToastUtils.showCenterToast(getActivity(), "起始时间不能大于截止时间");
                        return;
                    } else {
                        if (dataBackListener != null) {
                            dataBackListener.onBack(startTime, endTime);
                        }
                        dismiss();
                    }
                } catch (Exception e) {
                    ToastUtils.showCenterToast(getActivity(), "时间解析错误");
                }
            }

        });
        // Four columns put all four preset chips on one row.
        rv_time.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        adapter = new dataAdapter(R.layout.item_select_date, dataTime);
        rv_time.setAdapter(adapter);

    }

    /**
     * Opens a bottom date picker for one of the two date labels; confirming writes the chosen day
     * into that label and into startTime or endTime, depending on which label was passed in.
     */
    private void showPopup(TextView beirthday) {
        // Defaults are today's date, so confirming without touching the picker selects today.
        // AtomicInteger gives the lambdas below a mutable holder, since captured locals must be
        // effectively final; Calendar months are zero-based, hence the +1.
        AtomicInteger selectedYear = new AtomicInteger(Calendar.getInstance().get(Calendar.YEAR));
        AtomicInteger selectedMonth = new AtomicInteger(Calendar.getInstance().get(Calendar.MONTH) + 1);
        AtomicInteger selectedDay = new AtomicInteger(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));

        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_select_birthday, null);
        PopupWindow popWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        DatePicker dp_date = popupView.findViewById(R.id.dp_date);
        TextView tv_cancel = popupView.findViewById(R.id.tv_cancel);
        TextView tv_confirm = popupView.findViewById(R.id.tv_confirm);

        EditDataPicker.setPickerStyle(dp_date);
        // Keeps the picker's number fields from taking focus, so they change by scrolling rather
        // than by typing.
        dp_date.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);

        // 设置日期选择监听器来更新选中的年月日
        dp_date.setOnDateChangedListener((view1, year, monthOfYear, dayOfMonth) -> {
            selectedYear.set(year);
            selectedMonth.set(monthOfYear + 1);
            selectedDay.set(dayOfMonth);
        });

        tv_cancel.setOnClickListener(view -> popWindow.dismiss());

        tv_confirm.setOnClickListener(view -> {
            // DecimalFormat formats each AtomicInteger as a Number with at least two digits, so
            // month 3 becomes "03" and day 7 becomes "07", matching the yyyy-MM-dd pattern that
            // submit parses.
            DecimalFormat decimalFormat = new DecimalFormat("00");
            String mm = decimalFormat.format(selectedMonth);
            String dd = decimalFormat.format(selectedDay);
            beirthday.setText(selectedYear + "-" + mm + "-" + dd);
            // An identity check decides the bound: the start label gets the beginning of its day,
            // and any other label gets the end of its day.
            if (btv_start_time == beirthday) {
                startTime = beirthday.getText().toString() + " 00:00:00";
            } else {
                endTime = beirthday.getText().toString() + " 23:59:59";
            }

            // A custom date replaces any preset, so the chip highlight is cleared.
            mPosition = -1;
            adapter.notifyDataSetChanged();
            popWindow.dismiss();
        });

        AnimationUtils.loadAnimation(getContext(), R.anim.anim_circle_rotate).setInterpolator(new LinearInterpolator());

        popWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(false);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        getActivity().getWindow().setAttributes(lp);

        //显示PopupWindow
        popWindow.showAtLocation(beirthday, Gravity.BOTTOM, 0, 0);
        // Runs on each dismissal of the picker and re-applies the activity window attributes.
        popWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = getActivity().getWindow().getAttributes();
            getActivity().getWindow().setAttributes(lp1);
        });
    }

    /**
     * Draws the preset chips and turns a chip tap into a range that ends today.
     */
    class dataAdapter extends BaseQuickAdapter<exampleEty, BaseViewHolder> {

        public dataAdapter(int layoutResId, List<exampleEty> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, exampleEty exampleEty) {
            BiscuitTextView btv_title = helper.getView(R.id.btv_title);
            btv_title.setText(exampleEty.getTitle());
            LinearLayout ll_bg_car_press = helper.getView(R.id.ll_bg_car_press);
            // The chip at mPosition is drawn in the selected colours and every other chip in the
            // unselected ones.
            if (mPosition == helper.getLayoutPosition()) {
                btv_title.setTextColor(ContextCompat.getColor(mContext, com.rallafen.mall.common.R.color.color_07B658));
                btv_title.setBackgroundColor(ContextCompat.getColor(mContext, com.rallafen.mall.common.R.color.color_E3FBEE));
            } else {
                btv_title.setTextColor(ContextCompat.getColor(mContext, R.color.color_9B9C9C));
                btv_title.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_F4F5F7));
            }
            ll_bg_car_press.setOnClickListener((v -> {
                // Tapping the chip that is already highlighted does nothing; any other chip
                // becomes the highlight and the list redraws before the range is computed.
                if (mPosition != helper.getAbsoluteAdapterPosition()) {
                    mPosition = helper.getAbsoluteAdapterPosition();
                    notifyDataSetChanged();
                    int num = 0;
                    // Maps position to months back: for position 2, num is 6, so the range runs
                    // from the same day six months ago at 00:00:00 to today at 23:59:59.
                    // LocalDate.minusMonths clamps to the last valid day, so day 31 going back
                    // into a 30-day month lands on day 30.
                    if (mPosition == 0)
                        num = 1;
                    else if (mPosition == 1)
                        num = 3;
                    else if (mPosition == 2)
                        num = 6;
                    else if (mPosition == 3)
                        num = 12;
                    // 获取当前日期
                    LocalDate currentDate = LocalDate.now();

                    int monthsToSubtract = num;
                    // 获取指定月数之前的日期
                    LocalDate previousDate = currentDate.minusMonths(monthsToSubtract);

                    // 定义日期格式化对象
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                    // 格式化日期
                    String previousDateString = previousDate.format(formatter);
                    String currentDateString = currentDate.format(formatter);

                    // 输出上一个日期和当前日期
                    System.out.println("上个日期: " + previousDateString);
                    System.out.println("当前日期: " + currentDateString);
                    // Only the strings change here; the two date labels keep whatever text they
                    // showed.
                    startTime = previousDateString + " 00:00:00";
                    endTime = currentDateString + " 23:59:59";
                }
            }));
        }
    }

    /**
     * Receives the chosen range on submit, as two strings that are either both empty or both
     * filled with the start not after the end.
     */
    public interface DataBackListener {
        void onBack(String startTime, String endTime);

    }
}
