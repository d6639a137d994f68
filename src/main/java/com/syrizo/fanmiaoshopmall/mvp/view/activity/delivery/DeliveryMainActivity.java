/*
 * Hosts the delivery section. It hides the update overlay and then sets up a switch tool that maps
 * three bottom tabs to DeliverFragment, OrderListFragment and MyFragment inside main_content. It
 * then shows the first tab. The tab views, their icon-and-text groups and the fragment classes are
 * passed in the same order, so that index 0 of each belongs to the same tab.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.delivery;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.utils.Utils;
import com.syrizo.fanmiaoshopmall.R;

import org.xutils.view.annotation.ViewInject;

public class DeliveryMainActivity extends BaseActivity {

    @ViewInject(R.id.lil_home_main)
    private LinearLayout lilHomeMain;
    @ViewInject(R.id.lil_home_basket)
    private LinearLayout lil_home_basket;

    @ViewInject(R.id.lil_home_cart)
    private LinearLayout lil_home_cart;


    @ViewInject(R.id.lil_my)
    private LinearLayout lil_my;

    @ViewInject(R.id.iv_main)
    private ImageView iv_main;
    @ViewInject(R.id.iv_cart)
    private ImageView iv_cart;

    @ViewInject(R.id.iv_basket)
    private ImageView iv_basket;

    @ViewInject(R.id.iv_my)
    private ImageView iv_my;

    @ViewInject(R.id.tv_main)
    private TextView tv_main;
    @ViewInject(R.id.tv_cart)
    private TextView tv_cart;
    @ViewInject(R.id.iv_message)
    private ImageView iv_message;

    @ViewInject(R.id.tv_message)
    private TextView tv_message;
    @ViewInject(R.id.lil_home_message)
    private LinearLayout lil_home_message;


    @ViewInject(R.id.tv_basket)
    private TextView tv_basket;

    @ViewInject(R.id.tv_my)
    private TextView tv_my;
    @ViewInject(R.id.main_content)
    private FrameLayout main_content;

    private ActivityDeliverySwitchTool tool;
    public static int indexPage;
    @ViewInject(R.id.home_updata_hide)
    private FrameLayout home_updata_hide;
    private long firstTime = 0;
    @Override
    protected void initView() {
        super.initView();

        Utils.setStatusTextColor(true,this);

        //默认先隐藏
        home_updata_hide.setVisibility(View.GONE);


        // The clickable views, the selected groups and the fragments must all be given to the tool
        // before the first changeTag, because changeTag indexes into every one of them.
        tool = new ActivityDeliverySwitchTool(getSupportFragmentManager(), R.id.main_content);
        // Only three tabs are registered. The cart and message containers get no listener from the
        // tool, so tapping them switches nothing.
        tool.setClickableViews(lilHomeMain, lil_home_basket, lil_my);
        tool.addSelectedViews(iv_main, tv_main).addSelectedViews(iv_basket, tv_basket).addSelectedViews(iv_my, tv_my);

        tool.setFragments(DeliverFragment.class, OrderListFragment.class, MyFragment.class);
        // Calling changeTag directly shows DeliverFragment once. A click on the same tab would go
        // through onClick and call it three times.
        tool.changeTag(lilHomeMain);

        new Handler().postDelayed(() -> {

        }, 500);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_delivery_main;
    }


    public interface fOnFocusListenable {

         void onWindowFocusChanged(boolean hasFocus);



    }



}
