/*
 * Follows an unregistered phone number from the password login screen into SMS-code registration.
 * Pressing password login with an account the server does not know leads to CodeLoginActivity.
 * That activity is then built from the same intent and asks the server for a code with no click.
 * Typing the code into the code box finishes the screen and leaves a token in
 * MyApplication.Authorization. Each step waits with StandIn.await because the server calls run off
 * the main thread.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.StandIn;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import stubs.server.Row;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class CodeLoginActivityTest {

    /** An unregistered account with a password is sent an SMS code; typing it registers the account and logs it in. */
    @Test
    public void unregisteredAccountRegistersWithSmsCode() throws Exception {
        // A number the server has no account for, so password login cannot succeed and moves on to
        // the code screen.
        String phone = "13900000088";
        // Codes sent by StandIn's server are kept in this map under the phone number; the test
        // reads the code from there.
        Map<String, Row> smsCodes = StandIn.server().store.smsCodes;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_login_user)).setText(phone);
        ((EditText) login.findViewById(R.id.edt_login_pwd)).setText("abc123");
        ((CheckBox) login.findViewById(R.id.cb_login_agree)).setChecked(true);
        login.findViewById(R.id.bbtn_pwd_login).performClick();
        // The switch to the code screen comes after a server reply, so the test waits for it.
        StandIn.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(CodeLoginActivity.class.getName(), next.getComponent().getClassName());

        // Cleared so that a token found later can only have come from this registration.
        MyApplication.Authorization = "";
        // Built from the intercepted intent so it gets whatever extras the login screen passed on.
        CodeLoginActivity codeLogin = Robolectric.buildActivity(CodeLoginActivity.class, next).setup().get();
        // No button is pressed here, so the code request comes from the screen itself as it
        // starts.
        StandIn.await(() -> smsCodes.containsKey(phone));
        // The code box is a view group whose second child is the text field that takes input.
        ViewGroup codeInput = codeLogin.findViewById(R.id.vciv_code);
        ((EditText) codeInput.getChildAt(1)).setText(String.valueOf(smsCodes.get(phone).get("code")));
        // Finishing without any submit click shows that entering the code alone sends it.
        StandIn.await(codeLogin::isFinishing);
        assertFalse(MyApplication.Authorization.isEmpty());
    }
}
