/*
 * Runs the settings screen. initView binds the layout, restores the personalised-recommendation
 * switch and shows the logout entry only while a token is held. initListener sends every row's
 * click to onClick. Plain rows open their own activity, and the four policy rows go through goWeb,
 * which wraps a title and a page path into a WebviewEty for WebviewActivity. The switch state
 * lives in SPUtil under is_personalization_able. logout() clears the in-memory and saved login
 * before restarting the task at MainActivity.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.setting;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.SPUtil;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.databinding.ActivitySettingBinding;
import com.syrizo.fanmiaoshopmall.mvp.compose.im.service.StopServiceUtils;
import com.syrizo.fanmiaoshopmall.mvp.compose.versioninfo.VersionInfoActivity;
import com.syrizo.fanmiaoshopmall.mvp.model.webview.PolicyEty;
import com.syrizo.fanmiaoshopmall.mvp.model.webview.WebviewEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.TaskNo;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.main.MainActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.webview.WebviewActivity;

/**
 * Settings: profile, phone and password edits, version, the H5 policy pages, the personalised
 * recommendation switch, logout and account cancellation.
 */
public class SettingActivity extends BaseActivity {
    private ActivitySettingBinding binding;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        super.initView();
        // Binds to the first child of the content frame instead of inflating, so the layout from
        // getLayoutResId must already be attached when initView runs.
        binding = ActivitySettingBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        setTitle3("设置", R.mipmap.ic_back, "", this);
        binding.tbPersonaliza.setChecked(SPUtil.getBoolean("is_personalization_able", true));
        // The logout entry is hidden whenever MyApplication.Authorization equals the empty string,
        // the same value logout() stores.
        binding.tvOutLogin.setVisibility("".equals(MyApplication.Authorization) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.llMineInfo.setOnClickListener(this);
        binding.llEditPhone.setOnClickListener(this);
        binding.llEditPwd.setOnClickListener(this);
        binding.llVersionCode.setOnClickListener(this);
        binding.llAboutUs.setOnClickListener(this);
        binding.llStatement.setOnClickListener(this);
        binding.llTermService.setOnClickListener(this);
        binding.llYszc.setOnClickListener(this);
        binding.tvOutLogin.setOnClickListener(this);
        binding.llAccountCancel.setOnClickListener(this);
        // Writes on every toggle under the key read in initView, whose default of true means the
        // switch starts on until the user changes it.
        binding.tbPersonaliza.setOnCheckedChangeListener((button, checked) ->
                SPUtil.put("is_personalization_able", checked));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        // iv_left gets no listener in initListener; a click on it that reaches here closes the
        // screen.
        if (id == R.id.iv_left) {
            finish();
        } else if (id == R.id.ll_mine_info) {
            IntentUtil.get().goActivity(this, BusinessInfoActivty.class);
        } else if (id == R.id.ll_edit_phone) {
            IntentUtil.get().goActivity(this, EditPhoneActivity.class);
        } else if (id == R.id.ll_edit_pwd) {
            IntentUtil.get().goActivity(this, EditPwdActivity.class);
        } else if (id == R.id.ll_version_code) {
            IntentUtil.get().goActivity(this, VersionInfoActivity.class);
        } else if (id == R.id.ll_about_us) {
            goWeb("关于我们", TaskNo.ABOUT_US);
        } else if (id == R.id.ll_statement) {
            goWeb("免责声明", TaskNo.DISCLAIMER);
        } else if (id == R.id.ll_term_service) {
            goWeb("服务条款", TaskNo.FUWUTK);
        } else if (id == R.id.ll_yszc) {
            // Unlike the three rows above, passes a literal page path instead of a TaskNo
            // constant.
            goWeb("隐私政策", "gamma-h5/pages/DisH5Item/common/pageText/index?code=MALL_SYS&type=MS_YINSHIZEC");
        } else if (id == R.id.tv_out_login) {
            logout();
        } else if (id == R.id.ll_account_cancel) {
            IntentUtil.get().goActivity(this, AccountCancellationActivity.class);
        }
    }

    /**
     * The title goes into the entry's code and the url into its PolicyEty's policyUrl;
     * WebviewActivity receives the whole WebviewEty as its extra.
     */
    private void goWeb(String title, String url) {
        WebviewEty<PolicyEty> webviewEty = new WebviewEty<>();
        webviewEty.setCode(title);
        PolicyEty policyEty = new PolicyEty();
        policyEty.setPolicyUrl(url);
        webviewEty.setData(policyEty);
        IntentUtil.get().goActivity(this, WebviewActivity.class, webviewEty);
    }

    /**
     * Logs out as AccountCancellationActivity does: clears the token in memory and the saved login,
     * restarts at MainActivity and stops the IM service.
     */
    private void logout() {
        MyApplication.Authorization = "";
        SharedPreferences.Editor editor = getSharedPreferences("APP_LOGIN_INFO", MODE_PRIVATE).edit();
        // Writing null for a key removes it in SharedPreferences, so these four lines delete the
        // saved account, password, platform and token.
        editor.putString("account", null);
        editor.putString("password", null);
        editor.putString("platform", null);
        editor.putString("Authorization", null);
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();
        // NEW_TASK with CLEAR_TASK drops every activity in the task, so Back cannot return to this
        // screen after logout.
        startActivity(new Intent(this, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        StopServiceUtils.INSTANCE.stopImChatService();
    }
}
