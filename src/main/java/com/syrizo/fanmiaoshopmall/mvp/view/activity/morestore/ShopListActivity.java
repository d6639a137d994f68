/*
 * Hosts one ShopList2Fr inside the frameLayout container of activity_shop_list. The fragment is
 * added only on a fresh start, so after recreation the FragmentManager keeps the restored one.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.rallafen.mall.common.base.BaseActivity;
import com.syrizo.fanmiaoshopmall.R;

import org.xutils.view.annotation.ViewInject;

public class ShopListActivity extends BaseActivity {
    @ViewInject(R.id.frameLayout)
    private Fragment frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null state means a fresh start. On recreation the fragment is restored, and replacing
        // it again would drop its saved state.
        if (savedInstanceState == null) {
            replaceFragment();
        }
    }

    /**
     * Puts a new ShopList2Fr into the frameLayout container, replacing any fragment there. This
     * runs on the first onCreate, not on recreation.
     */
    public void replaceFragment(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frameLayout,new ShopList2Fr());
        // commit schedules the transaction, so the fragment is attached after this method returns,
        // not during it.
        transaction.commit();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_shop_list;
    }
}
