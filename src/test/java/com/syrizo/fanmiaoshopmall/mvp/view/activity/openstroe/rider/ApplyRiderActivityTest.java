/*
 * Fills in the rider application as a logged-in customer. It returns a four-level area as if from
 * the area picker, asks for an SMS code and reads it from the server's store. It then picks the
 * special rider type, submits, and checks the row the server kept.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.openstroe.rider;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.StandIn;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.Row;
import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ApplyRiderActivityTest {

    /** An area, the phone and its SMS code go to the server, which keeps the application for audit. */
    @Test
    public void submitsRiderApplication() throws Exception {
        StandIn.login(StandIn.CUSTOMER);
        Store store = StandIn.server().store;
        ApplyRiderActivity activity = Robolectric.buildActivity(ApplyRiderActivity.class).setup().get();
        activity.findViewById(R.id.tv_select_address).performClick();
        // Four levels from province to street; their names are joined into areaAddress, and the
        // last code becomes codeTown.
        Intent area = new Intent().putExtra("areaData", new ArrayList<>(Arrays.asList(new exampleEty(0, "广东省", "44", 0),
                new exampleEty(1, "深圳市", "4403", 1), new exampleEty(2, "南山区", "440305", 2), new exampleEty(3, "粤海街道", "440305001", 3))));
        // Hands the area back as the result of the picker the address tap started, as
        // onActivityResult would.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, area);

        // Removing any earlier code makes the wait at 396 succeed only on a newly sent code.
        store.smsCodes.remove(StandIn.CUSTOMER);
        ((EditText) activity.findViewById(R.id.et_phone)).setText(StandIn.CUSTOMER);
        activity.findViewById(R.id.tv_other_auth_code).performClick();
        StandIn.await(() -> store.smsCodes.containsKey(StandIn.CUSTOMER));
        ((EditText) activity.findViewById(R.id.edt_code)).setText(String.valueOf(store.smsCodes.get(StandIn.CUSTOMER).get("code")));
        // This choice is what makes the stored riderType SPECIAL.
        activity.findViewById(R.id.ll_special_big).performClick();
        activity.findViewById(R.id.bbtn_submit).performClick();

        StandIn.await(() -> !store.riderApplications.isEmpty());
        // The first stored application is checked.
        Row application = store.riderApplications.values().iterator().next();
        assertEquals("广东省,深圳市,南山区,粤海街道", application.get("areaAddress"));
        assertEquals("440305001", application.get("codeTown"));
        assertEquals("SPECIAL", application.get("riderType"));
        assertEquals("AUDITING", application.get("status"));
    }
}
