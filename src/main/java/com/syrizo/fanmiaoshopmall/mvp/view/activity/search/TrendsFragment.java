/*
 * Fills a two-column vertical staggered grid with twenty locally built sample items shown through
 * TrendsAdapter. initData creates the list, and initView wires the layout manager, adapter,
 * load-more callback and spacing, so the list must exist before adapter() runs. Load-more never
 * adds data: after a short delay it tells the adapter there is nothing more to load.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.search;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.rallafen.mall.common.base.BaseFragment;
import com.rallafen.mall.common.base.SpacesItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.sellhome.TestLayoutBean;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class TrendsFragment extends BaseFragment {
    @ViewInject(R.id.list_data)
    RecyclerView list_data;
    private List<TestLayoutBean> mDataList;
    TrendsAdapter trendsAdapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mDataList = new ArrayList<>();
        // Builds 20 samples. The i % 2 arguments alternate between 0 and 1 (e.g. i = 3 gives 1),
        // so rows alternate between the two kinds TrendsAdapter distinguishes.
        for (int i = 0; i < 20; i++) {
            mDataList.add(new TestLayoutBean(i % 2, "水果大杂烩，苹果奶油蛋糕 -- " + i, i + "", i, i % 2));
        }

    }

    @Override
    protected void initView() {
        super.initView();
        adapter();
    }

    private void adapter() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        list_data.setLayoutManager(layoutManager);
        trendsAdapter = new TrendsAdapter(R.layout.item_trends, mDataList, mContext);
        list_data.setAdapter(trendsAdapter);
        trendsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Handler() binds to the calling thread's looper, here the UI thread. After 800
                // ms, loadMoreEnd marks the end of the data so the footer stops asking for more.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        trendsAdapter.loadMoreEnd();
                    }
                }, 800);
            }
        }, list_data);

        //设置间距
        if (list_data.getItemDecorationCount() == 0) {
            SpacesItemDecoration decoration = new SpacesItemDecoration(12);
            list_data.addItemDecoration(decoration);
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_trends;
    }
}
