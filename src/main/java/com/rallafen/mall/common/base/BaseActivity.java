/*
 * Base for the app's screens. onCreate inflates the layout from getLayoutResId() through an
 * overridden setContentView, which sets up the status bar, xUtils injection, the shared dialogs,
 * the bold typeface and the title bar view, then calls the initView and initListener hooks before
 * initData runs. Subclasses fill the title bar through the setTitle variants, which look up
 * children of the rl_title view and do nothing when the layout has none. The activity adds itself
 * to BaseApplication's running list on resume and removes itself on destroy. It also offers
 * helpers for alert dialogs, a centered toast and hiding the soft keyboard.
 */
package com.rallafen.mall.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.rallafen.mall.common.R;
import com.rallafen.mall.common.dialog.LoadingDialog;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.MyLog;
import com.rallafen.mall.common.utils.StringUtils;
import com.rallafen.mall.common.widgets.IosAlertDialog;
import com.rallafen.mall.common.xpop.BaseCenterPop;
import com.gyf.barlibrary.ImmersionBar;

import org.xutils.x;

/**
 * Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener{

    private TextView mLeftTv;
    private ImageView mLeftIv;
    private LinearLayout mLeftLil;
    private TextView mRightTv;
    private ImageView mRightIv;
    private TextView mTitleTv;
    private ImageView mTitleIv;
    /**
     * Static, so every instance shares one Intent; each setContentView call replaces it, and the
     * alert helpers only change its target class before starting it.
     */
    private static Intent intent;
    private Toast mToast;
    public BaseApplication baseApp;
    /**
     * Set to the application context in setContentView, not to the activity, so it cannot be
     * passed where an Activity is required, such as the casts in alertShowFinsh.
     */
    public Context mContext = null;
    public BaseCenterPop centerPop;
    protected boolean ISisExternalSkin = false;
    protected String TAG = this.getClass().getSimpleName();
    protected Typeface mBoldTypeface; //改变字体
    public View titleView;
    /**
     * Reset to false by initView, so subclasses that override initView keep this reset only if
     * they call super.
     */
    public boolean isProcessing=false;
    public LoadingDialog loadProgressDialog;
    public ImmersionBar mImmersionBar;
    public IosAlertDialog myDialog;

    protected void initView(){
        isProcessing=false;
    }

    @Override
    public void setContentView(int layoutResID) {
        // super must run first so that rl_title and the injected views resolve against the new
        // layout.
        super.setContentView(layoutResID);
        MyLog.d("+++新建活动   " + getClass().getSimpleName());
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true,0.2f);
        mImmersionBar.init();
        // xUtils injects this activity's annotated views and handlers, which needs the content
        // view to be set already.
        x.view().inject(this);
        mContext = getApplicationContext();
        centerPop = new BaseCenterPop(this);
        baseApp = BaseApplication.getInstance();
        intent = new Intent();
        // Null when the layout has no rl_title, and then every setTitle variant does nothing.
        titleView = findViewById(R.id.rl_title);
        myDialog = new IosAlertDialog(this).builder();
        loadProgressDialog = new LoadingDialog(this,"请求中");
        // Loaded from assets on every setContentView call; createFromAsset throws if the font file
        // is missing.
        mBoldTypeface = Typeface.createFromAsset(getAssets(),"AlimamaShuHeiTi-Bold.otf");
        // Runs after every field above is set, so subclass overrides of initView and initListener
        // can use them.
        initView();
        initListener();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A non-null bundle means the activity is being recreated; the package's launch intent is
        // then started with CLEAR_TOP, and creation still continues below.
        if (savedInstanceState != null) {
            Intent intent = getBaseContext().getPackageManager()
                    .getLaunchIntentForPackage(getBaseContext().getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        LogUtils.e("CurrentActivity","CurrentActivity==="+TAG);
        super.onCreate(savedInstanceState);
        // Goes through the overridden setContentView, so initView and initListener have already
        // run when initData is called.
        setContentView(getLayoutResId());
        // Runs on every activity creation, as BaseApplication also does once at startup.
        handleSSLHandshake.handleSSLHandshake();
        initData(savedInstanceState);

    }


    protected void initData(Bundle savedInstanceState) {

    }

    protected void initListener() {

    }

    protected abstract  int getLayoutResId();

    /**
     * 代码中控件的查找
     *
     * @param parent 父元素
     * @param id     资源
     */
    public <T extends View> T findView(View parent, int id) {
        return (T) parent.findViewById(id);
    }

    /**
     * Fills only the left side: centerIds is the left text resource (0 hides it), rightIds is
     * always set as the left icon, and ol handles clicks on the left text and on the lil_left
     * container.
     */
    public void setTitle(int centerIds, int rightIds, View.OnClickListener ol) {
        if (titleView != null) {
            mLeftTv = findView(titleView, R.id.tv_left);
            mLeftIv = findView(titleView, R.id.iv_left);
            mLeftLil = findView(titleView, R.id.lil_left);
            if (centerIds == 0)
                mLeftTv.setVisibility(View.GONE);
            else {
                mLeftTv.setVisibility(View.VISIBLE);
                mLeftTv.setText(centerIds);
            }
            // There is no zero check here; setImageResource(0) leaves the view with no image.
            mLeftIv.setImageResource(rightIds);
            mLeftTv.setOnClickListener(ol);
            mLeftLil.setOnClickListener(ol);
        }

    }

    /**
     * leftIds becomes the right text (empty hides it, otherwise it gets ol), centerIds the left
     * text and rightIds the left icon; ol goes to lil_left and the right text, not to iv_left
     * directly.
     */
    public void setTitle(String centerIds, int
            rightIds, String leftIds, View.OnClickListener ol) {
        if (titleView != null) {
            mLeftTv = findView(titleView, R.id.tv_left);
            mLeftIv = findView(titleView, R.id.iv_left);
            mLeftLil = findView(titleView, R.id.lil_left);
            mRightTv = findView(titleView, R.id.tv_right);
            if (StringUtils.isEmpty(leftIds)) {
                mRightTv.setVisibility(View.GONE);
            } else {
                mRightTv.setVisibility(View.VISIBLE);
                mRightTv.setOnClickListener(ol);
                mRightTv.setText(leftIds);
            }
            if (StringUtils.isEmpty(centerIds)){
                mLeftTv.setVisibility(View.GONE);
            }else{
                mLeftTv.setVisibility(View.VISIBLE);
                mLeftTv.setText(centerIds);
            }
            mLeftIv.setImageResource(rightIds);
            mLeftLil.setOnClickListener(ol);
        }
    }

    /**
     * Same as the int version but with a string left text, hidden when isEmptyAndNull is true, and
     * with ol attached only to lil_left.
     */
    public void setTitle(String centerIds, int rightIds, View.OnClickListener ol) {
        if (titleView != null) {
            mLeftTv = findView(titleView, R.id.tv_left);
            mLeftIv = findView(titleView, R.id.iv_left);
            mLeftLil = findView(titleView, R.id.lil_left);
            if (StringUtils.isEmptyAndNull(centerIds)){
                mLeftTv.setVisibility(View.GONE);
            }else{
                mLeftTv.setVisibility(View.VISIBLE);
                mLeftTv.setText(centerIds);
            }
            mLeftIv.setImageResource(rightIds);
            mLeftLil.setOnClickListener(ol);
        }
    }


    /**
     * Centre-title layout: leftIds is the right icon, rightIds the left icon and centerIds the
     * title text. Each 0 hides its view, and ol is attached only to the icons that are shown.
     * Example: setTitle(titleRes, backIcon, 0, this) shows the back icon and the title and hides
     * the right icon.
     */
    public void setTitle(int centerIds, int rightIds, int leftIds, View.OnClickListener ol) {
        if (titleView != null) {
            mRightIv = findView(titleView, R.id.iv_right);
            mLeftIv = findView(titleView, R.id.iv_left);
            mTitleTv = findView(titleView, R.id.tv_title);
            mTitleIv = findView(titleView, R.id.iv_title);
            if (leftIds == 0) {
                mRightIv.setVisibility(View.GONE);
            } else {
                mRightIv.setVisibility(View.VISIBLE);
                mRightIv.setOnClickListener(ol);
                mRightIv.setImageResource(leftIds);
            }
            if (rightIds == 0) {
                mLeftIv.setVisibility(View.GONE);
            } else {
                mLeftIv.setVisibility(View.VISIBLE);
                mLeftIv.setOnClickListener(ol);
                mLeftIv.setImageResource(rightIds);
            }
            if (centerIds == 0)
                mTitleTv.setVisibility(View.GONE);
            else {
                mTitleTv.setVisibility(View.VISIBLE);
                mTitleTv.setText(centerIds);
            }
        }

    }
    /**
     * Like the int version, but the title string is set without changing tv_title's visibility, so
     * a title hidden by an earlier call stays hidden.
     */
    public void setTitle1(String centerIds1, int rightIds, int leftIds, View.OnClickListener ol) {
        if (titleView != null) {
            mRightIv = findView(titleView, R.id.iv_right);
            mLeftIv = findView(titleView, R.id.iv_left);
            mTitleTv = findView(titleView, R.id.tv_title);
            mTitleIv = findView(titleView, R.id.iv_title);
            if (leftIds == 0) {
                mRightIv.setVisibility(View.GONE);
            } else {
                mRightIv.setVisibility(View.VISIBLE);
                mRightIv.setOnClickListener(ol);
                mRightIv.setImageResource(leftIds);
            }
            if (rightIds == 0) {
                mLeftIv.setVisibility(View.GONE);
            } else {
                mLeftIv.setVisibility(View.VISIBLE);
                mLeftIv.setOnClickListener(ol);
                mLeftIv.setImageResource(rightIds);
            }
            mTitleTv.setText(centerIds1);
        }
    }

    /**
     * rightSize goes to setTextColor, so it must be a color value such as 0xFF333333, not a size
     * or a resource id; it is applied even when the right text is hidden.
     */
    public void setTitle2(int centerIds, int rightIds, String leftIds,int rightSize, View.OnClickListener ol) {
        if (titleView != null) {
            mRightIv = findView(titleView, R.id.iv_right);
            mLeftIv = findView(titleView, R.id.iv_left);
            mTitleTv = findView(titleView, R.id.tv_title);
            mRightTv = findView(titleView, R.id.tv_right);
            if (rightIds == 0) {
                mLeftIv.setVisibility(View.GONE);
            } else {
                mLeftIv.setVisibility(View.VISIBLE);
                mLeftIv.setOnClickListener(ol);
                mLeftIv.setImageResource(rightIds);
            }
            if (StringUtils.isEmpty(leftIds)){
                mRightTv.setVisibility(View.GONE);
            }else{
                mRightTv.setVisibility(View.VISIBLE);
                mRightTv.setOnClickListener(ol);
                mRightTv.setText(leftIds);

            }
            if (centerIds == 0)
                mTitleTv.setVisibility(View.GONE);
            else {
                mTitleTv.setVisibility(View.VISIBLE);
                mTitleTv.setText(centerIds);
            }
            mRightTv.setTextColor(rightSize);

        }
    }
    /**
     * A non-empty centerIds only sets the text and, unlike the int variants, does not make
     * tv_title visible again; rightIds 0 hides the left icon.
     */
    public void setTitle3(String centerIds, int rightIds, String leftIds, View.OnClickListener ol) {

        if (titleView != null) {
            mRightIv = findView(titleView, R.id.iv_right);
            mLeftIv = findView(titleView, R.id.iv_left);
            mTitleTv = findView(titleView, R.id.tv_title);
            mRightTv = findView(titleView, R.id.tv_right);
            if (rightIds == 0) {
                mLeftIv.setVisibility(View.GONE);
            } else {
                mLeftIv.setVisibility(View.VISIBLE);
                mLeftIv.setOnClickListener(ol);
                mLeftIv.setImageResource(rightIds);
            }
            if (StringUtils.isEmpty(centerIds)){
                mTitleTv.setVisibility(View.GONE);
            }else{
                mTitleTv.setText(centerIds);
            }
            if (StringUtils.isEmpty(leftIds)){
                mRightTv.setVisibility(View.GONE);
            }else{
                mRightTv.setVisibility(View.VISIBLE);
                mRightTv.setOnClickListener(ol);
                mRightTv.setText(leftIds);
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // addRunActivity skips duplicates, so an activity that resumes repeatedly keeps a single
        // entry.
        baseApp.addRunActivity(BaseActivity.this);
    }



    @Override
    protected void onPause() {
        super.onPause();
        // The keyboard can only be hidden when some view has focus, because that view supplies the
        // window token.
        if(getCurrentFocus() != null) {
            ((InputMethodManager) (getSystemService(Context.INPUT_METHOD_SERVICE))).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    0); // 隐藏软键盘
        }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }
    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, so the running list no longer offers this activity to
        // exitApp or to the clearing helpers.
        baseApp.removeRunActivity(BaseActivity.this);
        if (mImmersionBar != null)
            mImmersionBar.destroy();  //必须调用该方法，防止内存泄漏
        super.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent only receives touches that no view consumed. While a view has
        // focus, such a touch hides the keyboard and returns the hide call's boolean in place of
        // super's result.
        if (getCurrentFocus() != null)
            return ((InputMethodManager) (getSystemService(Context.INPUT_METHOD_SERVICE))).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    0);
        return super.onTouchEvent(event);
    }

    /**
     * 弹出提示框
     */
    public void alertShow(String msg) {
        // myDialog is a single builder per activity and is reconfigured on each call; the confirm
        // listener is empty and the cancel button gets a null listener, so this dialog only
        // informs.
        myDialog
                .setGone()
                .setTitle("提示")
                .setMsg(msg)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }

    public void alertShowFinsh(String msg,Context context) {
        // context must be an Activity, because the confirm handler casts it and finishes it;
        // passing mContext would throw ClassCastException.
        myDialog
                .setGone()
                .setTitle("提示")
                .setMsg(msg)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((Activity)context).finish();
                    }
                }).show();
    }

    public void alertShow(String msg, final Context a, final Class<? extends Activity> c) {
        myDialog
                .setGone()
                .setTitle("提示")
                .setMsg(msg)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reuses the shared static intent, only retargeting it to c before
                        // starting it from a.
                        intent.setClass(a, c);
                        a.startActivity(intent);
                    }
                }).show();
    }

    public void alertShowFinsh(String msg, final Context a, final Class<? extends Activity> c) {
        myDialog
                .setGone()
                .setTitle("提示")
                .setMsg(msg)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starts c and then finishes a, which must be an Activity for the cast to
                        // succeed.
                        intent.setClass(a, c);
                        a.startActivity(intent);
                        ((Activity)a).finish();
                    }
                }).show();
    }
    public void showCenterToast(String msg) {
        // Cancelling the previous toast makes rapid calls replace the message instead of queueing
        // behind it.
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
        View mLayout = getLayoutInflater().inflate(R.layout.view_toast, null);
        TextView textView = mLayout.findViewById(R.id.toast_msg);
        textView.setText(msg);
        // Built on the application context with the custom inflated view, centered with zero
        // offsets.
        mToast = new Toast(getApplicationContext());
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setView(mLayout);
        mToast.show();
    }

    /**
     * Unlike onPause, this uses HIDE_NOT_ALWAYS, which leaves a keyboard opened with SHOW_FORCED
     * in place; it returns without effect when nothing has focus or the focused view has no window
     * token.
     */
    public void hintKb() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            View view = getCurrentFocus();
            if (view == null || view.getWindowToken() == null){
                return;
            }
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * True only when v is an EditText and the event lies outside its box, which is built from its
     * window location plus its size; strict comparisons count the border as outside. Example: an
     * EditText at (100,200) sized 300x80 spans x 100..400 and y 200..280, so a touch at (150,250)
     * returns false and one at (50,250) returns true. The event's x and y are compared as window
     * coordinates.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    protected void clickListen(View v){

    }

    /**
     * Default no-op for the OnClickListener this class implements; passing this as ol to a
     * setTitle variant routes title clicks here, so subclasses override it.
     */
    @Override
    public void onClick(View v) {

    }
}
