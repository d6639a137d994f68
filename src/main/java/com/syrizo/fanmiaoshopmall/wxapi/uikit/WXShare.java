/*
 * Builds a WeChat share request aimed at a chat session, as either a mini-program card or a
 * webpage link, and hands it to the SDK. Both public entry points go through send. send takes the
 * title from the bean and, when the given view has been laid out, uses a JPEG snapshot of that
 * view as the thumbnail. The SDK handle is created and registered once in the constructor, so one
 * instance can send several requests.
 */
package com.syrizo.fanmiaoshopmall.wxapi.uikit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.syrizo.fanmiaoshopmall.constant.CommonConstants;
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.GoodsDetailsEty;
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.StroeInfoEty;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 分享到微信：商品、店铺、笔记以网页或小程序卡片发给好友。标题取分享对象的名称，
 * 缩略图取传入视图的截图。
 */
public class WXShare {
    /**
     * Every thumbnail is scaled to this width in pixels, and its height follows the view's aspect
     * ratio.
     */
    private static final int THUMB_SIZE = 150;
    private final IWXAPI api;

    public WXShare(Activity activity) {
        // registerApp runs here so that each later sendReq goes out under this app id.
        api = WXAPIFactory.createWXAPI(activity, CommonConstants.appId, false);
        api.registerApp(CommonConstants.appId);
    }

    public void shareUrlMiniProgram(Activity activity, String path, Object bean) {
        shareUrlMiniProgram(activity, path, bean, null);
    }

    public void shareUrlMiniProgram(Activity activity, String path, Object bean, View snapshot) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = path;
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgram.userName = CommonConstants.wxid_fm;
        miniProgram.path = path;
        // WeChat refuses a mini-program card without a thumbnail: with no drawn snapshot view, the
        // page itself is the picture.
        boolean drawn = snapshot != null && snapshot.getWidth() > 0 && snapshot.getHeight() > 0;
        send(miniProgram, bean, drawn ? snapshot : activity.getWindow().getDecorView(), "miniProgram");
    }

    public void shareUrlWeb(Activity activity, String url, Object bean, View snapshot) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        send(webpage, bean, snapshot, "webpage");
    }

    private void send(WXMediaMessage.IMediaObject object, Object bean, View snapshot, String type) {
        WXMediaMessage msg = new WXMediaMessage(object);
        msg.title = titleOf(bean);
        // A view with zero width or height cannot be drawn into a bitmap, so the message then has
        // no thumbData. shareUrlWeb with a null view also takes this branch.
        if (snapshot != null && snapshot.getWidth() > 0 && snapshot.getHeight() > 0) {
            msg.thumbData = thumbOf(snapshot);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is the type name with the current millis appended, such as "webpage"
        // followed by the time.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        // WXSceneSession sends to a chat the user picks, not to Moments or favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private static String titleOf(Object bean) {
        if (bean instanceof GoodsDetailsEty) {
            return ((GoodsDetailsEty) bean).getName();
        }
        if (bean instanceof StroeInfoEty) {
            return ((StroeInfoEty) bean).getName();
        }
        // Any other bean, null included, gets an empty title, because instanceof is false for
        // null.
        return "";
    }

    private static byte[] thumbOf(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Keeps the aspect ratio at 150 px wide. A 1080x1920 view gives 150*1920/1080 = 266 after
        // integer division. A very wide view could give 0, which is why the max with 1 follows.
        int height = THUMB_SIZE * view.getHeight() / view.getWidth();
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, Math.max(1, height), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG has no alpha, so any transparency in the ARGB capture is lost at quality 85.
        thumb.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }
}
