/*
 * Shows the store member page with a back button and a title bar that changes as the page scrolls.
 * initListener routes the back icon to onClick, which finishes the activity, and initView installs
 * the scroll listener.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.details;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.rallafen.mall.common.base.BaseActivity;
import com.syrizo.fanmiaoshopmall.R;

import org.xutils.view.annotation.ViewInject;

public class StroeMemberActivity extends BaseActivity {
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.ll_top_title)
    private LinearLayoutCompat ll_top_title;
    @ViewInject(R.id.nestedScrollView)
    private NestedScrollView nestedScrollView;
    @Override
    protected void initListener() {
        super.initListener();
        // The activity itself handles the click, so taps arrive in onClick below.
        iv_back.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();
        scrollview();
    }

    private void scrollview() {
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Past 50 pixels of vertical scroll the title bar gets a solid dark background; at
                // 50 or less it turns transparent again, so it is see-through only near the top.
                if (scrollY > 50){
                    ll_top_title.setBackgroundColor(ContextCompat.getColor(StroeMemberActivity.this, com.rallafen.mall.common.R.color.color_272A2C));
                }else {
                    ll_top_title.setBackgroundColor(ContextCompat.getColor(StroeMemberActivity.this, com.chinaums.pppay.R.color.transparent));
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId()==R.id.iv_back){
            finish();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_stroe_member;
    }
}
