/*
 * Tests WebviewActivity in two ways. The first reaches it as a user would: it clicks the
 * privacy-policy row in settings, launches the intent that click started, and checks that the
 * loaded URL is the server's base URL joined with the policy path. The second builds intents
 * directly with a page payload, then calls the JavaScript bridge registered as "android" to read
 * the token it hands out. It compares a path on the web host with an outside link.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.StandIn;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.setting.SettingActivity;

import com.rallafen.mall.common.utils.IntentUtil;
import com.syrizo.fanmiaoshopmall.mvp.model.webview.PolicyEty;
import com.syrizo.fanmiaoshopmall.mvp.model.webview.WebviewEty;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class WebviewActivityTest {

    /** The settings' privacy-policy row opens the web page on the web host with the policy's path. */
    @Test
    public void policyRowLoadsPageOnWebHost() throws Exception {
        String host = StandIn.server().baseUrl();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.ll_yszc).performClick();
        // Robolectric records the started intent rather than launching it, so the test builds the
        // web activity from that intent itself.
        Intent intent = shadowOf(setting).getNextStartedActivity();

        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        WebView view = web.findViewById(R.id.webview);
        assertEquals(host + "/gamma-h5/pages/DisH5Item/common/pageText/index?code=MALL_SYS&type=MS_YINSHIZEC",
                shadowOf(view).getLastLoadedUrl());
    }

    /** The page's bridge gives the token to a page on the web host, and none to an outside link's page. */
    @Test
    public void bridgeGivesTheTokenToTheWebHostsPagesOnly() throws Exception {
        StandIn.login(StandIn.CUSTOMER);
        // The relative path is resolved against the web host, so the bridge should hand out the
        // login token; the next assertion keeps this from passing when both sides are empty.
        assertEquals(MyApplication.Authorization, tokenGivenTo(false, "gamma-h5/pages/DisH5Item/mall/page/wallet/index"));
        assertFalse(MyApplication.Authorization.isEmpty());
        assertEquals("", tokenGivenTo(true, "http://outside.example/page.html"));
    }

    /**
     * The boolean passed to setUrl is the outside-link flag for the page. The token is read from
     * the JSON that getAuto returns, under the key GammAH5Token.
     */
    private static String tokenGivenTo(boolean outsideLink, String address) throws Exception {
        PolicyEty policy = new PolicyEty();
        policy.setPolicyUrl(address);
        policy.setUrl(outsideLink);
        WebviewEty<PolicyEty> page = new WebviewEty<>();
        page.setCode("BANNER");
        page.setData(policy);
        Intent intent = new Intent().putExtra(IntentUtil.OPEN_NEW_ACTIVITY_KEY, page);
        WebView view = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get().findViewById(R.id.webview);
        shadowOf(view).getWebViewClient().onPageStarted(view, shadowOf(view).getLastLoadedUrl(), null); // the page starts, as the WebView reports it
        Object bridge = shadowOf(view).getJavascriptInterface("android");
        // The bridge's class is not referenced from the test, so getAuto is found and called by
        // reflection; setAccessible lets the method be invoked even if the class itself is not
        // public.
        java.lang.reflect.Method getAuto = bridge.getClass().getMethod("getAuto");
        getAuto.setAccessible(true);
        return new JSONObject((String) getAuto.invoke(bridge)).getString("GammAH5Token");
    }
}
