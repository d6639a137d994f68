/*
 * Shows a fixed list of user cards built from a constant name array, one exampleEty per entry. An
 * inner BaseQuickAdapter writes each title into its card and attaches a click listener to the
 * card's button area. initData fills dataB before initView hands it to the adapter.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.search;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.rallafen.mall.common.base.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class UserListFragment extends BaseFragment {

    @ViewInject(R.id.list_data)
    private RecyclerView list_data;

    /**
     * Four entries, so initData makes four items.
     */
    private static final String[] title =
            {"海鲜吴彦祖", "海鲜吴彦祖", "海鲜吴彦祖", "海鲜吴彦祖"};

    private List<exampleEty> dataB = new ArrayList<>();


    @Override
    protected void initView() {
        super.initView();
        adapter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        for (int i = 0; i < title.length; i++) {
            // The title is the entry followed by its index, so index 2 gives the name followed by
            // "2". The other arguments pass the index and the raw name.
            exampleEty Ety = new exampleEty(i, title[i] + i,  title[i],i);
            dataB.add(Ety);
        }
    }


    private void adapter() {

        dataAdapter dataAdapter = new dataAdapter(R.layout.item_search_user, dataB);
        list_data.setAdapter(dataAdapter);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_user_list;
    }

    class dataAdapter extends BaseQuickAdapter<exampleEty, BaseViewHolder> {

        public dataAdapter(int layoutResId, List<exampleEty> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, exampleEty item) {
            // Only the title is shown; the other fields set in initData are not read here.
            helper.setText(R.id.tv_name,item.getTitle());
            LinearLayout ll_concern = helper.getView(R.id.ll_card_btn);
            ll_concern.setOnClickListener(view->{});
        }
    }
}
