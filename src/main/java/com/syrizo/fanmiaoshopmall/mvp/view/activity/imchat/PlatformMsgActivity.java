package com.syrizo.fanmiaoshopmall.mvp.view.activity.imchat;

import android.view.View;
import android.view.ViewGroup;

import com.rallafen.mall.common.base.BaseActivity;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.databinding.ActivityPlatformMsgBinding;

/**
 * Platform messages. No endpoint or store of the app holds them, so the list stays empty and a
 * pull only ends the refresh.
 */
public class PlatformMsgActivity extends BaseActivity {
    private ActivityPlatformMsgBinding binding;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_platform_msg;
    }

    @Override
    protected void initView() {
        super.initView();
        binding = ActivityPlatformMsgBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(this);
        binding.freshData.setOnRefreshListener(() -> binding.freshData.setRefreshing(false));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
