/*
 * Checks the service-centre screen against the server. It loads the FAQ list, then submits typed
 * feedback, and success is measured by counting the server store's suggestion list before and
 * after the submit. With the advice field left empty, the screen must refuse the submit, keep the
 * activity open and leave the store's count unchanged.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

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
public class ServerCenterMainActivityTest {

    /** The FAQ page loads from the server, and feedback typed in the form reaches it. */
    @Test
    public void showsFaqAndSendsFeedback() throws Exception {
        StandIn.login(StandIn.CUSTOMER);
        // Counting first lets the assertions hold even when earlier tests on the shared server
        // have already stored suggestions; the new one is expected at index before.
        int before = StandIn.server().store.suggests.size();
        ServerCenterMainActivity activity = Robolectric.buildActivity(ServerCenterMainActivity.class).setup().get();
        RecyclerView faqs = activity.findViewById(R.id.rv_data);
        // Two is the number of FAQ entries the test expects the server to hold; the adapter fills
        // only after the request returns, hence the wait.
        StandIn.await(() -> faqs.getAdapter().getItemCount() == 2);

        ((EditText) activity.findViewById(R.id.et_advise)).setText("希望增加夜宵店铺");
        ((EditText) activity.findViewById(R.id.et_phone)).setText(StandIn.CUSTOMER);
        activity.findViewById(R.id.btn_submit_data).performClick();
        StandIn.await(activity::isFinishing);

        // One more suggestion, whose content is the typed advice, shows that the form reached the
        // server exactly once.
        assertEquals(before + 1, StandIn.server().store.suggests.size());
        assertEquals("希望增加夜宵店铺", StandIn.server().store.suggests.get(before).get("content"));
        assertEquals("提交成功", Toasts.latest());
    }

    /** Without advice text the form is not sent. */
    @Test
    public void emptyAdviceIsNotSent() throws Exception {
        StandIn.login(StandIn.CUSTOMER);
        int before = StandIn.server().store.suggests.size();
        ServerCenterMainActivity activity = Robolectric.buildActivity(ServerCenterMainActivity.class).setup().get();
        // The toast is read straight after the click with no wait, so the empty-text refusal is
        // expected to happen on the screen, before any request.
        activity.findViewById(R.id.btn_submit_data).performClick();
        assertEquals("请输入您的建议", Toasts.latest());
        assertTrue(!activity.isFinishing());
        assertEquals(before, StandIn.server().store.suggests.size());
    }
}
