/*
 * Screen for choosing a work location from search results. It fills a list with two exampleEty
 * entries built from the loop index and shows them in a RecyclerView. The adapter's convert binds
 * nothing, so every row shows its layout unchanged.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.openstroe.store;

import androidx.recyclerview.widget.RecyclerView;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 搜索位置详细信息
 */
public class SearchAddressActivity extends BaseActivity {
    private List<exampleEty> dataB=new ArrayList<>();
    @ViewInject(R.id.rv_search_address)
    private RecyclerView rv_search_address;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_address;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("选择工作地点",R.mipmap.ic_back,"确定",this);
        Utils.setStatusWhite(true,this);
        // Two entries, with id and last field both equal to the loop index, 0 and 1.
        for(int i=0;i<2;i++){
          dataB.add(new exampleEty(i,"2","",i));
        }
        initAdapter();
    }
    private void initAdapter() {
        // The adapter holds dataB itself, so later changes to that list appear after a notify
        // call.
        AdderssAdapter adapter=new AdderssAdapter(R.layout.item_search_address,dataB);
        rv_search_address.setAdapter(adapter);
    }
    class AdderssAdapter extends BaseQuickAdapter<exampleEty, BaseViewHolder>{
        public AdderssAdapter( int layoutResId,List<exampleEty> data) {
            super(layoutResId,data);
        }

        @Override
        protected void convert(BaseViewHolder helper, exampleEty item) {

        }
    }
}
