/*
 * Shows a one-tap login screen with a masked phone number and an agreement box whose state sets
 * the login button's color. With the box checked, tapping login shows a loading state and, 500 ms
 * later on the main thread, toasts success, starts the IM chat service and opens MainActivity;
 * this code sends no login request. The other button opens LoginActivity.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.login;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.ToastUtils;
import com.rallafen.mall.common.utils.Utils;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.compose.im.service.StopServiceUtils;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.main.MainActivity;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

import org.xutils.view.annotation.ViewInject;

public class OneClickLoginActivity extends BaseActivity {

    @ViewInject(R.id.bbtn_pwd_login)
    BiscuitButton bbtn_pwd_login;

    @ViewInject(R.id.bbtn_other_login)
    BiscuitButton bbtn_other_login;

    @ViewInject(R.id.cb_login_agree)
    CheckBox cb_login_agree;

    @ViewInject(R.id.tv_phone)
    TextView tv_phone;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_one_click_login;
    }

    @Override
    protected void initView() {
        super.initView();
        // Sets the starting color from the box's layout state, since the listener below fires only
        // on later changes.
        if (cb_login_agree.isChecked()) {
            bbtn_pwd_login.setBackgroundColor(ContextCompat.getColor(this, com.rallafen.mall.common.R.color.color_13D066));
        } else {
            bbtn_pwd_login.setBackgroundColor(ContextCompat.getColor(this, com.rallafen.mall.common.R.color.color_9CDDBB));
        }

        cb_login_agree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                bbtn_pwd_login.setBackgroundColor(ContextCompat.getColor(this, com.rallafen.mall.common.R.color.color_13D066));
            } else {
                bbtn_pwd_login.setBackgroundColor(ContextCompat.getColor(this, com.rallafen.mall.common.R.color.color_9CDDBB));
            }
        });


        String phone = "13912345678";

        // Keeps the first three and last four digits: for "13912345678", substring(3, 7) is
        // "1234", giving "139****5678". replace swaps every occurrence of those four characters,
        // not just the one at index 3.
        String maskedPhone = phone.replace(phone.substring(3, 7), "****");
        tv_phone.setText(maskedPhone);

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Sets dark status-bar text before the click listeners are attached.
        Utils.setStatusTextColor(true, this);
        bbtn_pwd_login.setOnClickListener(this);
        bbtn_other_login.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bbtn_other_login://其他方式登录
                IntentUtil.get().goActivityKill(this, LoginActivity.class);
                break;
            case R.id.bbtn_pwd_login://密码登录
                if (cb_login_agree.isChecked()) {
                    bbtn_pwd_login.setText("登录中。。。");
                    bbtn_pwd_login.setLoading(true);
                    bbtn_pwd_login.setLoadingColors(0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF);
                    // A Handler made here binds to the main looper, so the delayed block may show
                    // toasts and start activities.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        ToastUtils.showCenterToastImg(this, "登录成功", true);
                        StopServiceUtils.INSTANCE.startImChatService();
                        IntentUtil.get().goActivityKill(this, MainActivity.class);
                    }, 500);
                } else {
                    // Without agreement only a toast shows; the button never enters the loading
                    // state.
                    ToastUtils.showCenterToast(this, "阅读并同意协议");
                }

                break;

            default:
                break;
        }
    }
}
