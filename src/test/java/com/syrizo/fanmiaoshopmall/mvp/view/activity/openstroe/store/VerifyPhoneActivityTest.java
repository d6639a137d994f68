/*
 * Drives the phone-verification screen through Robolectric. It logs in as the customer, types a
 * phone, asks for a code, reads the code the server's store recorded for that phone, enters it and
 * submits. It then checks that AddStroeActivity is started and that the store application filed
 * under the id saved as "register_amtId" carries the typed phone.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.openstroe.store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.rallafen.mall.common.utils.SharedPreferencesUtils;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.StandIn;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.Row;
import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class VerifyPhoneActivityTest {

    /** A phone verified by its SMS code registers a store application and goes on to fill in the store. */
    @Test
    public void verifiedPhoneRegistersStoreApplication() throws Exception {
        String phone = "13700000077";
        StandIn.login(StandIn.CUSTOMER);
        Store store = StandIn.server().store;
        VerifyPhoneActivity activity = Robolectric.buildActivity(VerifyPhoneActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_phone)).setText(phone);
        activity.findViewById(R.id.tv_other_auth_code).performClick();
        StandIn.await(() -> store.smsCodes.containsKey(phone));
        ((EditText) activity.findViewById(R.id.edt_code)).setText(String.valueOf(store.smsCodes.get(phone).get("code")));
        activity.findViewById(R.id.bbtn_code_login).performClick();

        StandIn.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(AddStroeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Row application = store.storeApplications.get(SharedPreferencesUtils.getString(activity, "register_amtId", ""));
        assertEquals(phone, application.get("phone"));
    }
}
