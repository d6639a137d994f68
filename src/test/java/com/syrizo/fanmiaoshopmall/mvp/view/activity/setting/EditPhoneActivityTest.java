/*
 * Drives the change-phone screen. changePhone enters the current phone, requests a code, and waits
 * for the request's toast. It then reads the issued code from the server's smsCodes keyed by that
 * phone, enters the code and the new phone, and submits, expecting the screen to finish with a
 * success toast. The test moves the account to a new phone and back, logging in with the new
 * number in between.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.setting;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.StandIn;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class EditPhoneActivityTest {

    /** Asks a code for the current phone, then moves the account to the new phone. */
    private void changePhone(String phone, String newPhone) throws Exception {
        EditPhoneActivity activity = Robolectric.buildActivity(EditPhoneActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_phone)).setText(phone);
        activity.findViewById(R.id.tv_other_auth_code).performClick();
        // The code is read from smsCodes only after this toast appears, so the request has been
        // made before the lookup by phone.
        StandIn.await(() -> "验证码请求中，请等待".equals(Toasts.latest()));
        ((EditText) activity.findViewById(R.id.edt_code)).setText(String.valueOf(StandIn.server().store.smsCodes.get(phone).get("code")));
        ((EditText) activity.findViewById(R.id.et_new_phone)).setText(newPhone);
        activity.findViewById(R.id.bbtn_submit).performClick();
        StandIn.await(activity::isFinishing);
        assertEquals("修改成功", Toasts.latest());
    }

    @Test
    public void movesAccountToNewPhone() throws Exception {
        StandIn.login(StandIn.CUSTOMER);
        changePhone(StandIn.CUSTOMER, "13800000077");
        // the account now signs in with the new phone; moved back so that other tests keep it
        StandIn.login("13800000077");
        changePhone("13800000077", StandIn.CUSTOMER);
    }
}
