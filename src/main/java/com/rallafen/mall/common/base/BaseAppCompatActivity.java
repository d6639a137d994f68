/*
 * Registers each activity with BaseApplication while it runs: it is added on every resume and
 * removed on destroy, before the superclass teardown.
 */
package com.rallafen.mall.common.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Compose 页面的 Activity 基类
 */
public class BaseAppCompatActivity extends AppCompatActivity {

    @Override
    protected void onResume() {
        super.onResume();
        BaseApplication.getInstance().addRunActivity(this);
    }

    @Override
    protected void onDestroy() {
        BaseApplication.getInstance().removeRunActivity(this);
        super.onDestroy();
    }
}
