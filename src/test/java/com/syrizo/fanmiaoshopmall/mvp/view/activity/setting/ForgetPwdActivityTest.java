/*
 * Exercises the forgotten-password screen end to end for a fixed rider number. fill asks the
 * server, through the screen's own button, to send an SMS code, then reads that code back from the
 * server's store and types it in with the two passwords before submitting. One case proves the
 * reset by logging in through the login API with the new password encrypted; the other shows that
 * mismatched passwords never reach the server. Both depend on the shared server store, so fill
 * clears any code left for the rider first.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.YKCSecretUtil;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.StandIn;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.LoginService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ForgetPwdActivityTest {
    private static final String RIDER = "13800000009";

    private ForgetPwdActivity fill(String pwd, String confirm) throws Exception {
        Map<String, ?> smsCodes = StandIn.server().store.smsCodes;
        smsCodes.remove(RIDER); // a code from an earlier test is not the one this screen asks for
        ForgetPwdActivity activity = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_phone)).setText(RIDER);
        activity.findViewById(R.id.tv_other_auth_code).performClick();
        // The code shows up in the store only after the send request has been handled, so reading
        // it before this wait could return null.
        StandIn.await(() -> smsCodes.containsKey(RIDER));
        ((EditText) activity.findViewById(R.id.edt_code)).setText(String.valueOf(StandIn.server().store.smsCodes.get(RIDER).get("code")));
        ((EditText) activity.findViewById(R.id.et_pwd)).setText(pwd);
        ((EditText) activity.findViewById(R.id.et_new_pwd)).setText(confirm);
        activity.findViewById(R.id.bbtn_submit).performClick();
        return activity;
    }

    /** The SMS code sent from the screen resets the password; the new one then logs in. */
    @Test
    public void resetsPasswordWithSmsCode() throws Exception {
        ForgetPwdActivity activity = fill("654321", "654321");
        StandIn.await(activity::isFinishing);

        // RSA-encrypts the new password and Base64-encodes the bytes, so the login body carries
        // the password in that encoded form.
        String password = Base64.getEncoder().encodeToString(YKCSecretUtil.encodeRSA("654321".getBytes(StandardCharsets.UTF_8)));
        String body = new Gson().toJson(Map.of("account", RIDER, "password", password));
        BaseResponse<Object> reply = RetrofitPresenter.createLoginApi(LoginService.class)
                .login(RequestBody.create(MediaType.parse("application/json"), body)).blockingFirst();
        // The test takes reply code 1 as a successful login, which the new password can only give
        // if the reset stored it.
        assertEquals(1, reply.getCode());
    }

    /** Mismatched passwords stop on the screen before any request. */
    @Test
    public void mismatchedPasswordsSendNothing() throws Exception {
        ForgetPwdActivity activity = fill("654321", "654322");
        // A screen that has not finished could still be waiting on a request, so the button text
        // is checked as well to show that nothing was sent.
        assertFalse(activity.isFinishing());
        // the button's "修改中。。。" loading state starts only when the request is sent
        assertNotEquals("修改中。。。", ((TextView) activity.findViewById(R.id.bbtn_submit)).getText().toString());
    }
}
