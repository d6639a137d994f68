/*
 * Account cancellation screen. The confirm button only goes ahead when the agreement box is
 * ticked; then a centred popup asks for a second confirmation. Confirming runs logout(), which
 * empties the in-memory token, clears the saved login preferences, restarts MainActivity as a
 * fresh task and stops the IM chat service. While the popup is visible the activity window is
 * dimmed, and the popup's dismiss listener restores full opacity.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.setting;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.utils.ToastUtils;
import com.rallafen.mall.common.utils.Utils;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.compose.im.service.StopServiceUtils;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.main.MainActivity;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

import org.xutils.view.annotation.ViewInject;

public class AccountCancellationActivity extends BaseActivity {
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.cb_agree)
    private CheckBox cb_agree;
    @ViewInject(R.id.bbtn_yes)
    private BiscuitButton bbtn_yes;
    /**
     * Assigned only inside logout(); null until that runs.
     */
    private SharedPreferences sp = null;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_account_cancellation;
    }

    private boolean isAgree = false;

    @Override
    protected void initView() {
        super.initView();
        Utils.setStatusTextColor(true, this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Both clicks go to onClick. The checkbox has no listener; its state is read only when the
        // confirm button is pressed.
        iv_back.setOnClickListener(this);
        bbtn_yes.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bbtn_yes:
                // With the box unticked, no popup opens; the user only gets a centred toast asking
                // them to accept the agreement first.
                if (cb_agree.isChecked()) {
                    //显示弹框 再次确认后跳转
                    showPopup(view);
                } else {
                    ToastUtils.showCenterToast(AccountCancellationActivity.this, "请先同意协议");
                }
                break;
        }
    }

    private void showPopup(View v) {
        View view = LayoutInflater.from(AccountCancellationActivity.this)
                .inflate(R.layout.popwindow_sbmit, null);
        // Passing true makes the popup focusable when it is built; setFocusable(false) below turns
        // focus off again.
        PopupWindow window = new PopupWindow(view,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                true);
        BiscuitButton bbtn_close = view.findViewById(R.id.bbtn_close);//设置按钮关闭
        BiscuitButton bbtn_send = view.findViewById(R.id.bbtn_send); //设置按钮
        bbtn_send.setOnClickListener(view1 -> {
            //取消账户
            window.dismiss();
            logout();
        });
        bbtn_close.setOnClickListener(view1 -> {
            window.dismiss();
        });
        window.setAnimationStyle(android.R.style.Animation_Dialog);

        // With focus and outside touches both off, tapping outside does not close the popup, so it
        // closes only through its two buttons.
        window.setFocusable(false);//设置非阻塞模式
        window.setOutsideTouchable(false);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Dims the whole activity window to half opacity behind the popup; the dismiss listener
        // sets alpha back to 1.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.5f;
        getWindow().setAttributes(layoutParams);

        window.showAtLocation(v, Gravity.CENTER, 0, 0);
        // Both buttons call dismiss() first, so this restore runs on either path, including just
        // before logout() starts the next activity.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1f;
                getWindow().setAttributes(layoutParams);
            }
        });
    }

    private void logout() {
        // Clears the token held on the application instance before the stored copy is cleared.
        MyApplication.getInstance().Authorization = "";

        sp = this.getSharedPreferences("APP_LOGIN_INFO", MODE_PRIVATE);//实例化SharedPreferences对象
        SharedPreferences.Editor editor = sp.edit();//实例化SharedPreferences.Editor对象
        // Each saved login key is overwritten with null; apply() writes asynchronously, so this
        // call does not wait for the disk write.
        editor.putString("account", null);
        editor.putString("password", null);
        editor.putString("platform", null);
        editor.putString("Authorization", null);
        editor.apply();
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task, this one
        // included, so Back cannot return to the settings screens.
        this.startActivity(new Intent(AccountCancellationActivity.this,
                MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // Runs after the restart has been requested, not before.
        StopServiceUtils.INSTANCE.stopImChatService();
    }
}
