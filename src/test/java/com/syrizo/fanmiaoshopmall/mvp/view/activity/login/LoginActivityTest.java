/*
 * Exercises password login against StandIn's server. submit builds LoginActivity, fills account
 * and password, ticks the agreement box and presses login without waiting, so each test awaits the
 * outcome it expects. A correct password finishes the screen and stores the token both in
 * MyApplication.Authorization and in the APP_LOGIN_INFO preferences. A wrong one shows the
 * server's message in a toast and keeps the screen. The cold-start test seeds saved credentials
 * with a rejected token, lets SplashActivity's silent login replace it, then opens MainActivity
 * from the splash's intent and checks the Mine tab shows the logged-in phone.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.StandIn;
import com.rallafen.mall.common.utils.SPUtils;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class LoginActivityTest {

    /**
     * Returns as soon as login is pressed; the reply arrives later, so callers must await.
     */
    private LoginActivity submit(String account, String password) throws Exception {
        // Its result is not used; it is called before the activity is built.
        StandIn.server();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_login_user)).setText(account);
        ((EditText) activity.findViewById(R.id.edt_login_pwd)).setText(password);
        ((CheckBox) activity.findViewById(R.id.cb_login_agree)).setChecked(true);
        activity.findViewById(R.id.bbtn_pwd_login).performClick();
        return activity;
    }

    /** The RSA-encrypted password is checked by the server; its token is kept by the app and in APP_LOGIN_INFO. */
    @Test
    public void logsInWithAccountAndPassword() throws Exception {
        // Cleared so the later check proves this login set it.
        MyApplication.Authorization = "";
        LoginActivity activity = submit(StandIn.CUSTOMER, "123456");
        // The screen finishing is the sign that login went through.
        StandIn.await(activity::isFinishing);
        // Mode 0 is MODE_PRIVATE, the usual mode for app preferences.
        SharedPreferences info = activity.getSharedPreferences("APP_LOGIN_INFO", 0);
        assertFalse(MyApplication.Authorization.isEmpty());
        assertEquals(MyApplication.Authorization, info.getString("Authorization", ""));
        assertEquals(StandIn.CUSTOMER, info.getString("account", ""));
    }

    /** A wrong password shows the server's message and keeps the screen. */
    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        LoginActivity activity = submit(StandIn.CUSTOMER, "000000");
        StandIn.await(() -> ShadowToast.getLatestToast() != null);
        Toast toast = ShadowToast.getLatestToast();
        // The toast uses a custom view, so its text is read from the toast_msg view inside it.
        assertEquals("账号或密码错误", ((TextView) toast.getView().findViewById(com.rallafen.mall.common.R.id.toast_msg)).getText().toString());
        assertFalse(activity.isFinishing());
    }

    /** A cold start whose saved token the server no longer takes: the splash's silent login keeps the fresh token, so the Mine tab is logged in. */
    @Test
    public void coldStartKeepsTheFreshTokenOfTheSilentLogin() throws Exception {
        StandIn.server();
        MyApplication app = MyApplication.getInstance();
        // These two flags are seeded as a returning user would have them, before the splash screen
        // is built.
        SPUtils.put(app, "SP_IS_FIRST", true);
        app.getSharedPreferences("APP_FIRST_LOGIN", 0).edit().putBoolean("firstLogin", false).commit();
        SharedPreferences info = app.getSharedPreferences("APP_LOGIN_INFO", 0);
        // Saved credentials with a token the server refuses, so the splash has to log in again
        // with the stored password.
        info.edit().putString("account", StandIn.CUSTOMER).putString("password", "123456").putString("platform", "platform")
                .putString("Authorization", "expired").commit();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits until the silent login puts a new token in place of the seeded one.
        StandIn.await(() -> !MyApplication.Authorization.equals("expired"));
        // The fresh token must also be written back to preferences, or the next screen would read
        // the rejected one.
        assertEquals(MyApplication.Authorization, info.getString("Authorization", ""));
        // Moves the main looper's clock 2 seconds so the splash's delayed move to the next screen
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Built from the splash's own intent so it starts the way the app would.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        main.findViewById(R.id.rbMine).performClick();
        TextView phone = main.findViewById(R.id.tv_phone);
        // The masked phone shows only once the Mine tab has loaded the profile with a valid token.
        StandIn.await(() -> phone.getText().toString().equals("138****0000"));
        // This may be null when nothing was started, so the comparison below uses null instead of
        // reading a component.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotEquals(LoginActivity.class.getName(), started == null ? null : started.getComponent().getClassName());
    }
}
