/*
 * Hosts a web page in a WebView and links it to native features: the page calls methods on the
 * object registered as "android" to read the login token, screen insets and stored location, start
 * a barcode scan, pick or take a photo, pay, open native detail screens, go to login or close the
 * screen. Native results return to the page in three ways: as return values of those bridge calls,
 * through the WebView file-chooser callback, or by evaluating a JavaScript function in the page.
 * Photo and scan flows go through permission requests and startActivityForResult and end in
 * onActivityResult, which shares the filePathCallback and imageUris fields with the upload popup.
 * MyWebViewClient records each page URL in pageUrl, so the bridge, which runs off the UI thread,
 * can decide whether to hand out the token.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.webview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.constant.HttpConstants;
import com.rallafen.mall.common.utils.AppUtil;
import com.rallafen.mall.common.utils.DisPlayUtils;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.MyLog;
import com.rallafen.mall.common.utils.PhotoUtils;
import com.rallafen.mall.common.utils.SharedPreferencesUtils;
import com.rallafen.mall.common.utils.ToastUtils;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.constant.CommonConstants;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.bean.H5toPayBean;
import com.syrizo.fanmiaoshopmall.mvp.bean.LklWxPayH5SubmitOrderBean;
import com.syrizo.fanmiaoshopmall.mvp.bean.LklWxPaySubmitOrderBean;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEvent;
import com.syrizo.fanmiaoshopmall.mvp.model.WebViewModulEty;
import com.syrizo.fanmiaoshopmall.mvp.model.order.AckMallOrderEty;
import com.syrizo.fanmiaoshopmall.mvp.model.order.PayMallOrderEty;
import com.syrizo.fanmiaoshopmall.mvp.model.webview.PolicyEty;
import com.syrizo.fanmiaoshopmall.mvp.model.webview.WebviewEty;
import com.syrizo.fanmiaoshopmall.mvp.pay.LklPayUtils;
import com.syrizo.fanmiaoshopmall.mvp.util.OnPermissionResult;
import com.syrizo.fanmiaoshopmall.mvp.util.PermissionInterceptor;
import com.syrizo.fanmiaoshopmall.mvp.util.XXPermissionsUtil;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.article.ArtcleMainActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.login.LoginActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.GoodsDetailsActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.details.StroeDetailsMainActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ViewInject;

public class WebviewActivity extends BaseActivity {
    @ViewInject(R.id.webview)
    private WebView webView;
    /**
     * Base host that initView puts in front of relative paths; getAuto also checks pageUrl against
     * this prefix to tell the app's own pages from others.
     */
    String url = HttpConstants.getWebviewHost();
    /**
     * The page now loading or shown, set as each page starts. The bridge runs off the UI thread,
     * so it reads this instead of asking the WebView.
     */
    private volatile String pageUrl = "";
    /**
     * Replaced in initView by the object carried in the launching intent.
     */
    WebviewEty<PolicyEty> webviewEty = new WebviewEty<>();
    PopupWindow mPopupWindow;
    /**
     * Pending upload callback from onShowFileChooser. It must be answered exactly once, with
     * results or null, and is then set to null so a later dismiss or cancel does not answer it
     * again.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Photo file the camera writes to. It is set in openCamera and read back in onActivityResult,
     * because the camera returns no data when EXTRA_OUTPUT is given; after a capture it is
     * replaced by the MediaStore URI.
     */
    private Uri imageUris;
    /**
     * One request code shared by the gallery picker and the camera, since both callers of
     * openCamera pass it. onActivityResult handles them in one branch and tells them apart by
     * whether the result carries data.
     */
    private static final int requestCodeChooseFile = 10000;
    private int requestCamera = 20001;
    int height = 15;
    @ViewInject(R.id.bg_webview_progress)
    private ProgressBar mProgressBar;
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * Written only by the location listener in initLocation after a successful fix; getLoctionFun
     * logs them but returns the values stored in MMKV.
     */
    private double longitude, latitude;
    /**
     * Set by toUnionPay and read by getFrontendParamDTO, so it must be parsed before that method
     * is called.
     */
    private MiniPayBean miniPayBean;

    public static int payType;

    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;

    AckMallOrderEty ackMallOrderEty = new AckMallOrderEty();


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_webview;
    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void initView() {
        super.initView();
        WebSettings webSettings = webView.getSettings();
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setDomStorageEnabled(true);
        // JavaScript must be on both for the page's scripts and for the "android" bridge added at
        // the end of this method.
        webSettings.setJavaScriptEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        // 允许访问 content URL
        webView.getSettings().setAllowContentAccess(true);
        // 允许访问文件
        webView.getSettings().setAllowFileAccess(true);
        //开启 自动加载图片
        webView.getSettings().setLoadsImagesAutomatically(true);


        Map<String, String> additionalHttpHeaders = new HashMap<String, String>();
        additionalHttpHeaders.put("Authorization", MyApplication.Authorization);


        // The launching intent must carry a serialized WebviewEty; its data holds the page path or
        // link that is loaded below.
        webviewEty = (WebviewEty<PolicyEty>) IntentUtil.get().getSerializableExtra(this);
        PolicyEty policyEty = new PolicyEty();
        policyEty = webviewEty.getData();

        String loadUrl;
        loadUrl = policyEty.getPolicyUrl();
        if (webviewEty.getCode().equals("模块跳转")) {
            height = 15;
        }
        Log.e("url +loadUrl", url + loadUrl);


        Log.e("loadUrl", url + loadUrl);
        // isUrl marks a full external link, which is loaded as-is; otherwise the value is a path
        // added after the app host, so a path p loads url + p.
        if (policyEty.isUrl()) {
            webView.loadUrl(loadUrl);//外链
        } else {
            webView.loadUrl(url + loadUrl);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false;
            }
        });
        // MyWebViewClient handles navigation, page-URL tracking and the progress bar;
        // MyWebChromeClient handles progress updates and file uploads.
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new MyWebChromeClient());
        // 开启 chrome://inspect/ 调试
        WebView.setWebContentsDebuggingEnabled(true);
        // Exposes JsInterface to page scripts as window.android; its annotated methods run on a
        // WebView background thread, not the UI thread.
        webView.addJavascriptInterface(new JsInterface(), "android");

    }

    /**
     * Acts only on a bar that is GONE, the state onPageFinished leaves it in, so each new page
     * start makes it visible again for onProgressChanged to update.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void showProgressBar() {
        if (mProgressBar != null) {
            if (mProgressBar.getVisibility() == View.GONE) {
                mProgressBar.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Asks for the camera permission with a rationale message, then starts the scanner for every
     * code type under request code 100; onActivityResult sends its result back to the page.
     * Refusing or cancelling does nothing.
     */
    public void onScanClick() {
        XXPermissionsUtil.requestPermission(this, "扫码需要调用摄像头，申请获取摄像头权限", new OnPermissionResult() {
            @Override
            public void onAgree() {
                ScanUtil.startScan(WebviewActivity.this, 100, new HmsScanAnalyzerOptions.Creator()
                        .setHmsScanTypes(HmsScan.ALL_SCAN_TYPE)
                        .create());
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onRefuse() {

            }
        }, Manifest.permission.CAMERA);

    }


    /**
     * 返回按键监听
     * webview可以返回上一步
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView history; only when there is none does the key fall
        // through to the default handling and close the screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Copies the mini-program payment fields out of miniPayBean and marks the client as ANDROID;
     * the price is turned into text by string concatenation.
     */
    private PayMallOrderEty.AppPayVoDTO.FrontendParamDTO getFrontendParamDTO() {
        PayMallOrderEty.AppPayVoDTO.FrontendParamDTO frontendParamDTO = new PayMallOrderEty.AppPayVoDTO.FrontendParamDTO();
        frontendParamDTO.setClient("ANDROID");
        frontendParamDTO.setMinipath(miniPayBean.getData().getFrontendParam().getMinipath());
        frontendParamDTO.setSign(miniPayBean.getData().getFrontendParam().getSign());
        frontendParamDTO.setMoney(miniPayBean.getData().getPriceNum() + "");
        frontendParamDTO.setPrepayid(miniPayBean.getData().getFrontendParam().getPrepayid());
        frontendParamDTO.setMiniuser(miniPayBean.getData().getFrontendParam().getMiniuser());
        return frontendParamDTO;
    }

    @Override
    protected void onDestroy() {
        // The WebView is emptied and its history cleared, then detached from its parent before
        // destroy(), so the view tree no longer holds a destroyed view; the field is then dropped.
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        // Location updates are stopped and the client released only if initLocation created it.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        super.onDestroy();
    }


    /**
     * Handles the three buttons of the upload sheet. Each path should end with filePathCallback
     * answered, either by the picker or camera result or by clearUploadMessage.
     */
    class PopupWindowClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_select_from:
                    autoObtainStoragePermission(); // 打开相册
                    break;
                case R.id.btn_select_camera:
                    // If camera and storage are both already granted, the XXPermissions flow,
                    // which also asks for read access, opens the camera; otherwise the platform
                    // request uses code 4, handled in onRequestPermissionsResult.
                    if (ContextCompat.checkSelfPermission(WebviewActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(WebviewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        autoObtainCameraPermission(); // 打开相机
                    } else {
                        ActivityCompat.requestPermissions(WebviewActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 4);
                    }
                    break;
                // Cancel answers the upload with null and then dismisses; the dismiss listener
                // calls clearUploadMessage again, which then does nothing because the callback is
                // already null.
                case R.id.btn_select_cancel:
                    clearUploadMessage();
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 清空无用的文件保存路径
     */
    private void clearUploadMessage() {
        // Passing null tells the WebView the upload was cancelled; WebView expects an answer for
        // each chooser it hands over. Setting the field to null keeps the same callback from being
        // answered twice.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }


    private void autoObtainStoragePermission() {
        // Requests MANAGE_EXTERNAL_STORAGE through XXPermissions with the shared interceptor; the
        // gallery opens only when every requested permission is granted, and a denial goes to the
        // interface's default handling.
        XXPermissions.with(this).permission(Permission.MANAGE_EXTERNAL_STORAGE).interceptor(new PermissionInterceptor())//添加拦截器
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        //权限请求成功
                        if (all) {
                            openPicture(2);
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        OnPermissionCallback.super.onDenied(permissions, never);
                    }
                });
        LogUtils.e(TAG, "=======Build.VERSION.SDK_INT========" + Build.VERSION.SDK_INT);
    }

    /**
     * Open picture request code.
     */
    public void openPicture(int requestCode) {
        // ACTION_PICK on the external image collection lets the user choose a picture. The result
        // always comes back under requestCodeChooseFile, the code the camera flow also uses, so
        // the requestCode argument does not pick the branch.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.putExtra("return-data", true);
        startActivityForResult(intent, requestCodeChooseFile);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 4 comes from the camera button's platform request and code 2 from decodePermission.
        // Only grantResults[0] is checked; in both requests that entry is CAMERA, because each
        // request lists it first.
        switch (requestCode) {
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openPicture(2);
                }
                break;
            case 4:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera(requestCodeChooseFile);
                } else {
                    showCenterToast("请允许打开相机！！");
                }
                break;
            default:
                break;
        }
    }

    private void autoObtainCameraPermission() {
        // Requests camera, write and read storage together; the camera opens only when all are
        // granted, with the shared request code so its result takes the upload branch in
        // onActivityResult.
        XXPermissions.with(this).permission(Permission.CAMERA).permission(Permission.WRITE_EXTERNAL_STORAGE).permission(Permission.READ_EXTERNAL_STORAGE).interceptor(new PermissionInterceptor())//添加拦截器
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        //权限请求成功
                        if (all) {
                            openCamera(requestCodeChooseFile);
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        OnPermissionCallback.super.onDenied(permissions, never);
                    }
                });
    }


    public void openCamera(int requestCamera) {
        // Photos go to an images folder under the app's own pictures directory and are named by
        // the current time in milliseconds, so each capture gets a new file.
        String images = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "images" + File.separator;
        File tempFile = new File(images, System.currentTimeMillis() + ".jpg");

        // The images folder may not exist on first use; mkdirs creates it together with any
        // missing parents.
        if (!tempFile.getParentFile().exists()) {
            tempFile.getParentFile().mkdirs();
        }
        imageUris = Uri.fromFile(tempFile);
        //使用共享文件的形式
        imageUris = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", tempFile);
        Intent cameraIntent = new Intent();
        // These grants let the camera app read and write the content URI it is given.
        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        cameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // 将拍取的照片保存到指定URI
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUris);
        startActivityForResult(cameraIntent, requestCamera);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than OK are ignored here, so a cancelled camera or picker leaves
        // filePathCallback pending until the popup is dismissed, which then clears it.
        if (resultCode == RESULT_OK) {
            if (requestCode == requestCodeChooseFile) {
                if (filePathCallback != null) {
                    Uri[] results = null;
                    // Check that the response is a good one
                    if (data != null && (data.getDataString() != null || data.getClipData() != null)) {
                        MyLog.d("00");
                        // If there is not data, then we may have taken a photo
                        String dataString = data.getDataString();
                        ClipData clipData = data.getClipData();

                        // Clip data lists several picked items; a data string, when present,
                        // replaces that list, so a result carrying both gives a one-element array.
                        if (clipData != null) {
                            int clipLength = clipData.getItemCount();
                            results = new Uri[clipLength];
                            for (int i = 0; i < clipLength; i++) {
                                results[i] = clipData.getItemAt(i).getUri();
                            }
                        }
                        if (dataString != null) {
                            results = new Uri[]{Uri.parse(dataString)};
                        }
                    } else {
                        // The captured file is loaded, compressed by PhotoUtils.comp and inserted
                        // into MediaStore; the returned content URI replaces imageUris and is what
                        // the page receives.
                        if (imageUris != null) {
                            Bitmap bitmap = PhotoUtils.comp(PhotoUtils.getBitmapFromUri(imageUris, WebviewActivity.this));
                            Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(this.getContentResolver(), bitmap, null, null));
                            imageUris = uri;
                        }
                        results = new Uri[]{imageUris};
                    }

                    if (results == null) {
                        filePathCallback.onReceiveValue(new Uri[0]);
                    } else {
                        // The media scan runs for imageUris before the page's callback receives
                        // the results.
                        updatePhotos();
                        filePathCallback.onReceiveValue(results);
                    }
                    // Cleared before dismissing, so that the dismiss listener's clearUploadMessage
                    // does not send a second, null answer.
                    filePathCallback = null;
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                    }
                } else {
                    // No upload is pending, for example when the popup was opened by the page's
                    // openCamera bridge call rather than by a file input; the result is dropped
                    // and the popup closed.
                    clearUploadMessage();
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                    }
                }
            }
            // Result of the scanner started by onScanClick.
            if (requestCode == 100) {
                //获取到扫码返回值
                HmsScan obj = data.getParcelableExtra(ScanUtil.RESULT);
                if (null != obj) {
                    //HmsScan类的originalValue可以获取码图中的内容
                    Toast.makeText(this, obj.originalValue, Toast.LENGTH_SHORT).show();
                    // 扫码内容作为转义后的 JS 字符串传入
                    String methodCall = "javascript:returnCodeFun('')".replace("''", JSONObject.quote(obj.originalValue));
                    webView.evaluateJavascript(methodCall, null);
                }
            }
        }
    }

    /**
     * Asks the media scanner to index imageUris so the picture appears in gallery apps.
     */
    private void updatePhotos() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(imageUris);
        sendBroadcast(mediaScanIntent);
    }

    private void getXXpermission() {
        // Below Android 11 (R) the request includes MANAGE_EXTERNAL_STORAGE; from R on it asks for
        // the READ_MEDIA image, video and audio permissions instead. Both callbacks ignore the
        // outcome.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            XXPermissions.with(this)
                    // 申请多个权限
                    .permission(Permission.CALL_PHONE)
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .permission(Permission.CAMERA)
                    //添加拦截器
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {

                        }
                    });
        } else {
            XXPermissions.with(this)
                    // 申请多个权限
                    .permission(Permission.CALL_PHONE)
                    .permission(Permission.CAMERA)
                    .permission(Permission.READ_MEDIA_IMAGES)
                    .permission(Permission.READ_MEDIA_VIDEO)
                    .permission(Permission.READ_MEDIA_AUDIO)
                    //添加拦截器
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {

                        }
                    });
        }

    }

    /**
     * 获取APP定位
     */
    private void initLocation() {

        try {
            locationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 初始化AMapLocationClientOption对象
        locationOption = new AMapLocationClientOption();

        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。Device_Sensors是仅设备模式；Battery_Saving是低功耗模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        // 设置定位监听器
        locationClient.setLocationListener(aMapLocation -> {
            // Only error code 0 counts as a fix and updates latitude and longitude; any other code
            // is logged with its error info.
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    // 定位成功
                    latitude = aMapLocation.getLatitude();
                    longitude = aMapLocation.getLongitude();
                } else {
                    Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
                }
            }
        });

        // 设置定位参数
        locationClient.setLocationOption(locationOption);

        // 启动定位
        locationClient.startLocation();
    }

    /**
     * 接收消息-EventBus方式
     * 在主线程中执行回调
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEventMainThread(MessageEvent messageEvent) {
        // Reacts only to the login-expired message: it shows a toast, sets the jump type to
        // "normal" and opens LoginActivity. All other messages are ignored.
        if ("REQUEST_LOGIN_CODE_ACTIVITY".equals(messageEvent.getMessage())) {
            //登录过期，跳转到登录页面
            ToastUtils.showCenterToast(mContext, "登录信息过期，请重新登录");
            MyApplication.jumpType = "normal";
            IntentUtil.get().goActivity(mContext, LoginActivity.class);
        }
    }

    private class JsInterface {

        @JavascriptInterface
        public void scanCode() {
            onScanClick();
        }

        @JavascriptInterface
        public void openCamera() {
            // Posted to the UI thread because a PopupWindow can only be shown from there; no
            // upload callback is stored on this path.
            runOnUiThread(() -> {
                //需要去逻辑操作的代码直接这样写
                showPopupWindow(webView);
            });
        }

        /**
         * GammAH5Token：原生app中的token
         * channelEnum：商城固定传MALL_SYS
         * phone：已登录平台时返回账号，否则返回空字符串
         * safetyTop：顶部状态栏高度，单位：dp
         * safetyBut：底部导航栏高度，单位：dp；显示导航栏时返回0
         * eq: ANDROID
         * eqinfo：空字符串
         *
         * @return
         */
        @JavascriptInterface
        public String getAuto() {
            // Only pages on the app's web host get the token and the account.
            boolean ownPage = pageUrl.startsWith(url);
            // The account is returned only to the app's own page and only when a platform value
            // has been stored; otherwise phone is an empty string.
            SharedPreferences loginfo = getSharedPreferences("APP_LOGIN_INFO", MODE_PRIVATE);
            String type = loginfo.getString("platform", "");
            String acct = ownPage && !type.equals("") ? (loginfo.getString("account", "")) : ("");

            JSONObject params = new JSONObject();
            try {
                // The token follows the same ownPage rule, so a page on another host gets an empty
                // string.
                params.put("GammAH5Token", ownPage ? MyApplication.Authorization : "");
                params.put("channelEnum", "MALL_SYS");
                params.put("phone", acct);
                params.put("eqinfo", "");
                params.put("eq", "ANDROID");

                // When the navigation bar is shown, safetyBut is 0; otherwise the navigation-bar
                // height is converted from pixels to dp.
                if (DisPlayUtils.isNavigationBarShow(WebviewActivity.this)) {
                    params.put("safetyBut", 0);
                } else {
                    params.put("safetyBut", pxToDp(DisPlayUtils.getNavigationHeight(WebviewActivity.this)));
                }


                // Status-bar height in dp via pxToDp, which rounds px / density; for example 72 px
                // at density 3.0 gives 24, and 63 px at 2.75 gives 22.9, rounded to 23.
                params.put("safetyTop", pxToDp(DisPlayUtils.getStatusHeight(WebviewActivity.this)));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // If a JSONException occurs, the fields already added stay in the object, which is
            // still serialized and returned.
            return params.toString();
        }

        /**
         * 像素转dp
         */
        public int pxToDp(int px) {
            //pxValue是像素值
            float scale = getResources().getDisplayMetrics().density;
            //scale是系统的换算因子
            //将像素值转换为dp值
            return Math.round(px / scale);
        }

        @SuppressLint("LongLogTag")
        @JavascriptInterface
        public String getLoctionFun() {
            Log.e("location_data", longitude + "+++" + latitude);

            JSONObject params = new JSONObject();
            try {

                // The logged fields come from the location listener, while the returned values are
                // the strings stored in MMKV under Location_Lon_key and Location_Lat_key; when a
                // key is missing, the value held in MyApplication is used instead.
                params.put("longitude", MMKV.defaultMMKV().decodeString("Location_Lon_key", MyApplication.LocationLon));
                params.put("latitude", MMKV.defaultMMKV().decodeString("Location_Lat_key", MyApplication.LocationLat));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return params.toString();
        }

        /**
         * 关闭webview
         */
        @JavascriptInterface
        public void closeWebview() {
            // Closes the activity; onDestroy then tears down the WebView and the location client.
            finish();
        }

        @SuppressLint("LongLogTag")
        @JavascriptInterface
        public void tcPlayFunction(String datas) {
            // A null payload is ignored; anything else is passed to toLklPay.
            if (datas != null) {
                toLklPay(datas);
            }
        }

        private void toLklPay(String datas) {
            Log.e("tcPlayFunction", datas);

            try {
                Gson gson = new Gson();

                // Parses the page's JSON into H5toPayBean. A payMethod of "ALI_PAY" takes the
                // Alipay path; any other value, null included, takes the WeChat mini-program path.
                H5toPayBean bean = gson.fromJson(datas, new TypeToken<H5toPayBean>() {
                }.getType());
                String payType = bean.getPayMethod();

                if ("ALI_PAY".equals(payType)) {
                    LklPayUtils.INSTANCE.toAlipay(WebviewActivity.this, bean.getAlipayData());
                } else {
                    // Only delivery type, order numbers, total amount and time-out are copied from
                    // the page's order into the bean the pay utility takes.
                    LklWxPayH5SubmitOrderBean data = bean.getWxpayData();

                    LklWxPaySubmitOrderBean submitOrderBean = new LklWxPaySubmitOrderBean();
                    submitOrderBean.setDeliveryType(data.getDeliveryType());
                    submitOrderBean.setOrderNos(data.getOrderNos());
                    submitOrderBean.setPayTotalAmount(data.getPayTotalAmount());
                    submitOrderBean.setPayOutTime(data.getPayOutTime());
                    LklPayUtils.INSTANCE.toWXMiniProgramPay(WebviewActivity.this, submitOrderBean);
                }

            } catch (Exception e) {
                // Malformed JSON or missing pay data ends here; the toast is posted to the UI
                // thread because bridge calls arrive on a WebView thread.
                e.printStackTrace();
                runOnUiThread(() -> ToastUtils.showCenterToast(WebviewActivity.this, "支付数据异常，无法发起支付"));
            }

        }

        /**
         * Parses a MiniPayBean and stores the delivery type in MMKV as from_pay_type: 1 for
         * LOCAL_FAST_DEL, 2 for LOCAL_DEL_GOODS, and unchanged for any other type. It then picks
         * Alipay or WeChat by the last three characters of the package field.
         */
        private void toUnionPay(String datas) {
            Gson gson = new Gson();
            String wxMsg = gson.toJson(datas);
            Log.e("tcPlayFunction", datas);
            miniPayBean = new MiniPayBean();
            miniPayBean = gson.fromJson(datas, MiniPayBean.class);
            if (miniPayBean.getData().getDeliveryType().equals("LOCAL_FAST_DEL")) {//跳秒送流程
                MMKV.defaultMMKV().encode("from_pay_type", 1);
            } else if (miniPayBean.getData().getDeliveryType().equals("LOCAL_DEL_GOODS")) {
                MMKV.defaultMMKV().encode("from_pay_type", 2);
            }

            //支付宝

            if (getLastThreeCharacters(miniPayBean.getData().getFrontendParam().getPackageX()).equals("ALI")) {
                // The Alipay path needs the Alipay app installed: the front-end params get the app
                // scheme, are serialized to JSON and sent through UnifyPayPlugin with the channel
                // code shown. Otherwise a toast asks the user to install the app.
                if (AppUtil.isAppInstalled(WebviewActivity.this, "com.eg.android.AlipayGphone")) {
                    miniPayBean.getData().getFrontendParam().setAppScheme("com.syrizo.fanmiaoshopmall.web");

                    wxMsg = gson.toJson(miniPayBean.getData().getFrontendParam());
                    LogUtils.e("aliMsg-----", wxMsg);
                    UnifyPayRequest request = new UnifyPayRequest();
                    request.payChannel = "04";
                    request.payData = wxMsg;
                    // 调用pay方法，唤起支付

                    UnifyPayPlugin.getInstance(WebviewActivity.this).sendPayRequest(request);
                } else {
                    ToastUtils.showCenterToast(WebviewActivity.this, "请先安装支付宝");
                }

            } else {//微信

                //清空微信支付返回数据
                SharedPreferencesUtils.saveString(WebviewActivity.this, "JumpWchat", "");
                // On the WeChat path the "JumpWchat" flag is cleared first and the params from
                // getFrontendParamDTO are serialized; the mini program opens only if WeChat is
                // installed.
                wxMsg = gson.toJson(getFrontendParamDTO());
                if (AppUtil.isAppInstalled(WebviewActivity.this, "com.tencent.mm")) {
                    JumpWchat(wxMsg);
                } else {
                    ToastUtils.showCenterToast(WebviewActivity.this, "请先安装微信");

                }

            }

        }

        /**
         * 跳转小程序
         *
         * @param wxMsg
         */
        private void JumpWchat(String wxMsg) {
            // Opens the released mini program at its pay page with the JSON appended unencoded as
            // the parms query value, then sets the "JumpWchat" flag that toUnionPay clears before
            // each attempt.
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, CommonConstants.appId);

            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = CommonConstants.wxid_fm; // 小程序原始id
            req.path = "/pages/AnzIosPay/pay?parms=" + wxMsg;//拉起小程序页面的可带参路径
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版

            api.sendReq(req);
            SharedPreferencesUtils.saveString(WebviewActivity.this, "JumpWchat", "JumpWchat");
        }

        private String getLastThreeCharacters(String str) {
            // Returns the last three characters, so "X_ALI" gives "ALI"; strings of three or fewer
            // characters, and null, come back unchanged.
            if (str != null && str.length() > 3) {
                return str.substring(str.length() - 3);
            } else {
                return str;
            }
        }

        //商品列表详情文档
        @SuppressLint("LongLogTag")
        @JavascriptInterface
        public void BtnFunction(String datas) {
            // Parses the page's JSON and routes by AAAkey to the goods, shop or article detail
            // screen, passing the value's id; any other key does nothing.
            if (datas != null) {
                Gson gson = new Gson();
                WebViewModulEty webViewModulEty = gson.fromJson(datas, WebViewModulEty.class);
                webViewModulEty.getValue();
                String key = webViewModulEty.getAAAkey();
                switch (key) {
                    case "goodDetails":   //商品列表 跳转详情
                        IntentUtil.get().goActivity(WebviewActivity.this, GoodsDetailsActivity.class, webViewModulEty.getValue().getId());
                        break;
                    case "shopDetails":   //商家
                        IntentUtil.get().goActivity(WebviewActivity.this, StroeDetailsMainActivity.class, webViewModulEty.getValue().getId());
                        break;
                    case "noteDetails":   //文章详情

                        IntentUtil.get().goActivity(WebviewActivity.this, ArtcleMainActivity.class, webViewModulEty.getValue().getId());
                        break;
                    default:
                }

            }
        }

        //登录:js的执行代码
        @JavascriptInterface
        public void goLogin() {
            // NEW_TASK with CLEAR_TASK removes the existing task, so pressing back from login
            // cannot return to this page.
            Intent intent = new Intent(WebviewActivity.this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        // 是否从购物车中获取虚拟红包值
        @JavascriptInterface
        public void getUseVirtualRedEnvelope() {
            // Forwards the request as a REQUEST_BASKET_FRAGMENT event on the default EventBus for
            // any subscriber that handles it.
            EventBus.getDefault().post(new MessageEvent("REQUEST_BASKET_FRAGMENT"));
        }

        /**
         * 请求相机、储存卡和电话权限
         *
         * @param requestCode 请求码
         * @param mode        未使用
         */
        private void requestPermission(int requestCode, int mode) {
            // Delegates to decodePermission; the result comes back in onRequestPermissionsResult
            // under the same code.
            decodePermission(requestCode);
        }

        private void decodePermission(int requestCode) {
            String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE};
            // Camera, storage-read and phone permissions in one platform request; with code 2, a
            // granted CAMERA entry opens the gallery.
            requestPermissions(permissions, requestCode);
        }

    }

    /**
     * Popup window
     *
     * @param container elem
     */
    private void showPopupWindow(View container) {
        // Inflates the upload choice sheet and attaches a new PopupWindowClickListener to each of
        // its three buttons.
        LinearLayout contentView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.capture_avatar_dialog, null, false);
        LinearLayout cv = contentView.findViewById(R.id.popup_window);
        Button btnSelectFrom = cv.findViewById(R.id.btn_select_from);
        Button btnSelectCamera = cv.findViewById(R.id.btn_select_camera);
        Button btnSelectCancel = cv.findViewById(R.id.btn_select_cancel);

        btnSelectFrom.setOnClickListener(new PopupWindowClickListener());
        btnSelectCamera.setOnClickListener(new PopupWindowClickListener());
        btnSelectCancel.setOnClickListener(new PopupWindowClickListener());

        // Focusable (last argument true), so outside touches and the back key go to the popup;
        // with outside touch enabled, those dismiss it.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setOutsideTouchable(true); // 点击popupwindow外部取消popupwindow
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity to half opacity while the sheet is shown; the dismiss listener
        // restores 1.0.
        lp.alpha = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every dismissal, whether by button, outside touch or back key, cancels an upload
                // that is still pending, so the page is not left waiting.
                clearUploadMessage();
                lp.alpha = 1.0f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
        mPopupWindow.setAnimationStyle(R.style.SelectAnim);
        // A transparent background drawable, so only the inflated layout's own background is
        // drawn.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Anchored to the bottom centre of the window, full width.
        mPopupWindow.showAtLocation(container, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress is applied only while the bar is visible, that is between onPageStarted and
            // onPageFinished.
            if (mProgressBar != null && mProgressBar.getVisibility() == View.VISIBLE) {
                mProgressBar.setProgress(newProgress);
            }
        }

        /**
         * 上传图片
         *
         * @param webView
         * @param filePathCallback
         * @param fileChooserParams
         * @return
         */
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true takes over the chooser, so the stored callback must later get exactly
            // one answer, from onActivityResult or from clearUploadMessage.
            WebviewActivity.this.filePathCallback = filePathCallback;
            showPopupWindow(webView);
            return true;
        }

    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // http and https links load in this same WebView; returning true marks the navigation
            // as handled here.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                // 如果链接是以http://或https://开头，表示是网页链接，直接加载并返回true
                view.loadUrl(url);
                return true;
            } else {
                // 如果链接是自定义协议，需要通过Intent打开对应的应用程序
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                    finish();
                } else {
                    // 如果没有应用可以处理此协议链接，给出提示
                    Toast.makeText(WebviewActivity.this, "没有找到可以处理该链接的应用", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        }

        //在页面开始加载时调用，显示进度条
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Recorded as each page starts, before bridge calls from the new page, so getAuto
            // checks the page that is loading now.
            pageUrl = url;
            showProgressBar();
        }

        //在页面加载结束时调用,像频繁操作view的工作可以放在这~例如更新ui
        @Override
        public void onPageFinished(WebView view, String url) {
            // Hides and resets the bar so showProgressBar, which acts only on a GONE bar, can show
            // it for the next page; image loading is also unblocked.
            webView.getSettings().setBlockNetworkImage(false);
            mProgressBar.setVisibility(View.GONE);
            mProgressBar.setProgress(0);
        }

        //当加载错误时回调
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        //当加载SSL错误时回调
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load, so the page is not shown.
            if (handler != null) {
                handler.cancel();
            }
        }


    }

}
