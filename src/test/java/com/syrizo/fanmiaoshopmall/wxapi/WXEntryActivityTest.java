/*
 * A Robolectric test that builds a mini-program response intent through the WeChat SDK's own send
 * call. It then starts WXEntryActivity with that intent and checks that it opens
 * OrderDetailsActivity for the first order number and then finishes.
 */
package com.syrizo.fanmiaoshopmall.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.rallafen.mall.common.utils.IntentUtil;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.order.OrderDetailsActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class WXEntryActivityTest {

    /** WeChat's answer from the payment mini-program, naming a mailed order, opens that order's details. */
    @Test
    public void miniProgramAnswerOpensTheMailedOrder() throws Exception {
        MyApplication app = MyApplication.getInstance();
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        resp.errCode = 0;
        // URL-encoded JSON naming mail delivery and two orders; the test expects only the first,
        // "202612170001", to be opened.
        resp.extMsg = URLEncoder.encode("{\"deliveryType\":\"MAIL_DEL\",\"orderNos\":[\"202612170001\",\"202612170002\"]}", "UTF-8");
        // The intent as WeChat sends it: the SDK's own channel (content, checksum) and WeChat's token.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = new Bundle();
        // The response writes its fields into the bundle that the SDK sends.
        resp.toBundle(args.bundle);
        // Robolectric records the activity this send starts instead of launching it, so the next
        // line can take the intent and add WeChat's token extra.
        MMessageActV2.send(app, args);
        Intent fromWeChat = shadowOf(app).getNextStartedActivity()
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);

        // setup runs the activity's lifecycle, so the intent is handled before the checks below.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat).setup().get();

        Intent opened = shadowOf(entry).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("202612170001", opened.getSerializableExtra(IntentUtil.OPEN_NEW_ACTIVITY_KEY));
        // The entry activity closes itself once it has opened the order.
        assertTrue(entry.isFinishing());
    }
}
