/*
 * Drives the courier home screen and its delivery panel through real clicks on laid-out views.
 * Each tab's fragment is found by a tag that is its tab view's id written as a decimal string. The
 * first test switches from the order panel to the task list and checks which fragment is visible
 * and that the list has rows. The second flips the 帮我取 and 专送 radio buttons and checks which
 * address row is shown. Each tap runs the main looper until idle, so fragment transactions and
 * posted work finish before the assertions.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.delivery;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class DeliveryMainActivityTest {

    /** The courier home opens on the order panel; a tap on 高效筐 shows the task list with its rows. */
    @Test
    public void basketTabShowsTheTaskList() {
        // setup() takes the activity through create, start and resume, so its first fragment is
        // already added and laid out.
        DeliveryMainActivity home = Robolectric.buildActivity(DeliveryMainActivity.class).setup().get();
        // The order panel sits under the home tab's tag.
        Fragment deliver = fragment(home, R.id.lil_home_main);
        assertTrue(deliver instanceof DeliverFragment && deliver.isVisible());

        // The tab view itself takes the tap, and the fragment it brings in is tagged with that
        // same id.
        tap(home.findViewById(R.id.lil_home_basket));
        Fragment tasks = fragment(home, R.id.lil_home_basket);
        assertTrue(tasks instanceof OrderListFragment && tasks.isVisible());
        // The earlier fragment is hidden, not left visible beside the new one.
        assertFalse(deliver.isVisible());
        // The rows live in a list inside the task fragment's vp_main view, not directly in the
        // fragment's root.
        RecyclerView rows = tasks.getView().findViewById(R.id.vp_main).findViewById(R.id.list_data);
        // A child count above zero shows the rows were really bound and laid out, not only that
        // the adapter holds data.
        assertTrue(rows.getChildCount() > 0);
    }

    /** 帮我取 swaps the start address row for the bottom one; 专送 brings the start row back and unchecks 帮我取. */
    @Test
    public void pickAndSpecialSwitchTheAddressRows() {
        DeliveryMainActivity home = Robolectric.buildActivity(DeliveryMainActivity.class).setup().get();
        View panel = fragment(home, R.id.lil_home_main).getView();
        View start = panel.findViewById(R.id.ll_deliver_locations);
        // A height above zero shows the start row was laid out and visible before any radio button
        // is pressed.
        assertTrue(start.getHeight() > 0);

        // 帮我取 hides the start row and shows the bottom one in its place.
        tap(panel.findViewById(R.id.rb_pick));
        assertEquals(View.GONE, start.getVisibility());
        assertEquals(View.VISIBLE, panel.findViewById(R.id.ll_deliver_locations_bottom).getVisibility());

        tap(panel.findViewById(R.id.rb_special));
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals(View.GONE, panel.findViewById(R.id.ll_deliver_locations_bottom).getVisibility());
        // 专送 ends up as the group's checked button, so 帮我取 is no longer checked.
        assertEquals(R.id.rb_special, ((android.widget.RadioGroup) panel.findViewById(R.id.rg_btn)).getCheckedRadioButtonId());
    }

    private static Fragment fragment(DeliveryMainActivity home, int tab) {
        // Gives null if no fragment was ever added under that tag.
        return home.getSupportFragmentManager().findFragmentByTag(String.valueOf(tab));
    }

    /** Taps a view that has room on the laid-out screen. */
    private static void tap(View v) {
        // A zero-sized view still answers performClick, so this check makes sure the tap lands on
        // something a user could see.
        assertTrue(v.getWidth() > 0 && v.getHeight() > 0);
        v.performClick();
        // The click's effects are posted to the main looper, so it is drained before the caller
        // asserts.
        shadowOf(getMainLooper()).idle();
    }
}
