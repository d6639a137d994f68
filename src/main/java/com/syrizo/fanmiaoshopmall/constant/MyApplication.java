/*
 * Holds app-wide mall state in static fields that other code reads and writes directly: the login
 * token, IM identity, current location and where to go after login. onCreate sets up MMKV and
 * ImDatabase on every start. It grants AMap privacy consent only when the stored agreePolicy flag
 * is true. The shared OkHttp client and the greenDAO session are built on their first call and
 * then reused. The session depends on instance, which the constructor sets.
 */
package com.syrizo.fanmiaoshopmall.constant;

import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.ServiceSettings;
import com.rallafen.mall.common.base.BaseApplication;
import com.rallafen.mall.common.constant.BaseCommonConstants;
import com.rallafen.mall.common.utils.SPUtil;
import com.rallafen.mall.common.utils.SPUtils;
import com.syrizo.fanmiaoshopmall.mvp.db.greenDao.db.DaoMaster;
import com.syrizo.fanmiaoshopmall.mvp.db.greenDao.db.DaoSession;
import com.syrizo.fanmiaoshopmall.mvp.model.im.UserInfoEty;
import com.syrizo.fanmiaoshopmall.mvp.room.im.ImDatabase;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 商城 Application：登录状态、定位信息、网络请求客户端
 */
public class MyApplication extends BaseApplication {

    //登录后的 token，请求头 Authorization 的值，"" 表示未登录
    public static String Authorization = "";
    public static String imToken = "";
    public static String scUserId = "";
    /**
     * Starts as an empty object rather than null.
     */
    public static UserInfoEty userInfoEty = new UserInfoEty();
    //当前定位（纬度、经度、位置名称）
    public static String LocationLat = "0";
    public static String LocationLon = "0";
    public static String LocationTitle = "";
    //登录成功后的去向："main" 回首页，其它关闭登录页
    public static String jumpType = "normal";

    public String userAccount = "";
    //登录平台
    public String mark = "";

    private static MyApplication instance;
    private OkHttpClient client;
    private static DaoSession daoSession;

    public MyApplication() {
        // Set in the constructor rather than in onCreate, so getInstance and getSession have a
        // context as soon as the framework creates the application object.
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        ImDatabase.INSTANCE.init(this);
        // SPUtils returns an Object, so the value is cast. The default false means a first launch
        // with nothing stored skips the SDK consent.
        if ((Boolean) SPUtils.get(this, CommonConstants.agreePolicy, false)) {
            initThirdSdk();
        }
    }

    /**
     * greenDAO 会话（旧版聊天记录），首次使用时打开数据库
     */
    public static synchronized DaoSession getSession() {
        if (daoSession == null) {
            // Opened once under the class lock and kept for the process. greenDAO's DevOpenHelper
            // drops and recreates all tables when the schema version rises.
            daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(instance, "fanmiao.db").getWritableDb()).newSession();
        }
        return daoSession;
    }

    /**
     * 用户同意隐私政策后初始化第三方 SDK（高德定位、搜索的隐私合规）
     */
    public void initThirdSdk() {
        // Location and search keep separate consent state, so each gets the show call followed by
        // the agree call.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
    }

    /**
     * 所有接口共用的 OkHttpClient：登录后每个请求带 Authorization 请求头
     */
    public synchronized OkHttpClient genericClient() {
        if (client == null) {
            // Built once under the instance lock, so concurrent callers share one client; both
            // timeouts are in seconds.
            client = new OkHttpClient.Builder()
                    .connectTimeout(BaseCommonConstants.TIMEOUT_CONNECTION, TimeUnit.SECONDS)
                    .readTimeout(BaseCommonConstants.TIMEOUT_READ, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        // The token is read on every request rather than when the client is built,
                        // so a token set or cleared later still takes effect. An empty token sends
                        // no header, and header() replaces any Authorization header already on the
                        // request.
                        if (!TextUtils.isEmpty(Authorization)) {
                            request = request.newBuilder().header("Authorization", Authorization).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
        }
        return client;
    }

    /**
     * 打开登录页（token 失效等）
     */
    public void goLoginActivity() {
        Intent intent = new Intent();
        intent.setClassName(this, "com.syrizo.fanmiaoshopmall.mvp.view.activity.login.LoginActivity");
        // NEW_TASK is needed because this starts an activity from the application context.
        // SINGLE_TOP keeps a login page already on top from being stacked again.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * 用户是否手动选择了地址（首页打开地址选择时记为 true），是则不再用定位覆盖
     */
    public boolean isManualOperation() {
        // The flag is keyed by that class-name string and reads false when it was never stored.
        return SPUtil.getBoolean("com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.MainFragment", false);
    }
}
