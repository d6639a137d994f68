/*
 * Lists eight sample delivery orders built from a static title array. In each row, the action
 * button opens the order progress screen for the first three positions and the order state screen
 * for the rest. Each row's cancel button shows a cancel-order dialog. The adapter holds the same
 * list that initData fills.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.delivery;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.rallafen.mall.common.base.BaseFragment;
import com.rallafen.mall.common.utils.IntentUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.syrizo.fanmiaoshopmall.mvp.view.dialogs.CancelOrderdialog;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class OrderListChildFragment extends BaseFragment {

    @ViewInject(R.id.list_data)
    RecyclerView list_data;

    private List<exampleEty> dataB = new ArrayList<>();

    private dataAdapter walkBAdapter;

    private static final String[] title = {"送生鲜", "送礼盒", "送生鲜",
            "送礼盒", "送生鲜", "送礼盒", "送生鲜",
            "送礼盒"};

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The second argument joins the title with its index. Index 0 gives "送生鲜0" and index 1
        // gives "送礼盒1", so the repeated titles still yield distinct strings.
        for (int i = 0; i < title.length; i++) {
            dataB.add(new exampleEty(i, title[i]+i, title[i], i));
        }
    }

    @Override
    protected void initView() {
        super.initView();
        adapter();
    }

    private void adapter() {


        walkBAdapter = new dataAdapter(R.layout.item_delivery_order, dataB);


        list_data.setAdapter(walkBAdapter);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_order_list_child;
    }

    /**
     * This is an inner (non-static) class, which lets its click handlers call the enclosing
     * fragment's getParentFragmentManager.
     */
    class dataAdapter extends BaseQuickAdapter<exampleEty, BaseViewHolder> {
        public dataAdapter(int layoutResId, List<exampleEty> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, exampleEty item) {
            helper.setText(R.id.tv_title, item.getTitle());
            // The target is chosen by layout position: rows 0, 1 and 2 open the progress screen
            // and row 3 onward opens the state screen. Because rows are recycled, the listener is
            // reassigned on every bind, so a reused row always matches its current position.
            if (helper.getLayoutPosition() <3) {
                helper.getView(R.id.bll_btn).setOnClickListener(v -> {
                    IntentUtil.get().goActivity(mContext, OrderProgressActivity.class);
                });
            }else{
                helper.getView(R.id.bll_btn).setOnClickListener(v -> {
                    IntentUtil.get().goActivity(mContext, OrderStateActivity.class);
                });
            }

            helper.getView(R.id.bbtn_cancel_order).setOnClickListener(v -> {
                // A new dialog is created for each tap and shown through the manager of this
                // fragment's parent.
                CancelOrderdialog dialog=new CancelOrderdialog();
                dialog.showDialog(getParentFragmentManager(), "CancelOrderdialog");
            });
        }
    }

}
