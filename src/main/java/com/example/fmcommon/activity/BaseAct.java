/*
 * Base for data-binding activities. onCreate locks the screen to portrait, registers the activity
 * with ActivityCollector, and inflates the onBindLayout layout into mBinding. It then calls the
 * subclass hooks in a fixed order: initListeningEvent, initView, fetchData. The loading dialog
 * helpers hand off to LoadingDialogUtil, a touch-down that no view consumes hides the keyboard,
 * and doubleClickExit keeps a one-second window in mExitTime. onDestroy unbinds mBinding and
 * removes the activity from ActivityCollector, undoing the add made in onCreate.
 */
package com.example.fmcommon.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.fmcommon.utils.LoadingDialogUtil;
import com.rallafen.mall.common.utils.MyLog;

public abstract class BaseAct<VB extends ViewDataBinding> extends AppCompatActivity {
    protected VB mBinding;
    /**
     * Starts at 0, so the first doubleClickExit call always returns false, because the current
     * time minus 0 is far above 1000.
     */
    private long mExitTime;//双击back退出

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // Any exception from the orientation request is only printed, so creation goes on in
            // the default orientation.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
        MyLog.d("+++新建活动  ===> " + getClass().getSimpleName() + " <===");
        // mBinding is assigned here, before the hooks below run, so initListeningEvent, initView
        // and fetchData can all use it.
        setContentView((mBinding = DataBindingUtil.setContentView(this, onBindLayout())).getRoot());
        initListeningEvent();
        initView(savedInstanceState);
        //加载数据
        fetchData();
    }

    /**
     * 绑定布局
     */
    public abstract int onBindLayout();

    /**
     * 加载数据
     */
    protected abstract void fetchData();

    /**
     * 控件初始化
     */
    protected abstract void initView(Bundle savedInstanceState);

    /**
     * 初始化监听函数
     */
    protected abstract void initListeningEvent();

    public void showLoadingDialog() {
        LoadingDialogUtil.showLoadingDialog(this);
    }

    public void showLoadingDialog(String message) {
        LoadingDialogUtil.showLoadingDialog(this, message);
    }

    public void dismissLoadingDialog() {
        LoadingDialogUtil.dismissLoadingDialog();
    }

    public void dismissLoadingDialog(int delay) {
        MyLog.e("开始延迟");
        // The no-arg Handler posts to the calling thread's Looper, so when called from the main
        // thread the dismiss runs there after delay milliseconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MyLog.e("执行");
                LoadingDialogUtil.dismissLoadingDialog();
            }
        }, delay);
    }

    /*
     * 按下时隐藏软键盘
     * */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN hides the keyboard, and an activity's onTouchEvent only receives
        // touches that no view consumed.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            hintKb();
        }
        return super.onTouchEvent(event);
    }

    /**
     * 隐藏软键盘
     */
    public void hintKb() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            View currentFocus = getCurrentFocus();
            // hideSoftInputFromWindow needs the window token of an attached view, so nothing is
            // done without a focused, attached view.
            if (currentFocus != null && currentFocus.getWindowToken() != null) {
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 打开软键盘
     */
    public void openKb() {
        MyLog.d("打开软键盘");
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                MyLog.d("打开软键盘2");
                imm.showSoftInput(currentFocus, InputMethodManager.SHOW_FORCED);
            }
        }
    }

    /**
     * 监听返回，双击返回退出
     *
     * @return 一秒内第二次调用时返回true
     */
    public boolean doubleClickExit() {
        // Example: a first call at t=5000 stores 5000 and returns false, and a call at 5600 (600
        // ms later) returns true. A call at 6200 (1200 ms later) returns false and stores 6200.
        // Returning true does not reset mExitTime.
        if ((System.currentTimeMillis() - mExitTime) > 1000) {
            mExitTime = System.currentTimeMillis();
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mBinding is null if onCreate stopped before the binding step, so it is checked before
        // unbinding.
        if (mBinding != null) {
            mBinding.unbind();
        }
        MyLog.d("---销毁活动 " + getClass().getSimpleName());
        ActivityCollector.removeActivity(this);
    }
}
