/*
 * Shows a product comment list with pull-to-refresh and a back icon in the title bar. initData
 * fills dataB with five exampleEty entries built from the loop index and attaches dataAdapter to
 * rv_data. Each comment row holds a nested three-column staggered grid whose ImgAdapter is given
 * the same dataB list. A refresh loads nothing; it only stops the spinner after 800 ms, and the
 * back icon finishes the activity.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.SpacesItemDecoration;
import com.rallafen.mall.common.utils.Utils;
import com.rallafen.mall.common.widgets.SwipeRefreshLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class MoreCommentActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @ViewInject(R.id.rv_data)
    private RecyclerView rv_data;
    @ViewInject(R.id.refresh)
    private SwipeRefreshLoadMoreView mRefresh;

    private List<exampleEty> dataB = new ArrayList<>();

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // For i from 0 to 4 this adds one entry whose number and string fields all come from i, so
        // the list always starts with five rows.
        for (int i = 0; i < 5; i++) dataB.add(new exampleEty(i, "" + i, "" + i, i));
        dataAdapter();
    }

    @Override
    protected void initListener() {
        super.initListener();
        mRefresh.setOnRefreshListener(this);

    }

    @Override
    protected void initView() {
        super.initView();
        Utils.setStatusWhite(true,this);
        // Passing this as the listener sends the back icon's click to onClick, which finishes on
        // iv_left.
        setTitle3("商品评论",R.mipmap.ic_back,"",this);
    }

    private void dataAdapter() {
        dataAdapter dataAdapter = new dataAdapter(R.layout.item_more_comment, dataB);
        rv_data.setAdapter(dataAdapter);
    }

    @Override
    public void onRefresh() {
        // No data is reloaded; the Handler posts to the current thread's looper and only clears
        // the spinner after 800 ms.
        new Handler().postDelayed(() -> mRefresh.setRefreshing(false), 800);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.iv_left) finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_more_comment;
    }

    public class dataAdapter extends BaseQuickAdapter<exampleEty, BaseViewHolder> {
        int position = 0;

        public dataAdapter(int layoutResId, @Nullable List<exampleEty> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, exampleEty item) {
            TextView tv_line = helper.getView(R.id.tv_line);
            RecyclerView rv_img = helper.getView(R.id.rv_img);

            // Hides the divider on the last row. With five entries, layout position 4 gives 5 == 4
            // + 1, so that row's tv_line turns INVISIBLE and keeps its space.
            if (dataB.size() == helper.getLayoutPosition() + 1) tv_line.setVisibility(View.INVISIBLE);
            else tv_line.setVisibility(View.VISIBLE);

            // A recycled row gets a new layout manager and a new ImgAdapter on each bind. Because
            // the grid is given dataB, every comment shows five image cells.
            rv_img.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            rv_img.setAdapter(new ImgAdapter(R.layout.item_imgs, dataB));

            // addItemDecoration adds to a list, so without this check a recycled row would gain
            // another 6-unit spacing on each bind.
            if (rv_img.getItemDecorationCount() == 0)
                rv_img.addItemDecoration(new SpacesItemDecoration(6));
        }
    }

    /**
     * convert is empty, so each cell shows the item_imgs layout just as it was inflated.
     */
    class ImgAdapter extends BaseQuickAdapter<exampleEty, BaseViewHolder> {
        public ImgAdapter(int layoutResId, @Nullable List<exampleEty> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, exampleEty item) {

        }
    }


}
