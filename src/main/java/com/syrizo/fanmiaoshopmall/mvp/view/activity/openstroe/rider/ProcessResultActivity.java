/*
 * Shows a fixed, three-row list of rider categories and their requirements after an application is
 * submitted. initData builds the rows from two parallel string arrays and passes them to
 * dataAdapter, which sets up a one-column list. The inner adapter numbers each row with a leading
 * zero and treats the second and last rows differently.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.openstroe.rider;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.SpacesItemDecoration;
import com.rallafen.mall.common.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class ProcessResultActivity extends BaseActivity {
    @ViewInject(R.id.rv_data)
    private RecyclerView   rv_data;

    private               List<exampleEty>    dataRequire = new ArrayList<>();
    /**
     * title and titleContent are parallel: row i pairs title[i] with titleContent[i], so both
     * arrays must keep the same length.
     */
    private static final String[] title        = {"普通骑手", "专送骑手", "机动车骑手"};
    private static final String[] titleContent = {"申请人需要智能手机、身份证，电动车或人力", "申请人需要智能手机、身份证，电动车", "申请人需要智能手机、身份证、摩托车、三轮车、小货车、小汽车相关的有效的机动车行驶证、机动车年检证明、车辆保险和本人驾驶证。"};


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        for(int i = 0;i<title.length;i++){
            dataRequire.add(new exampleEty(i+1,title[i],titleContent[i],i));
        }
        dataAdapter();
    }

    @Override
    protected void initView() {
        super.initView();
        //白色状态栏 黑色字体
        Utils.setStatusWhite(true, this);
        setTitle3("提交成功", R.mipmap.ic_back,"", this);
    }

    private void dataAdapter(){
        rv_data.setNestedScrollingEnabled(false);
        // A vertical staggered grid with one span lays the rows out as a single column.
        rv_data.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        dataRequireAdapter dataRequireAdapter = new dataRequireAdapter(R.layout.item_rider_info, dataRequire);
        rv_data.setAdapter(dataRequireAdapter);
        // Adding the spacing only when none exists keeps repeated calls from stacking gaps.
        if (rv_data.getItemDecorationCount() == 0) {
            SpacesItemDecoration itemDecoration = new SpacesItemDecoration(1);
            rv_data.addItemDecoration(itemDecoration); // 添加Item间隔的类
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.iv_left:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_process_result;
    }

    class dataRequireAdapter extends BaseQuickAdapter<exampleEty, BaseViewHolder> {

        public dataRequireAdapter(int layoutResId, List<exampleEty> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, exampleEty item) {
            helper.setText(R.id.tv_title,item.getTitle());
            helper.setText(R.id.tv_content,item.getContent());
            TextView tv_line = helper.getView(R.id.tv_line);
            TextView tv_data = helper.getView(R.id.tv_data);
            BiscuitTextView tv_num = helper.getView(R.id.tv_num);
            // The "0" prefix gives a two-digit label only for single-digit numbers; for example, 3
            // shows as "03" but 12 as "012".
            tv_num.setText("0"+item.getNum());
            // Layout position 1 is the second row, and only that row shows an underlined tv_data.
            if(1 == helper.getLayoutPosition()){
                tv_data.setVisibility(View.VISIBLE);
                tv_data.getPaint().setFlags(tv_data.getPaintFlags() | Paint. UNDERLINE_TEXT_FLAG ); //下划线
            }
            // Position 2 is the last of the three rows, so its tv_line is hidden.
            if(2 == helper.getLayoutPosition()){
                tv_line.setVisibility(View.INVISIBLE);
            }

        }
    }

}
