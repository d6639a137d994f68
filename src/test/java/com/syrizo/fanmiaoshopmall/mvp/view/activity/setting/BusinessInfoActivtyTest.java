/*
 * Covers the member info screen. rename opens it, waits for the server's nickname, checks that the
 * phone shown equals the login, and taps the name to capture the editor intent. It then saves a
 * new name and cycles the info screen through pause and resume to see the name refreshed.
 * editsNickName runs rename twice so the seeded name is restored; the avatar test expects the
 * app's own permission dialog.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.StandIn;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class BusinessInfoActivtyTest {

    /** Shows the member's info, opens the name editor with it and shows the saved name on return. */
    private void rename(String from, String to) throws Exception {
        ActivityController<BusinessInfoActivty> info = Robolectric.buildActivity(BusinessInfoActivty.class).setup();
        TextView name = info.get().findViewById(R.id.et_name);
        // The name arrives asynchronously, so the screen's view is read only after it shows the
        // expected value.
        StandIn.await(() -> from.equals(name.getText().toString()));
        assertEquals(StandIn.CUSTOMER, ((TextView) info.get().findViewById(R.id.et_phone)).getText().toString());

        name.performClick();
        Intent edit = shadowOf(info.get()).getNextStartedActivity();
        // The editor is built from the captured intent, so it must receive the current name
        // through that intent and show it prefilled.
        EditBusinessNameActivity editor = Robolectric.buildActivity(EditBusinessNameActivity.class, edit).setup().get();
        EditText field = editor.findViewById(R.id.edt_name);
        assertEquals(from, field.getText().toString());
        field.setText(to);
        editor.findViewById(R.id.bbtn_save).performClick();
        StandIn.await(editor::isFinishing);

        // The new name is expected only after the pause and resume cycle, so the screen reloads
        // the member's info on resume.
        info.pause().resume();
        StandIn.await(() -> to.equals(name.getText().toString()));
    }

    @Test
    public void editsNickName() throws Exception {
        StandIn.login(StandIn.CUSTOMER);
        rename("小美", "小美美");
        // back to the seeded name, which other tests show
        rename("小美美", "小美");
    }

    /** A user who has not granted all-files access taps the avatar: the app explains in its 权限申请 dialog. */
    @Test
    public void avatarWithoutFilesAccessAsksInTheAppsDialog() throws Exception {
        StandIn.login(StandIn.CUSTOMER);
        BusinessInfoActivty info = Robolectric.buildActivity(BusinessInfoActivty.class).setup().get();
        info.findViewById(R.id.iv_head_img).performClick();
        // The title is read from the most recent alert dialog through its shadow, so the app must
        // show it right on the click.
        assertEquals("权限申请", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
