/*
 * Runs SMS-code login on LoginPhoneActivity. loginWithCode clears any old code for the phone, asks
 * the server for a new one, types the code the server kept, ticks the agreement box and submits
 * without waiting. A registered phone, with jumpType "main", finishes the screen with a token, and
 * the MainActivity built from the intent it starts shows the Mine tab logged in without opening
 * the login screen. An unregistered phone goes on to SetLoginPwdActivity, where setting a password
 * finishes the screen and leaves a token.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.StandIn;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import stubs.server.Row;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class LoginPhoneActivityTest {

    /** Asks the server for a code, types what it sent, and submits. */
    private LoginPhoneActivity loginWithCode(String phone) throws Exception {
        // Codes are kept per phone in this map on StandIn's server.
        Map<String, Row> smsCodes = StandIn.server().store.smsCodes;
        // An earlier run's code is removed so the wait below only ends once this request's code
        // has arrived.
        smsCodes.remove(phone);
        LoginPhoneActivity activity = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_phone)).setText(phone);
        activity.findViewById(R.id.tv_other_auth_code).performClick();
        // The code is sent from a server call, so the test waits until it shows up in the map.
        StandIn.await(() -> smsCodes.containsKey(phone));
        ((EditText) activity.findViewById(R.id.edt_code)).setText(String.valueOf(smsCodes.get(phone).get("code")));
        ((CheckBox) activity.findViewById(R.id.cb_login_agree)).setChecked(true);
        // Returns right after the click; the login reply arrives later.
        activity.findViewById(R.id.bbtn_code_login).performClick();
        return activity;
    }

    /**
     * A registered phone logs in with the SMS code, as the cart asks (jumpType "main"): the main screen
     * it opens anew reads the kept token, so the Mine tab is logged in and no login screen opens.
     */
    @Test
    public void logsInWithSmsCode() throws Exception {
        MyApplication.Authorization = "";
        // jumpType is static and shared, so it is put back to "normal" in the finally block even
        // if an assertion fails, leaving later tests unaffected.
        MyApplication.jumpType = "main";
        try {
            LoginPhoneActivity activity = loginWithCode(StandIn.CUSTOMER);
            StandIn.await(activity::isFinishing);
            assertFalse(MyApplication.Authorization.isEmpty());
            // With jumpType "main" the screen opens the main screen anew; its intent is taken here
            // to build that screen.
            Intent next = shadowOf(activity).getNextStartedActivity();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            main.findViewById(R.id.rbMine).performClick();
            TextView phone = main.findViewById(R.id.tv_phone);
            // The masked phone appears only once the profile has loaded with the token that was
            // kept.
            StandIn.await(() -> phone.getText().toString().equals("138****0000"));
            // Taken from the application, not the activity, so a launch made with the application
            // context would also be caught; it may be null.
            Intent started = shadowOf(main.getApplication()).getNextStartedActivity();
            assertNotEquals(LoginActivity.class.getName(), started == null ? null : started.getComponent().getClassName());
        } finally {
            MyApplication.jumpType = "normal";
        }
    }

    /** An unregistered phone goes on to set a login password, which registers it and logs it in. */
    @Test
    public void newPhoneRegistersWithLoginPassword() throws Exception {
        // A number with no account, so code login goes on to setting a password.
        String phone = "13900000077";
        LoginPhoneActivity activity = loginWithCode(phone);
        StandIn.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetLoginPwdActivity.class.getName(), next.getComponent().getClassName());

        // Cleared so the token found later can only come from the registration.
        MyApplication.Authorization = "";
        SetLoginPwdActivity setPwd = Robolectric.buildActivity(SetLoginPwdActivity.class, next).setup().get();
        ((EditText) setPwd.findViewById(R.id.edt_login_pwd)).setText("abc123");
        // Setting the password registers the phone and logs it in, shown by the screen finishing
        // with a token.
        setPwd.findViewById(R.id.bbtn_pwd_login).performClick();
        StandIn.await(setPwd::isFinishing);
        assertFalse(MyApplication.Authorization.isEmpty());
    }
}
