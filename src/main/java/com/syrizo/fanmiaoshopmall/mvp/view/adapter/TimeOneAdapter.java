/*
 * Lists selectable days, each TimeItemBean holding a yyyy-MM-dd string and a selection flag.
 * convert labels the first row as an immediate option, whose wording depends on the title passed
 * in. Other rows get a today, tomorrow or day-after prefix when their date matches, and every row
 * is then coloured by its selection flag.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.TimeItemBean;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

public class TimeOneAdapter extends BaseQuickAdapter<TimeItemBean, BaseViewHolder> {
    /**
     * Read only on the first row, to check for the pickup keyword, so it must be non-null there.
     */
    String title;

    public TimeOneAdapter(int layoutResId, List<TimeItemBean> data, String title) {
        super(layoutResId, data);
        this.title=title;
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeItemBean item) {
        TextView view = helper.getView(R.id.select_day);

        // Parsed for every row, including the first, so each time string must match yyyy-MM-dd or
        // parse throws DateTimeParseException.
        LocalDate date = LocalDate.parse(item.getTime(), DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        // Compared with the date in the device's default zone. For example, an item dated one day
        // after now shows the 明天 prefix followed by its own string.
        LocalDate today = LocalDate.now();
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        LocalDate dayAfterTomorrow = LocalDate.now().plusDays(2);
        // Position 0 takes priority over date matching, so that row never shows its date.
        if (helper.getAbsoluteAdapterPosition()==0){
            if (title.contains("自提")){
                helper.setText(R.id.select_day , "立即自提");
            }else {
                helper.setText(R.id.select_day , "立即配送");
            }
        }else  if(date.isEqual(today)){
            helper.setText(R.id.select_day , "今天 "+item.getTime());
        }else if (date.isEqual(tomorrow)){
            helper.setText(R.id.select_day , "明天 "+item.getTime());
        }else if (date.isEqual(dayAfterTomorrow)){
            helper.setText(R.id.select_day , "后天 "+item.getTime());
        }else {
            helper.setText(R.id.select_day , item.getTime());
        }

        if (item.getIsSelect()) {
            view.setBackgroundColor(mContext.getColor(R.color.white));
            view.setTextColor(mContext.getColor(R.color.color_0FD06A));
        } else {
            view.setBackgroundColor(mContext.getColor(R.color.color_F0F1F2));
            view.setTextColor(mContext.getColor(R.color.black));
        }
    }
}
