/*
 * Builds a review screen with a three-column grid of review-type tags above a comment list, both
 * backed by the same four-entry dataB list built from the title array. The tag adapter highlights
 * one selected tag and redraws every row when a tap moves the selection. Each comment row nests
 * its own image grid and keyword grid, also over dataB. Event bus "lock" and "unlock" messages
 * switch nested scrolling on the outer NestedScrollView.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.details;

import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.rallafen.mall.common.base.BaseFragment;
import com.rallafen.mall.common.base.SpacesItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEvent;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;
import com.wyx.components.widgets.ExpandCollpaseTextView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class ScoreFragment extends BaseFragment {

    /**
     * Its length sets how many entries dataB gets, and so how many tags and comment rows appear.
     */
    private static final String[] title = {"全部(9999+)", "好评(9999+)",
            "差评(9999+)", "有图(0)"};

    @ViewInject(R.id.nestedScrollView)
    private NestedScrollView nestedScrollView;

    @ViewInject(R.id.rv_type)
    private RecyclerView rv_type;

    @ViewInject(R.id.rv_comment)
    private RecyclerView rv_comment;

    /**
     * Shared by all four adapters, so a change to it affects the tag grid, the comment list and
     * every nested grid.
     */
    private List<exampleEty> dataB = new ArrayList<>();

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        for (int i = 0; i < title.length; i++) {
            // For i = 1 this adds exampleEty(1, "好评(9999+)", "1", 1).
            dataB.add(new exampleEty(i, title[i], i + "", i));
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_score;
    }

    @Override
    protected void initView() {
        super.initView();
        // Both adapters read dataB, so it must be filled in initData first, otherwise both lists
        // come up empty.
        TypeDataAdapter();
        CommentAdapter();
        // Nested scrolling starts disabled on both views; only an "unlock" event turns it back on
        // for the outer scroll view.
        nestedScrollView.setNestedScrollingEnabled(false);
        rv_comment.setNestedScrollingEnabled(false);
    }

    /**
     * 列表
     */
    private void CommentAdapter() {

        // One comment row per dataB entry, so four rows.
        CommentAataAdapter adapter = new CommentAataAdapter(R.layout.item_stroe_comment, dataB);
        rv_comment.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册事件总线
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 注销事件总线
        EventBus.getDefault().unregister(this);
    }

    /**
     * @param messageEvent 接收的事件
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(MessageEvent messageEvent) {
        Log.d("harvic", "onEventMainThread收到了消息：" + messageEvent.getMessage());
        if (messageEvent == null) {
            return;
        } else {
            // The comparison is exact and case-sensitive; any other message text leaves the scroll
            // state unchanged.
            if (messageEvent.getMessage().equals("unlock")) {
                nestedScrollView.setNestedScrollingEnabled(true);
            } else if (messageEvent.getMessage().equals("lock")) {
                nestedScrollView.setNestedScrollingEnabled(false);
            }
        }
    }

    /**
     * 评价类型标签
     */
    private void TypeDataAdapter() {

        // Three spans, so the four tags lay out as a row of three and a row of one.
        rv_type.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        dataAdapter adapter = new dataAdapter(R.layout.item_reduction, dataB);
        rv_type.setAdapter(adapter);
        // The count check stops spacing from stacking if this setup runs again on the same
        // RecyclerView.
        if (rv_type.getItemDecorationCount() == 0) {
            SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(6);
            rv_type.addItemDecoration(spacesItemDecoration);
        }
    }

    class dataAdapter extends BaseQuickAdapter<exampleEty, BaseViewHolder> {
        public dataAdapter(int layoutResId, List<exampleEty> data) {
            super(layoutResId, data);
        }

        /**
         * Index of the highlighted tag; it starts at 0, so the first tag ("全部") is selected on
         * first display.
         */
        int postion = 0;

        @Override
        protected void convert(BaseViewHolder helper, exampleEty item) {
            BiscuitTextView btv_title = helper.getView(R.id.btv_title);
            btv_title.setText(item.getTitle());
            // The selected row gets color_0DBC70 for stroke and text, the others color_B1B4B3,
            // with a stroke width of 1 in both cases.
            if (postion == helper.getLayoutPosition()) {
                btv_title.setStrokeColor(ContextCompat.getColor(mContext, com.rallafen.mall.common.R.color.color_0DBC70));
                btv_title.setStrokeWidth(1);
                btv_title.setTextColor(ContextCompat.getColor(mContext, com.rallafen.mall.common.R.color.color_0DBC70));
            } else {
                btv_title.setStrokeColor(ContextCompat.getColor(mContext, R.color.color_B1B4B3));
                btv_title.setStrokeWidth(1);
                btv_title.setTextColor(ContextCompat.getColor(mContext, R.color.color_B1B4B3));
            }

            helper.itemView.setOnClickListener(v -> {
                // Tapping the third tag sets postion to 2, and the full redraw then greys row 0
                // and highlights row 2, clearing the old selection.
                postion = helper.getAbsoluteAdapterPosition();
                notifyDataSetChanged();
            });
        }
    }

    class ImgAdapter extends BaseQuickAdapter<exampleEty, BaseViewHolder> {
        public ImgAdapter(int layoutResId, List<exampleEty> data) {
            super(layoutResId, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, exampleEty item) {

        }
    }

    class KeywordsAdapter extends BaseQuickAdapter<exampleEty, BaseViewHolder> {
        public KeywordsAdapter(int layoutResId, List<exampleEty> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, exampleEty item) {
            BiscuitTextView btv_title = helper.getView(R.id.btv_title);
        }
    }

    class CommentAataAdapter extends BaseQuickAdapter<exampleEty, BaseViewHolder> {

        public CommentAataAdapter(int layoutResId, List<exampleEty> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, exampleEty item) {
            // Each comment row shows the fixed text_psfms string plus two nested grids fed from
            // the outer dataB.
            RecyclerView rv_img = helper.getView(R.id.rv_img);
            RecyclerView rv_keywords = helper.getView(R.id.rv_keywords);

            ExpandCollpaseTextView expand_textview = helper.getView(R.id.expand_textview);

            expand_textview.setText(R.string.text_psfms);


            rv_img.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            // A new adapter is built on every bind, while the count check keeps a recycled row
            // from gaining a second spacing decoration.
            ImgAdapter adapter = new ImgAdapter(R.layout.item_imgs, dataB);
            rv_img.setAdapter(adapter);
            if (rv_img.getItemDecorationCount() == 0) {
                SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(6);
                rv_img.addItemDecoration(spacesItemDecoration);
            }

            // Two spans, so the four keyword entries fill two rows of two.
            rv_keywords.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            KeywordsAdapter keywordsAdapter = new KeywordsAdapter(R.layout.item_keywords, dataB);
            rv_keywords.setAdapter(keywordsAdapter);
            if (rv_keywords.getItemDecorationCount() == 0) {
                SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(6);
                rv_keywords.addItemDecoration(spacesItemDecoration);
            }
        }
    }

}
