/*
 * Binds each string row by striking through its cost-price text and, on the first bind only,
 * registers one scroll listener on the RecyclerView passed to the constructor. When scrolling
 * stops, the listener asks the PagerSnapHelper which child sits at the snap point under the given
 * LinearLayoutManager and stores that child's adapter position in currentPosition. The constructor
 * only stores the three collaborators, so they must be the RecyclerView, layout manager and snap
 * helper that are actually attached to one another.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.videopage;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;

import java.util.List;

public class ListVideoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    RecyclerView rvPage2;
    PagerSnapHelper snapHelper;
    LinearLayoutManager layoutManager;

    public ListVideoAdapter(int layoutResId, List<String> data, RecyclerView recyclerView, LinearLayoutManager layoutManager, PagerSnapHelper snapHelper) {
        super(layoutResId, data);
        rvPage2 = recyclerView;
        this.layoutManager = layoutManager;
        this.snapHelper = snapHelper;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv_cost_price = helper.getView(R.id.tv_cost_price);
        // setFlags replaces the paint's existing flags with exactly these two, so the text gets a
        // strike-through line and keeps anti-aliasing.
        tv_cost_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        helper.getView(R.id.tv_title).setOnClickListener(v -> {
        });
        // The flag makes sure only one listener is added; without it every bound row would stack
        // another listener on the same RecyclerView.
        if (!scrollListenerAdded) {
        scrollListenerAdded = true;
        rvPage2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//如果换页了
                    // The snap view is the child the PagerSnapHelper settled on, so its adapter
                    // position is the page now showing.
                    View view = snapHelper.findSnapView(layoutManager);
                    int position = recyclerView.getChildAdapterPosition(view);
                    currentPosition = position;
                }
            }
        });
        }
    }

    private int currentPosition;
    private boolean scrollListenerAdded;

}
