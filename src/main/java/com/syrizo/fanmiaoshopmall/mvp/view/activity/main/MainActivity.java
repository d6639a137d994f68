/*
 * Hosts the app's five main tabs in a pager driven by a radio group and runs app-wide checks
 * around them. On setup it restores the saved token and registers for EventBus messages. It also
 * runs a once-per-day version check, which can download an update after storage permission is
 * granted, initializes push, and handles any order link in the launch intent. Each resume checks
 * again whether notifications are enabled and refreshes the unread chat badge from the local
 * database. Chat events and tab-switch requests arrive through EventBus on the main thread. Back
 * must be pressed twice within two seconds to exit.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.ViewPagerAdapter;
import com.rallafen.mall.common.utils.MyLog;
import com.rallafen.mall.common.utils.SPUtil;
import com.rallafen.mall.common.utils.StringUtils;
import com.rallafen.mall.common.utils.Utils;
import com.rallafen.mall.common.view.NoScrollViewPager;
import com.example.fmcommon.dialog.TitleTipDialog;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.constant.MessageEventPro;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.compose.versioninfo.VersionInfoKtUtils;
import com.syrizo.fanmiaoshopmall.mvp.compose.versioninfo.VersionInfoViewModel;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEvent;
import com.syrizo.fanmiaoshopmall.mvp.room.im.ImDatabase;
import com.syrizo.fanmiaoshopmall.mvp.util.OnPermissionResult;
import com.syrizo.fanmiaoshopmall.mvp.util.XXPermissionsUtil;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.imchat.MessageFragment;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.ShopListNewFr;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.order.OrderDetailsActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.MainFragment;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.carts.ShopCartFragment;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.MineFragment;
import com.syrizo.fanmiaostore.jpush.JPushManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class MainActivity extends BaseActivity {
    @ViewInject(R.id.composeView)
    private ComposeView composeView;
    @ViewInject(R.id.viewPager)
    private NoScrollViewPager viewPager;
    @ViewInject(R.id.rtvMessageCount)
    private TextView rtvMessageCount;
    @ViewInject(R.id.radioGroup)
    private RadioGroup radioGroup;
    @ViewInject(R.id.home_updata_hide)
    private FrameLayout home_updata_hide;
    /**
     * Time of the last back press that showed the exit toast; 0 means none yet.
     */
    private long firstTime = 0L;
    /**
     * Index of the selected tab, kept in step with the pager by the radio listener and the
     * MessageEvent handler.
     */
    private int currentPageInde = 0;
    private boolean isBound = false;
    /**
     * Created on the first resume with notifications off; showTip returns while it is non-null and
     * it is never reset, so the prompt appears at most once per activity instance.
     */
    TitleTipDialog nitoceDialog;
    private boolean isNoticeOpened = true;


    /**
     * The order matters: indexes 0 to 4 must match the radio buttons and the indexes the event
     * handler uses (1 for the shop list, 3 for the cart).
     */
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        mFragments.add(new MainFragment());//首页
        mFragments.add(new ShopListNewFr());//商家列表
        mFragments.add(new MessageFragment());//消息
        mFragments.add(new ShopCartFragment());//购物车
        mFragments.add(new MineFragment());//我的
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragments));
        // Keeps all five fragments alive off-screen so switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(mFragments.size());
        viewPager.setCurrentItem(0);
        // Maps each radio button id to its fragment index; an unlisted id changes nothing.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbHome:
                        currentPageInde = 0;
                        viewPager.setCurrentItem(0);
                        break;
                    case R.id.rbShop:
                        currentPageInde = 1;
                        viewPager.setCurrentItem(1);
                        break;
                    case R.id.rbMeesage:
                        currentPageInde = 2;
                        viewPager.setCurrentItem(2);
                        break;
                    case R.id.rbGoodCart:
                        currentPageInde = 3;
                        viewPager.setCurrentItem(3);
                        break;
                    case R.id.rbMine:
                        currentPageInde = 4;
                        viewPager.setCurrentItem(4);
                        break;

                }
            }
        });

        // Reloads the token persisted by the splash login so handleIntent below sees it; an absent
        // value becomes an empty string, which makes handleIntent ignore the intent.
        SharedPreferences sharedPreferences = getSharedPreferences("APP_LOGIN_INFO", Context.MODE_PRIVATE);
        String Authorization = sharedPreferences.getString("Authorization", "");
        MyApplication.getInstance().Authorization = Authorization;

        // Subscribes both onMessageEventMainThread overloads; EventBus picks the overload by event
        // type, MessageEventPro for chat events and MessageEvent for tab requests.
        EventBus.getDefault().register(this);
        Utils.setStatusTextColor(true, this);
        home_updata_hide.setVisibility(View.GONE);
        checkVersionInfo();
        // 极光
        JPushManager.INSTANCE.init(this);
        handleIntent(getIntent());

    }

    /**
     * Prompts the user to enable notifications. OK first tries the app notification settings
     * screen and, if starting it throws, falls back to the app details settings page.
     */
    private void showTip() {
        if (nitoceDialog != null)
            return;
        nitoceDialog = new TitleTipDialog(this);
        nitoceDialog.setMessage("检测到通知权限未开启", "取消", "去开启");
        nitoceDialog.setOkLisenter(new TitleTipDialog.onOkLisenter() {
            @Override
            public void OK() {
                nitoceDialog.dismiss();
                /**
                 *  跳转到系统的通知设置页面
                 */
                Intent intent = new Intent();
                try {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                    intent.putExtra("app_package", getPackageName());
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                }
            }

            @Override
            public void Cancle() {
                nitoceDialog.dismiss();
            }
        });
        nitoceDialog.show();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        MyLog.d("MainActivity onNewIntent");
        handleIntent(intent);
    }

    /**
     * Also handles intents delivered to an already running instance through onNewIntent. Order
     * details open only when a token is present and both the route and orderNo extras are
     * non-empty; the value of route is not otherwise used. Example: with route set and orderNo
     * "123", OrderDetailsActivity opens with orderNo "123".
     */
    void handleIntent(Intent intent) {
        if (TextUtils.isEmpty(MyApplication.getInstance().Authorization)) {
            return;
        }
        String route = intent.getStringExtra("route");
        String orderNo = intent.getStringExtra("orderNo");
        MyLog.d("route:" + route);
        MyLog.d("orderNo:" + orderNo);
        if (!TextUtils.isEmpty(route) && !TextUtils.isEmpty(orderNo)) {
            Intent intentOrderDetails = new Intent(this, OrderDetailsActivity.class);
            intentOrderDetails.putExtra("orderNo", orderNo);
            startActivity(intentOrderDetails);
        }
    }


    /**
     * 检查当天是否检查过版本信息
     */
    private void checkVersionInfo() {
        // The day string is part of the preference key, so the flag applies to one calendar day; a
        // flag saved under one date does not skip the check on the next.
        String yMdString = VersionInfoKtUtils.INSTANCE.getCurrentDate();
        boolean todayHasCheckVersion = SPUtil.getBoolean("todayHasCheckVersion" + yMdString, false);
        if (todayHasCheckVersion) {
            return;
        }
        // Reused across calls so the version UI and the download share one model.
        if (viewModel == null) {
            viewModel = new VersionInfoViewModel();
        }
        // The callback runs when an update is chosen; the download starts only after both storage
        // permissions are granted, and refusal or cancel does nothing.
        VersionInfoKtUtils.INSTANCE.setContent(composeView, viewModel, versionInfoBean -> {
            //检测更新回调内容
            XXPermissionsUtil.requestPermission(MainActivity.this, "下载安装包，需要申请文件存储权限",
                    new OnPermissionResult() {
                        @Override
                        public void onAgree() {
                            viewModel.fileDownload(versionInfoBean);
                        }

                        @Override
                        public void onRefuse() {
                        }

                        @Override
                        public void onCancel() {
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        });

        viewModel.checkVersionInfo(false);
    }

    private VersionInfoViewModel viewModel = null;

    @Override
    protected void onResume() {
        super.onResume();
        // Checked again on each resume, since notifications can be toggled in system settings
        // while this screen is in the background.
        isNoticeOpened = NotificationManagerCompat.from(this).areNotificationsEnabled();
        MyLog.d("是否打开通知：" + isNoticeOpened);
        if (!isNoticeOpened) {
            showTip();
        }
        // Refreshing on every resume picks up messages received or read while another screen was
        // in front.
        initMsNotReaCount();
    }


    /**
     * im新消息
     * @param messageEventPro
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEventMainThread(MessageEventPro messageEventPro) {
        // Message types 3, 7 and 8 all trigger the same badge refresh; other types are ignored.
        if (3 == messageEventPro.getMsgType()) {
            initMsNotReaCount();
        } else if (7 == messageEventPro.getMsgType()) {
            initMsNotReaCount();
        } else if (8 == messageEventPro.getMsgType()) {
            initMsNotReaCount();
        }
    }



    /**
     * Counts unread chat entries for the current user in the local database. No user id or a null
     * count leaves the badge unchanged; 0 hides it, and a count of 5 shows "5".
     */
    private void initMsNotReaCount() {
        if (!StringUtils.isEmpty(MyApplication.getInstance().scUserId)) {
            Long count = ImDatabase.INSTANCE.countAllImChatNotReadContentEntitiesByScUserId(MyApplication.getInstance().scUserId);
            if (count != null) {
                if (count.longValue() == 0) {
                    rtvMessageCount.setVisibility(View.GONE);
                } else {
                    rtvMessageCount.setVisibility(View.VISIBLE);
                    rtvMessageCount.setText(count.toString());
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEventMainThread(MessageEvent messageEvent) {

        // Login-code requests are ignored here. The basket and cart requests switch the pager and
        // check the matching radio button by child position, which also fires the radio listener
        // with the same index.
        if (!"REQUEST_LOGIN_CODE_ACTIVITY".equals(messageEvent.getMessage())) {
            if ("REQUEST_BASKET_FRAGMENT".equals(messageEvent.getMessage())) {
                currentPageInde = 1;
                viewPager.setCurrentItem(1);
                radioGroup.check(radioGroup.getChildAt(1).getId());
            } else if ("REQUEST_CART_FRAGMENT".equals(messageEvent.getMessage())) {
                currentPageInde = 3;
                viewPager.setCurrentItem(3);
                radioGroup.check(radioGroup.getChildAt(3).getId());
            }
        }
    }

    @Override
    public void onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        // A first press, or any press more than 2000 ms after the last toast, shows the toast and
        // restarts the window. For example, presses at 10000 and 11500 exit, while presses at
        // 10000 and 12500 only show the toast again.
        if (currentTimeMillis - firstTime > 2000) {
            showCenterToast(getString(R.string.exit_app));
            firstTime = currentTimeMillis;
        } else {
            this.finish();
            baseApp.exitApp();
            // System.exit ends the process, so the superclass call after it is not reached.
            System.exit(0);
            super.onBackPressed();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isBound) {
            isBound = false;
        }
        // Clears the launcher badge count whenever this screen stops being visible.
        JPushInterface.setBadgeNumber(this, 0);
    }

    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {//使用WXMiniProgramObject的消息体,必须判断getType是否为COMMAND_LAUNCH_WX_MINIPROGRAM
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;
        }
    }
}
