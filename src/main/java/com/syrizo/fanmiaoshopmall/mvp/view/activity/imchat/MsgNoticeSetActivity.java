/*
 * Mirrors whether the app may post notifications in a switch and sends the user to the system page
 * to change it. The switch only reflects that setting: onResume reads it again each time the user
 * returns, so a state toggled by the tap is overwritten by the real value.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.imchat;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import com.rallafen.mall.common.base.BaseActivity;
import com.syrizo.fanmiaoshopmall.R;

import org.xutils.view.annotation.ViewInject;

/**
 * Message notice settings: shows whether the app may post notifications (new IM messages come as
 * notifications) and opens the system page that changes it.
 */
public class MsgNoticeSetActivity extends BaseActivity {
    /**
     * Bound from the layout by xUtils view injection.
     */
    @ViewInject(R.id.switch_default)
    private android.widget.Switch switch_default;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_msg_notice_set;
    }

    @Override
    protected void initView() {
        super.initView();
        // Passing this makes the activity receive the back icon's clicks in onClick.
        setTitle3("消息通知设置", R.mipmap.ic_back, "", this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume, so the switch matches any change made in system settings
        // meanwhile.
        switch_default.setChecked(NotificationManagerCompat.from(this).areNotificationsEnabled());
    }

    @Override
    protected void initListener() {
        super.initListener();
        // A click listener rather than a checked-change listener, so the setChecked in onResume
        // does not itself open the settings page.
        switch_default.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // iv_left is the back icon from setTitle3.
        if (view.getId() == R.id.iv_left) {
            finish();
        } else if (view.getId() == R.id.switch_default) {
            // ACTION_APP_NOTIFICATION_SETTINGS needs the package extra to open this app's page;
            // the action exists from API 26.
            startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName()));
        }
    }
}
