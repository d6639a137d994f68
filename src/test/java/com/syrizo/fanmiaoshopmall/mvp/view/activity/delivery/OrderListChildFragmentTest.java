/*
 * Hosts OrderListChildFragment in a bare FragmentActivity and lays out its list by hand, so the
 * rows exist as child views. It checks the list holds eight tasks and the title of the second row.
 * Clicking the button on row index 2 must start OrderProgressActivity, and on row index 3
 * OrderStateActivity.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.delivery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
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
public class OrderListChildFragmentTest {

    /** The courier's task list: the first three tasks open the progress page, later ones the state page. */
    @Test
    public void tasksOpenProgressOrStatePage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once, so its view and list can be looked up on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new OrderListChildFragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.list_data);
        // A RecyclerView creates child views only when laid out; the 4000-pixel height leaves room
        // for at least the first four rows, which the clicks below need.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);

        assertEquals(8, list.getAdapter().getItemCount());
        // Child 1 is the second task, titled 送礼盒1.
        assertEquals("送礼盒1", ((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        // Row index 2 is the last of the first three tasks, so it opens the progress page.
        list.getChildAt(2).findViewById(R.id.bll_btn).performClick();
        // getNextStartedActivity takes the intent off the queue, so the next check sees only the
        // launch from the following click.
        assertEquals(OrderProgressActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        list.getChildAt(3).findViewById(R.id.bll_btn).performClick();
        assertEquals(OrderStateActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
