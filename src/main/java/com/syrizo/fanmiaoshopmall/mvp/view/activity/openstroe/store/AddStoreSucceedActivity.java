/*
 * Confirmation screen shown after a store is added: it reads a phone number passed to it and shows
 * it inside a formatted tip, and both the title bar's back icon and the "know" button close it.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.openstroe.store;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.utils.IntentUtil;
import com.syrizo.fanmiaoshopmall.R;

import org.xutils.view.annotation.ViewInject;

public class AddStoreSucceedActivity extends BaseActivity {

    @ViewInject(R.id.tv_know)
    private TextView tvKnow;
    @ViewInject(R.id.tv_phone)
    private TextView tvPhone;
    /**
     * Starts empty so the field is not null before initData replaces it with the passed value.
     */
    String mobilePhone= "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setTitle3("店铺信息管理", R.mipmap.ic_back, "", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }

        });
    }

    @Override
    protected void initListener() {
        tvKnow.setOnClickListener(view -> finish());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The cast throws ClassCastException if the extra is not a String; a null extra passes
        // through unchanged.
        mobilePhone =(String) IntentUtil.get().getSerializableExtra(this);
        // The phone number fills the format argument of the download_tips_des string resource.
        tvPhone.setText(getResources().getString(R.string.download_tips_des,mobilePhone));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_store_succeed;
    }


}
