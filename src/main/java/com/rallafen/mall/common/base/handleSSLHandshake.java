/*
 * Replaces the process-wide HttpsURLConnection socket factory with a TLS context built from the
 * platform's default key and trust managers, and sets the current default hostname verifier again.
 */
package com.rallafen.mall.common.base;

import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * https 证书与主机名使用系统默认校验（HttpsURLConnection 全局生效）
 */
public class handleSSLHandshake {

    public static void handleSSLHandshake() {
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // Null managers make init use the installed defaults.
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
            HttpsURLConnection.setDefaultHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
        } catch (Exception ignored) {
        }
    }
}
