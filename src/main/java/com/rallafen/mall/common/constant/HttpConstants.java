/*
 * Builds the base URLs the app calls. Each getter picks a production or test constant by
 * BaseApplication.ISDEBUG, then passes it through withHost, which can redirect it to one host
 * named by the mall.host system property. When ISDEBUG is true the getters return the production
 * constants, otherwise the test ones. getDomain and getAppApiProject return the same value, and
 * the map getter ignores the flag.
 */
package com.rallafen.mall.common.constant;

import com.rallafen.mall.common.base.BaseApplication;

public class HttpConstants {

    //测试服务器地址
    public static final String SERVER_ADDRESS_TEST = "192.168.1.29";

    //正式服务器地址
    public static final String SERVER_ADDRESS = "api.mall.example";

    //测试服务端口
    public static final int SERVER_PORT_TEST = 7214;

    //正式端口
    public static final int SERVER_PORT = 30214;

    //测试
    public final static String LOCAL_HOST_TEST = "http://test.mall.example:30001";

    //正式
    public final static String LOCAL_HOST = "https://api.mall.example";

    //测试
    public final static String APP_API_TEST_LOGIN = LOCAL_HOST_TEST + "/auth-service/";

    public final static String APP_API_TEST_LOCAL = LOCAL_HOST_TEST + "/shopping-mall-api-service/";

    public final static String APP_API_TEST_UPLOAD = LOCAL_HOST_TEST + "/minio-service/";//上传文件

    //正式
    public final static String APP_API_LOGIN = LOCAL_HOST + "/auth-service/";

    public final static String APP_API_LOCAL = LOCAL_HOST + "/shopping-mall-api-service/";

    public final static String APP_API_UPLOAD = LOCAL_HOST + "/minio-service/";//上传文件

    //正式高德地图
    public final static String APP_AMAP_LOCAL = "https://restapi.amap.com/";

    //测试服务器
    public final static String WEBVIEW_HOST_TEST = "http://test.mall.example:8000/";

    //本地测试webView
    public final static String WEBVIEW_TEST = "http://192.168.1.5:8080/";

    //正式服务器
    public final static String WEBVIEW_HOST = "https://mall.example/";

    //系统属性 mall.host（如 http://127.0.0.1:18080）设置时，换掉地址中的协议和主机（高德地址换成 mall.host/amap/）
    private static String withHost(String url) {
        // The property is read on every call, so setting or clearing it takes effect for the next
        // URL requested.
        String host = System.getProperty("mall.host");
        if (host == null || host.isEmpty()) return url;
        return url.equals(APP_AMAP_LOCAL) ? host + "/amap/" : url.replaceFirst("^https?://[^/]+", host);
    }

    //webView 地址
    public static String getWebviewHost() {
        if (BaseApplication.ISDEBUG) {
            return withHost(WEBVIEW_HOST);
        }
        return withHost(WEBVIEW_TEST);
    }

    //登录
    public static String getLoginDomain() {
        if (BaseApplication.ISDEBUG) {
            return withHost(APP_API_LOGIN);
        }
        return withHost(APP_API_TEST_LOGIN);
    }

    //获取项目主地址
    public static String getAppApiProject() {
        if (BaseApplication.ISDEBUG) {
            return withHost(APP_API_LOCAL);
        }
        return withHost(APP_API_TEST_LOCAL);
    }

    //上传文件
    public static String getAppApiUpload() {
        if (BaseApplication.ISDEBUG) {
            return withHost(APP_API_UPLOAD);
        }
        return withHost(APP_API_TEST_UPLOAD);
    }

    /**
     * 域名地址---这个是几乎通用的
     * 环境切换
     */
    public static String getDomain() {
        if (BaseApplication.ISDEBUG)
            return withHost(APP_API_LOCAL);
        else
            return withHost(APP_API_TEST_LOCAL);
    }

    /**
     * 域名地址---这个是高德地址
     * 环境切换
     */
    public static String GetAppMap() {
        // Both branches return the same URL, so the result depends only on mall.host.
        if (BaseApplication.ISDEBUG)
            return withHost(APP_AMAP_LOCAL);
        else
            return withHost(APP_AMAP_LOCAL);
    }
}
