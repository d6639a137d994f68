/*
 * Checks HttpConstants' host getters against the mall.host system property. Without the property
 * they return the built-in local constants; with it, each service path is appended to the given
 * base URL.
 */
package com.rallafen.mall.common.constant;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

/** The mall.host setting points every host at this machine; unset, the code's own hosts stay. */
public class HttpConstantsTest {

    /**
     * System properties outlive a test and would redirect every later getter in the same JVM, so
     * the property is cleared after each test.
     */
    @After
    public void clear() {
        System.clearProperty("mall.host");
    }

    @Test
    public void hostsFollowTheSetting() {
        assertEquals(HttpConstants.APP_API_LOCAL, HttpConstants.getAppApiProject());
        assertEquals(HttpConstants.APP_AMAP_LOCAL, HttpConstants.GetAppMap());

        System.setProperty("mall.host", "http://127.0.0.1:18080");
        assertEquals("http://127.0.0.1:18080/shopping-mall-api-service/", HttpConstants.getAppApiProject());
        assertEquals("http://127.0.0.1:18080/auth-service/", HttpConstants.getLoginDomain());
        assertEquals("http://127.0.0.1:18080/minio-service/", HttpConstants.getAppApiUpload());
        assertEquals("http://127.0.0.1:18080/", HttpConstants.getWebviewHost());
        assertEquals("http://127.0.0.1:18080/amap/", HttpConstants.GetAppMap());
    }
}
