/*
 * Collects the details of a delivery order on one screen, opening a separate dialog or screen for
 * each detail such as addresses, vehicle, item type, insurance, rider remark, receiving code and
 * tip. The form sits in a bottom sheet that starts half expanded. The two weight cards act as a
 * pair of exclusive options whose selected state lives only in their backgrounds, check marks and
 * text colors, with no field recording it. Choosing an address first requests fine location
 * permission, and submitting opens submitOrderActivity and closes this screen.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.delivery;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.Utils;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.util.OnPermissionResult;
import com.syrizo.fanmiaoshopmall.mvp.util.XXPermissionsUtil;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.selectcity.AddAddressActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.dialogs.ItemInsureDialog;
import com.syrizo.fanmiaoshopmall.mvp.view.dialogs.ReceivingCodeDialog;
import com.syrizo.fanmiaoshopmall.mvp.view.dialogs.RiderRemarkDialog;
import com.syrizo.fanmiaoshopmall.mvp.view.dialogs.SelectThingDialog;
import com.syrizo.fanmiaoshopmall.mvp.view.dialogs.TipDialog;
import com.syrizo.fanmiaoshopmall.mvp.view.dialogs.selectCarDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

import org.xutils.view.annotation.ViewInject;

public class PlaceOrderActivity extends BaseActivity {

    @ViewInject(R.id.ll_bottom_sheet)
    LinearLayout ll_bottom_sheet;

    @ViewInject(R.id.et_select_address)
    TextView et_select_address;

    @ViewInject(R.id.et_select_address2)
    TextView et_select_address2;

    @ViewInject(R.id.ll_selsct_time)
    LinearLayout ll_selsct_time;

    @ViewInject(R.id.ll_select_cars)
    LinearLayout ll_select_cars;

    @ViewInject(R.id.ll_remark)
    LinearLayout ll_remark;

    @ViewInject(R.id.ll_code_state)
    LinearLayout ll_code_state;

    @ViewInject(R.id.ll_tip)
    LinearLayout ll_tip;

    @ViewInject(R.id.bbtn_submit_order)
    BiscuitButton bbtn_submit_order;
    @ViewInject(R.id.ll_insure)
    LinearLayout ll_insure;
    @ViewInject(R.id.ll_select_thing)
    LinearLayout ll_select_thing;

    @ViewInject(R.id.tv_common)
     TextView tv_common;
    @ViewInject(R.id.tv_zrzd)
     TextView tv_zrzd;
    @ViewInject(R.id.bll_zd_check)
    BiscuitLinearLayout bll_zd_check;
    @ViewInject(R.id.iv_small_check)
    ImageView iv_small_check;
    @ViewInject(R.id.bll_weight_big)
    LinearLayout bll_weight_big;
    @ViewInject(R.id.bll_weight_small)
    LinearLayout bll_weight_small;

    @Override
    protected void initView() {
        super.initView();
        Utils.setStatusWhite(true, this);
        // BottomSheetBehavior.from throws IllegalArgumentException unless ll_bottom_sheet is a
        // direct child of a CoordinatorLayout and carries a bottom sheet behavior in the layout.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(ll_bottom_sheet);
        // Starting half expanded shows part of the form while the area above the sheet stays
        // visible.
        behavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        // mBoldTypeface is inherited from BaseActivity; only the large-item label gets the bold
        // face.
        tv_zrzd.setTypeface(mBoldTypeface);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initListener() {
        super.initListener();

        // Every clickable row registers this activity, so all taps are dispatched by the onClick
        // switch below.
        et_select_address.setOnClickListener(this);
        et_select_address2.setOnClickListener(this);
        ll_selsct_time.setOnClickListener(this);
        ll_select_cars.setOnClickListener(this);
        ll_remark.setOnClickListener(this);
        ll_code_state.setOnClickListener(this);
        ll_tip.setOnClickListener(this);
        bbtn_submit_order.setOnClickListener(this);
        ll_insure.setOnClickListener(this);
        ll_select_thing.setOnClickListener(this);
        bll_weight_big.setOnClickListener(this);
        bll_weight_small.setOnClickListener(this);

    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            //下单
            case R.id.bbtn_submit_order:
                // Finishing right after starting submitOrderActivity removes this screen from the
                // back stack, so leaving the next screen does not return here.
                IntentUtil.get().goActivity(PlaceOrderActivity.this, submitOrderActivity.class);
                finish();
                break;
            case R.id.ll_insure:
                // Each dialog case creates a new instance per tap and passes its class name as the
                // tag.
                new ItemInsureDialog().showDialog(getSupportFragmentManager(), "ItemInsureDialog");
                break;
                //选择物品
            case R.id.ll_select_thing:
                new SelectThingDialog().showDialog(getSupportFragmentManager(), "SelectThingDialog");

                break;
            //选择车辆
            case R.id.ll_select_cars:

                new selectCarDialog().showDialog(getSupportFragmentManager(), "selectCarDialog");
                break;
                //小件物品
            case R.id.bll_weight_small:
                // Small-item card selected: its check icon shows, the big card's check hides, and
                // backgrounds and label colors swap. The big-item case below reverses each of
                // these six settings, so the two cases must be changed together.
                iv_small_check.setVisibility(View.VISIBLE);
                bll_zd_check.setVisibility(View.GONE);
                bll_weight_small.setBackground(getResources().getDrawable(R.drawable.bg_eefcf6_radius12dp));
                bll_weight_big.setBackground(getResources().getDrawable(R.drawable.bg_white_12radius));
                // The highlight colors come from the common module's R class, while the gray comes
                // from this app's R.
                tv_common.setTextColor(getResources().getColor(com.rallafen.mall.common.R.color.color_0DBC70));
                tv_zrzd.setTextColor(getResources().getColor(R.color.color_67686A));
                break;
                //重大物品
            case R.id.bll_weight_big:
                bll_weight_small.setBackground(getResources().getDrawable(R.drawable.bg_white_12radius));
                bll_weight_big.setBackground(getResources().getDrawable(R.drawable.bg_jbs_12radius));
                iv_small_check.setVisibility(View.GONE);
                bll_zd_check.setVisibility(View.VISIBLE);
                tv_common.setTextColor(getResources().getColor(R.color.color_67686A));
                tv_zrzd.setTextColor(getResources().getColor(com.rallafen.mall.common.R.color.color_D18C2A));
                break;
                 //选择地址
            case R.id.et_select_address2:
            case R.id.et_select_address:
                XXPermissionsUtil.requestPermission(this, "选择订单地址，需要申请定位权限", new OnPermissionResult() {
                    @Override
                    public void onAgree() {
                        IntentUtil.get().goActivity(PlaceOrderActivity.this, AddAddressActivity.class);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onRefuse() {

                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION);

                break;
            case R.id.ll_code_state:
                new ReceivingCodeDialog().showDialog(getSupportFragmentManager(), "ReceivingCodeDialog");

                break;
            case R.id.ll_remark:
                new RiderRemarkDialog().showDialog(getSupportFragmentManager(), "RiderRemarkDialog");

                break;
            case R.id.ll_tip:
                new TipDialog().showDialog(getSupportFragmentManager(), "TipDialog");

                break;
            // Views without a case of their own end here and do nothing.
            default:
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_place_order;
    }


}
