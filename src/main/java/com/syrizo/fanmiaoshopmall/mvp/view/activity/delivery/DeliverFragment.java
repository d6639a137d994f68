/*
 * Delivery ordering screen. A bottom sheet starts half-expanded. A radio group switches between
 * three modes, and each mode changes which address block is visible and how the next button looks.
 * A four-column grid lists the service categories, built from two parallel static arrays. Tapping
 * either address block asks for the fine location permission and opens the address editor only
 * when it is granted. The next button opens a dialog. The grid adapter holds the same list that
 * initData fills.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.delivery;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.rallafen.mall.common.base.BaseFragment;
import com.rallafen.mall.common.utils.IntentUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.syrizo.fanmiaoshopmall.mvp.util.OnPermissionResult;
import com.syrizo.fanmiaoshopmall.mvp.util.XXPermissionsUtil;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.selectcity.AddAddressActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.dialogs.DelicerDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class DeliverFragment extends BaseFragment {

    @ViewInject(R.id.rg_btn)
    RadioGroup rg_btn;

    @ViewInject(R.id.ll_bottom_sheet)
    LinearLayout ll_bottom_sheet;//底部高度
    @ViewInject(R.id.bbtn_next)
    BiscuitButton bbtn_next;//下一步

    @ViewInject(R.id.rb_deliver)
    RadioButton rb_deliver;
    @ViewInject(R.id.rb_pick)
    RadioButton rb_pick;
    @ViewInject(R.id.rb_special)
    RadioButton rb_special;

    @ViewInject(R.id.list_data)
    RecyclerView list_data;

    @ViewInject(R.id.ll_deliver_locations)
    LinearLayout ll_deliver_locations_start;
    @ViewInject(R.id.ll_deliver_locations_bottom)
    LinearLayout ll_deliver_locations_bottom;
    @ViewInject(R.id.ll_deliver_location)
    BiscuitLinearLayout ll_deliver_location_end;

    @ViewInject(R.id.ll_parent)
    LinearLayout ll_parent;

    int startx;
    int starty;
    int endx;
    int endy;

    /**
     * title and imgTitle are parallel: index i pairs a label with its icon. Both hold 14 entries,
     * and initData loops to title.length, so a label added without an icon at the same position
     * throws an index error.
     */
    private static final String[] title = {"送礼盒", "取送文件","送数码","送服饰",
            "送生鲜", "取钥匙" ,"送鲜花","取送眼镜","送日用品","送建材","三轮送货","三轮搬家","取快递","其他服务"  };
    private static final int[] imgTitle = {R.mipmap.ic_slh, R.mipmap.ic_qswj,R.mipmap.ic_shuma,R.mipmap.ic_fushi
            ,R.mipmap.ic_shengxian, R.mipmap.ic_yaoshi ,R.mipmap.ic_xianhua,R.mipmap.ic_yanjin,R.mipmap.ic_riyongpin
            ,R.mipmap.ic_jiancai,R.mipmap.ic_songhuo,R.mipmap.ic_banjia,R.mipmap.ic_kuaidi,R.mipmap.ic_qita};
    private List<exampleEty> dataB = new ArrayList<>();



    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        for (int i=0;i< title.length;i++) {
            // Each call appends a new entry, so running initData again would duplicate every
            // category.
            dataB.add(new exampleEty(imgTitle[i], title[i], "" + i, i));
        }

    }

    @Override
    protected void initListener() {
        super.initListener();
        // This fragment is the listener, and onClick dispatches on the view id. The bottom address
        // block is not wired here, so taps on it do nothing.
        bbtn_next.setOnClickListener(this);

        ll_deliver_locations_start.setOnClickListener(this);
        ll_deliver_location_end.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The start and end address views fall through to the same permission request.
            case R.id.ll_deliver_locations:
            case R.id.ll_deliver_location:
                // Only onAgree acts. After a refusal or cancel the user stays on this screen and
                // nothing happens.
                XXPermissionsUtil.requestPermission(getActivity(), "编辑配送地址，需要申请定位权限", new OnPermissionResult() {
                    @Override
                    public void onRefuse() {
                    }

                    @Override
                    public void onAgree() {
                        IntentUtil.get().goActivity(mContext, AddAddressActivity.class);
                    }

                    @Override
                    public void onCancel() {
                    }
                }, "android.permission.ACCESS_FINE_LOCATION");
                break;


            case R.id.bbtn_next:
                // A new dialog is created on every tap and shown through the parent fragment
                // manager under a fixed tag.
                DelicerDialog dialog=new DelicerDialog();
                dialog.showDialog(getParentFragmentManager(), "DelicerDialog");
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    @Override
    protected void initView() {
        super.initView();
        // Special mode's label is bold from the start. The other labels change weight only when
        // the checked button changes.
        rb_special.setTypeface(mBoldTypeface);
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(ll_bottom_sheet);
        sheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        // Each branch makes exactly one label fake-bold. Deliver and special show the top address
        // block, while pick shows the bottom one instead. Special also switches the next button to
        // its gradient with black text, and the other two modes use the plain button with white
        // text.
        rg_btn.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rb_deliver.getId()) {
                    rb_deliver.getPaint().setFakeBoldText(true);
                    rb_pick.getPaint().setFakeBoldText(false);
                    rb_special.getPaint().setFakeBoldText(false);
                    ll_deliver_locations_bottom.setVisibility(View.GONE);
                    ll_deliver_locations_start.setVisibility(View.VISIBLE);
                    bbtn_next.setUsingGradient(false);
                    bbtn_next.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                } else if (checkedId == rb_pick.getId()) {
                    rb_pick.getPaint().setFakeBoldText(true);
                    rb_deliver.getPaint().setFakeBoldText(false);
                    rb_special.getPaint().setFakeBoldText(false);
                    ll_deliver_locations_bottom.setVisibility(View.VISIBLE);
                    ll_deliver_locations_start.setVisibility(View.GONE);
                    bbtn_next.setUsingGradient(false);
                    bbtn_next.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                } else if (checkedId == rb_special.getId()) {
                    rb_special.getPaint().setFakeBoldText(true);
                    rb_pick.getPaint().setFakeBoldText(false);
                    rb_deliver.getPaint().setFakeBoldText(false);
                    ll_deliver_locations_start.setVisibility(View.VISIBLE);
                    ll_deliver_locations_bottom.setVisibility(View.GONE);
                    bbtn_next.setUsingGradient(true);
                    bbtn_next.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                }
            }
        });

        adapter();


    }

    /**
     * The horizontal LinearLayoutManager is built but never attached. The list uses the staggered
     * grid of four vertical columns, so the 14 categories fill rows of 4, 4, 4 and 2.
     */
    private void adapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        StaggeredGridLayoutManager layoutmanager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);


        list_data.setLayoutManager(layoutmanager);
        // The adapter is given dataB itself, the list that initData appends to.
        dataAdapter adatper = new dataAdapter(R.layout.item_deliver_server, dataB);
        list_data.setAdapter(adatper);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_deliver;
    }

/**
 * Binds each category row: the title text goes to tv_title, and getNum is used as the drawable
 * resource id for the icon.
 */
class dataAdapter extends BaseQuickAdapter<exampleEty, BaseViewHolder> {

    public dataAdapter(int layoutResId, List<exampleEty> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, exampleEty item) {
        helper.setText(R.id.tv_title, item.getTitle());
        ImageView iv_img = helper.getView(R.id.iv_img);
        iv_img.setImageResource(item.getNum());
    }
}


}
