/*
 * Hosts a two-column staggered grid of 20 sample beans, rendered by ItemListAdapter, and manages a
 * long-press mask over those items. A long press on a card stores that card's position and
 * attaches the mask to the pressed view. The mask's actions later read the bean back from that
 * stored position. A tap or any scroll of the list hides the mask again.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.preferred.goods;

import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket.Product.ItemLongClickMaskHelper;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.rallafen.mall.common.base.BaseFragment;
import com.rallafen.mall.common.base.SpacesItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.sellhome.TestLayoutBean;
import com.syrizo.fanmiaoshopmall.mvp.widget.ScrollCallbackRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class PreferredGoodsFragment extends BaseFragment implements
        ItemListAdapter.OnItemClickCallback,
        ItemLongClickMaskHelper.ItemMaskClickListener,
        ScrollCallbackRecyclerView.ScrollCallbackListener {
    @ViewInject(R.id.rv_datas)
    private ScrollCallbackRecyclerView rv_datas;

    private ItemListAdapter mAdapter;
    private List<TestLayoutBean> mDataList;
    /**
     * Set by itemLongClick and read by the mask actions, so an action refers to the card that was
     * long-pressed last.
     */
    private int mItemLongClickPosition;

    private ItemLongClickMaskHelper mMaskHelper;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_preferred_goods;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mDataList = new ArrayList<>();

        //临时测试数据
        for (int i = 0; i < 20; i++) {
            // i % 2 alternates 0 and 1 in three of the arguments, so the adapter's branch 2 is
            // never reached by this data.
            mDataList.add(new TestLayoutBean(i % 2, "水果大杂烩，苹果奶油蛋糕 -- " + i, i + "", i, i % 2));
        }

    }

    @Override
    protected void initView() {
        super.initView();
        rv_datas.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv_datas.setScrollCallbackListener(this);
        mMaskHelper = new ItemLongClickMaskHelper(mContext);
        mMaskHelper.setMaskItemListener(this);
        // Built from mDataList, so the list must already be filled in initData by this point.
        mAdapter = new ItemListAdapter(mDataList, mContext);
        rv_datas.setAdapter(mAdapter);
        mAdapter.setOnItemClickCallback(this);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Handler() binds to the current thread's looper. After 800 ms the adapter is told
                // there is nothing more to load, so no further pages are ever added.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.loadMoreEnd();
                    }
                }, 800);
            }
        });

        // This guard keeps a repeated initView on the same list from stacking spacing decorations.
        if (rv_datas.getItemDecorationCount() == 0) {
            SpacesItemDecoration decoration = new SpacesItemDecoration(10);
            rv_datas.addItemDecoration(decoration);
        }

    }


    @Override
    public void itemLongClick(View v, int position) {
        mItemLongClickPosition = position;
        // The cast requires the long-pressed item view to be a FrameLayout, or a
        // ClassCastException is thrown.
        mMaskHelper.setRootFrameLayout((FrameLayout) v);
    }

    @Override
    public void itemClick(View v, int position) {
        mMaskHelper.dismissMaskLayout();
    }

    @Override
    public void findSame() {//查同款
        // Looks up the bean at the position stored by the last long press.
        TestLayoutBean data = mAdapter.getItem(mItemLongClickPosition);
    }

    @Override
    public void collect() {//收藏
        TestLayoutBean data = mAdapter.getItem(mItemLongClickPosition);
    }

    @Override
    public void harass() {//屏蔽并打擾
        TestLayoutBean data = mAdapter.getItem(mItemLongClickPosition);
    }

    @Override
    public void scrollChanged() {
        // Any scroll hides the mask, so it never stays over a card that has moved away.
        mMaskHelper.dismissMaskLayout();
    }
}
