/*
 * Shows a top-up screen for store shopping credit. Five fixed amounts fill a three-column grid of
 * selectable cards and a two-column grid of goods cards, and both grids are bound in initData. The
 * amount adapter keeps the selected index in postion: binding the selected card sets the submit
 * button's label and highlight, and a tap stores the new index and rebinds every card. The title
 * bar turns solid after scrolling, and tapping the store label opens a PopupsStroe anchored to it.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.details;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.SpacesItemDecoration;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.GoodsDetailsActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.dialogs.PopupsStroe;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class StroeShoppingGoldActivity extends BaseActivity {
    /**
     * Fixed top-up amounts as text; each becomes one entry in dataB, which both the amount grid
     * and the goods grid use.
     */
    private static final String[] title = {"100","200","300","400","500"};
    private List<exampleEty> dataB = new ArrayList<>();
    @ViewInject(R.id.nestedScrollView)
    private NestedScrollView nestedScrollView;
    @ViewInject(R.id.rv_money)
    private RecyclerView rv_money;
    @ViewInject(R.id.ll_top_title)
    private LinearLayoutCompat ll_top_title;
    @ViewInject(R.id.bbtn_submit_money)
    private BiscuitButton bbtn_submit_money;
    @ViewInject(R.id.tv_show_stroe)
    private TextView tv_show_stroe;
    @ViewInject(R.id.rv_goods)
    private RecyclerView rv_goods;
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        for (int i = 0;i<title.length;i++){
            dataB.add(new exampleEty(i,title[i],i+"",i));
        }
        // Both grids are built from the same dataB list, so the goods grid shows one card per
        // amount entry, five in all.
        DataAdapter();
        GoodsAdapter();
    }

    @Override
    protected void initView() {
        super.initView();
        Utils.setStatusTextColor(true, this);
        scrollview();

    }

    @Override
    protected void initListener() {
        super.initListener();
        tv_show_stroe.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId()==R.id.tv_show_stroe){
            // A new PopupsStroe is created on each tap, anchored to tv_show_stroe.
            new PopupsStroe(this,tv_show_stroe,this);
        }

    }

    private void GoodsAdapter() {
        // Two vertical columns; the decoration check below keeps the 6-unit spacing from being
        // added twice.
        rv_goods.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        GoodsAdapter goodsAdapter = new GoodsAdapter(R.layout.item_goods_card,dataB);
        rv_goods.setAdapter(goodsAdapter);
        if (rv_goods.getItemDecorationCount() == 0) {
            SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(6);
            rv_goods.addItemDecoration(spacesItemDecoration);
        }
    }

    private void scrollview() {
        // Past 50 pixels of vertical scroll the title bar becomes solid; at 50 or less it is
        // transparent again.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > 50){
                ll_top_title.setBackgroundColor(ContextCompat.getColor(this, com.rallafen.mall.common.R.color.color_FE395F));
            }else {
                ll_top_title.setBackgroundColor(ContextCompat.getColor(this, com.chinaums.pppay.R.color.transparent));
            }
        });
    }
    private void DataAdapter() {
        // Three columns, so the five amounts lay out as a row of three cards and then a row of
        // two.
        rv_money.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        dataAdapter dataAdapter = new dataAdapter(R.layout.item_shoppinggold_money,dataB);
        rv_money.setAdapter(dataAdapter);
        if (rv_money.getItemDecorationCount() == 0) {
            SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(6);
            rv_money.addItemDecoration(spacesItemDecoration);
        }
    }
    class  dataAdapter extends BaseQuickAdapter<exampleEty, BaseViewHolder>{
        /**
         * Index of the selected amount card. It starts at 0, so the first amount is preselected
         * and labels the submit button when the grid first binds.
         */
        int postion = 0;
        public dataAdapter(int layoutResId, List<exampleEty> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, exampleEty item) {
           LinearLayout ll_card_btn = helper.getView(R.id.ll_card_btn);
            BiscuitTextView btv_sell = helper.getView(R.id.btv_sell);
            TextView tv_money  = helper.getView(R.id.tv_money);
            TextView tv_give_money  = helper.getView(R.id.tv_give_money);
            tv_money.setText(item.getTitle());
            // The bonus grows by 10 per row: row 0 shows 10 and row 2 shows 30. The sum is
            // computed first and only then turned into text.
            tv_give_money.setText(10+10*helper.getLayoutPosition()+"");
            // Only row 1, the second amount, shows the sell badge; other rows use INVISIBLE, which
            // keeps the badge's space in the layout.
            if (1 == helper.getLayoutPosition()){
                btv_sell.setVisibility(View.VISIBLE);
            }else {
                btv_sell.setVisibility(View.INVISIBLE);
            }
            // The selected card also writes its amount into the submit button label, e.g.
            // selecting row 2 puts 300 in it; unselected cards get the plain grey outline.
            if (postion == helper.getLayoutPosition()){
                bbtn_submit_money.setText("立即充值 "+item.getTitle()+"元");
                ll_card_btn.setBackgroundResource(R.drawable.bgfff5f5_stroke_fa4d4d);
            }else {
                ll_card_btn.setBackgroundResource(R.drawable.bg_radius8_stroke_e5e7e7);
            }
            // A tap records the tapped position and rebinds every card, which moves the highlight
            // and rewrites the button label.
            helper.itemView.setOnClickListener(v -> {
                postion = helper.getAbsoluteAdapterPosition();
                notifyDataSetChanged();
            });
        }
    }

    /**
     * Sets only a click listener on each card, which opens GoodsDetailsActivity without extras.
     */
    public class GoodsAdapter extends BaseQuickAdapter<exampleEty, BaseViewHolder> {
        public GoodsAdapter(int layoutResId, List<exampleEty> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, exampleEty item) {

            helper.itemView.setOnClickListener(v -> IntentUtil.get().goActivity(mContext,GoodsDetailsActivity.class));
        }
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_stroe_shopping_gold;
    }
}
