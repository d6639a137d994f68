/*
 * Acts as the launch screen. It decides whether the user agreement must be shown first. It then
 * opens the main screen after a fixed delay while logging in again in the background with saved
 * credentials. If the agreement flag is unset, initView opens the agreement activity and waits for
 * the EventBus message that screen posts on consent, which resumes the same loginInfo path. A
 * static reference to the live instance lets the agreement screen finish this one. The login
 * request runs alongside the 2000 ms navigation timer, so the main screen can open before the new
 * token arrives.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.KeyEvent;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.BaseApplication;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.AppNameUtil;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.SPUtils;
import com.rallafen.mall.common.utils.YKCSecretUtil;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.compose.im.service.StopServiceUtils;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEvent;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.LoginService;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.main.MainActivity;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SplashActivity extends BaseActivity {
    /**
     * Mirrors the stored SP_IS_FIRST value, which stays false until the agreement screen stores
     * true on consent.
     */
    private boolean isFirst;

    /**
     * Holds the running instance so the agreement screen's page callback can finish it; onDestroy
     * clears it only while it still points at this instance.
     */
    public static SplashActivity splashActivity;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        super.initView();
        splashActivity = this;
        // Registration must happen before the agreement screen opens, or the consent event it
        // posts would find no subscriber and startup would stall here.
        EventBus.getDefault().register(this);
        // A missing value reads as false, so a fresh install goes to the agreement screen first.
        isFirst = (Boolean) SPUtils.get(this, "SP_IS_FIRST", false);
        if (!isFirst) {
            LogUtils.e(TAG, "===========第一次=======" + isFirst);
            IntentUtil.get().goActivity(this, UserAgeetmentDialogActivity.class);
        } else {
            loginInfo();
        }
    }

    /**
     * Runs on the main thread because loginInfo creates a Handler there to post navigation; only
     * the consent message continues startup, and any other message is just logged.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEventMainThread(MessageEvent messageEvent) {
        LogUtils.e(TAG, "============="+messageEvent.getMessage());
        if ("REQUEST_LOGIN_ACTIVITY".equals(messageEvent.getMessage())) {
            loginInfo();
        }
    }

    private void loginInfo() {
        SharedPreferences settings = getSharedPreferences("APP_FIRST_LOGIN", Context.MODE_PRIVATE);
        // A missing firstLogin flag counts as true, which skips restoring the saved session and
        // simply opens the main screen after 2000 ms.
        boolean user = settings.getBoolean("firstLogin", true);
        if (user) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    IntentUtil.get().goActivityKill(SplashActivity.this, MainActivity.class);
                }
            }, 2000);
        } else {
            // Restores the persisted session into the application singleton before the main screen
            // needs it; absent keys come back as empty strings.
            SharedPreferences setting = getSharedPreferences("APP_LOGIN_INFO", Context.MODE_PRIVATE);
            String platform = setting.getString("platform", "");
            String account = setting.getString("account", "");
            String password = setting.getString("password", "");
            String Authorization = setting.getString("Authorization", "");
            MyApplication.getInstance().Authorization = Authorization;
            MyApplication.getInstance().mark = platform;
            // Schedules the same 2000 ms jump to MainActivity; the login request below neither
            // blocks nor delays it.
            logins(platform);
            crashData();
            // An empty platform means no saved login, so no request is sent and the restored
            // token, possibly empty, stays in use.
            if (!platform.equals("")) {
                PostLogin(account, password, platform);
            }
        }
    }

    private void logins(String platform) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                IntentUtil.get().goActivityKill(SplashActivity.this, MainActivity.class);
            }
        }, 2000);
    }

    /**
     * Logs in again with saved credentials. The password is RSA-encrypted and Base64-encoded, then
     * sent as JSON with fixed channel and client values plus version and device details. On
     * success the returned data replaces the token in memory and in APP_LOGIN_INFO, and the chat
     * service is started.
     */
    private void PostLogin(String name, String pwd, String platform) {
        String encode = "";
        try {
            byte[] bytes = YKCSecretUtil.encodeRSA(pwd.getBytes(StandardCharsets.UTF_8));
            encode = Base64.getEncoder().encodeToString(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("account", name);
        postMap.put("password", encode);
        postMap.put("channelEnum", "MALL_SYS");
        postMap.put("clientEnum", "ANDROID");
        postMap.put("id", 0);
        postMap.put("appVersion", AppNameUtil.getVersionName());
        postMap.put("deviceId", AppNameUtil.getAndroidId());
        postMap.put("mac", AppNameUtil.getMacAddress());
        String entity = new Gson().toJson(postMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), entity);
        RetrofitPresenter.request(
                RetrofitPresenter.createLoginApi(LoginService.class).login(body),
                new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> mResponse) {
                        // Only code 1 with non-null data counts as success; any other response
                        // leaves the restored token as it was and logs nothing.
                        if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                            MyApplication.getInstance().Authorization = "";
                            MyApplication.getInstance().Authorization = mResponse.getData().toString();
                            // Persisting the new token lets the next cold start's loginInfo
                            // restore it; apply writes asynchronously.
                            getSharedPreferences("APP_LOGIN_INFO", Context.MODE_PRIVATE).edit().putString("Authorization", mResponse.getData().toString()).apply();
                            MyApplication.getInstance().mark = platform;
                            // The chat service is started here only after the fresh token is in
                            // place.
                            StopServiceUtils.INSTANCE.startImChatService();
                        }
                    }

                    @Override
                    public void onFail(String mResult) {
                        LogUtils.e(
                                TAG,
                                "=========" + mResult.toString());
                    }
                });
    }

    private void crashSP() {
        SharedPreferences preferences = getSharedPreferences("APP_CARSH_INFO", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("message", "");
        edit.putString("froms", "");
        edit.apply();
    }

    private void crashData() {
        SharedPreferences preferences = getSharedPreferences("APP_CARSH_INFO", Context.MODE_PRIVATE);
        String message = preferences.getString("message", "");
        preferences.getString("froms", "");
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("message", message);
        String entity = new Gson().toJson(postMap);
        RequestBody.create(MediaType.parse("application/json"), entity);
    }
    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (splashActivity == this) {
            splashActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on this screen ends the whole process through exitApp and System.exit, so the
        // superclass call below is reached only for other keys.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            BaseApplication.getInstance().exitApp();
            System.exit(0);
        }
        return super.onKeyDown(keyCode, event);
    }
}
