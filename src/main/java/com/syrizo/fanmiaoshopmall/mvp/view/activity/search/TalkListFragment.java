/*
 * Shows a list of topic rows built from a fixed title array. initData appends one exampleEty per
 * title to dataB. initView attaches a BaseQuickAdapter that holds dataB itself, so the items
 * appended to that list are the ones it binds. Each row's button opens ArtcleMainActivity.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.search;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.rallafen.mall.common.base.BaseFragment;
import com.rallafen.mall.common.utils.IntentUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.article.ArtcleMainActivity;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class TalkListFragment extends BaseFragment {
    private final static String[] title = {"#每日海鲜", "#每日海鲜", "#每日海鲜", "每日海鲜"};
    @ViewInject(R.id.list_data)
    private RecyclerView list_data;
    private List<exampleEty> dataB = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        //适配器
        adapter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // One item per title, four in all. The second constructor argument adds the index to the
        // end, so index 3 gives the last title followed by "3".
        for (int i = 0; i < title.length; i++) {
            dataB.add(new exampleEty(i, title[i] + i, title[i], i));
        }
    }

    //适配器
    private void adapter() {
        dataAdapter dataAdapter = new dataAdapter(R.layout.item_search_talk, dataB);
        list_data.setAdapter(dataAdapter);
    }

    /**
     * Binds exampleEty items to item_search_talk rows in convert, which sets the row text and the
     * button action.
     */
    class dataAdapter extends BaseQuickAdapter<exampleEty, BaseViewHolder> {
        public dataAdapter(int layoutResId, List<exampleEty> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, exampleEty item) {
            // The row text comes from getTitle. setOnClickListener replaces any earlier listener
            // when a recycled view is bound again. Every row opens the same activity, and no item
            // data is passed to it.
            helper.setText(R.id.tv_name, item.getTitle());
            ((BiscuitLinearLayout) helper.getView(R.id.bll_btn)).setOnClickListener(v -> {
                IntentUtil.get().goActivity(mContext, ArtcleMainActivity.class);
            });
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_talk_list;
    }
}
