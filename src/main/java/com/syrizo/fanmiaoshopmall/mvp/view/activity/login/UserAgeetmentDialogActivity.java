/*
 * Shows the privacy and service terms in a WebView and records the user's consent. Agreeing stores
 * both consent flags, initializes third-party SDKs through the application, and posts the
 * REQUEST_LOGIN_ACTIVITY event that SplashActivity waits for, then closes. Disagreeing closes this
 * screen and ends the process. The two text links switch the page between the two documents. The
 * loaded page can call back through a JavaScript bridge to close both this screen and the splash
 * screen.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.login;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import com.rallafen.mall.common.base.BaseApplication;
import com.rallafen.mall.common.constant.HttpConstants;
import com.rallafen.mall.common.utils.SPUtils;
import com.rallafen.mall.common.utils.MyLog;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.constant.CommonConstants;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEvent;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

import de.greenrobot.event.EventBus;

public class UserAgeetmentDialogActivity extends Activity implements View.OnClickListener {

    private BiscuitButton btn_disagree;
    private BiscuitButton btn_agree;
    private WebView webView;
    private TextView tv_login_privacy;
    private TextView tv_login_agreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_ageetment_dialog);
        webView = findViewById(R.id.web_view);
        btn_disagree = findViewById(R.id.btn_disagree);
        btn_disagree.setOnClickListener(this);
        btn_agree = findViewById(R.id.btn_agree);
        btn_agree.setOnClickListener(this);
        tv_login_privacy = findViewById(R.id.tv_login_privacy);
        tv_login_agreement = findViewById(R.id.tv_login_agreement);
        tv_login_privacy.setOnClickListener(this);
        tv_login_agreement.setOnClickListener(this);
        //h5链接
        webView.getSettings().setJavaScriptEnabled(true);
        MyLog.d("h5链接：" + HttpConstants.getWebviewHost() + "gamma-h5/pages/DisH5Item/common/pageText/index?code=MALL_SYS&type=MS_YINSHIZEC" );
        webView.loadUrl(HttpConstants.getWebviewHost() + "gamma-h5/pages/DisH5Item/common/pageText/index?code=MALL_SYS&type=MS_YINSHIZEC" ) ;
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // Registered under the name android, which the page uses to reach closeWebview.
        webView.addJavascriptInterface(new JsInterface(), "android");
    }

    private class JsInterface {

        /**
         * Invoked from page JavaScript; it finishes this screen and, if the splash screen is still
         * alive, that one too, without writing any consent flag.
         */
        @JavascriptInterface
        public void closeWebview() {
            finish();
            if (SplashActivity.splashActivity != null) {
                SplashActivity.splashActivity.finish();
            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Disagree finishes this screen and then terminates the process, so no consent flag is
            // written.
            case R.id.btn_disagree:
                finish();
                BaseApplication.getInstance().exitApp();
                System.exit(0);
                break;
            case R.id.btn_agree:
                // SP_IS_FIRST is the flag SplashActivity reads at startup; once it is true, the
                // agreement is not shown again.
                SPUtils.put(this, "SP_IS_FIRST", true);
                SPUtils.put(this, CommonConstants.agreePolicy, true);
                MyApplication.getInstance().initThirdSdk();
                // SplashActivity receives this on the main thread and continues into its login and
                // navigation path.
                EventBus.getDefault().post(new MessageEvent("REQUEST_LOGIN_ACTIVITY"));
                finish();
                break;
            case R.id.tv_login_privacy:
                webView.loadUrl(HttpConstants.getWebviewHost() + "gamma-h5/pages/DisH5Item/common/pageText/index?code=MALL_SYS&type=MS_YINSHIZEC");
                // A reload 300 ms after the load refreshes the page; the null check covers the
                // screen being destroyed in between, since onDestroy nulls webView.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (webView != null) webView.reload();
                    }
                }, 300);
                break;
            case R.id.tv_login_agreement:
                webView.loadUrl(HttpConstants.getWebviewHost() + "gamma-h5/pages/DisH5Item/common/pageText/index?code=MALL_SYS&type=MS_FUWUTK");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (webView != null) webView.reload();
                    }
                }, 300);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Blanks the page and clears history before detaching and destroying the WebView. The
            // field is nulled afterwards so that pending delayed reloads skip it.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
