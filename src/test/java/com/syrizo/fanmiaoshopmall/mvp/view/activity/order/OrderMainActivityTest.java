package com.syrizo.fanmiaoshopmall.mvp.view.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rallafen.mall.common.utils.IntentUtil;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.StandIn;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.model.order.SubmitMallOrderResponse;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.payment.OrderPaymentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.server.Row;
import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class OrderMainActivityTest {

    /**
     * Each bind of an unpaid row restarts its countdown, whose first tick redraws the list, whose
     * redraw binds the row again. On a device one frame passes per round; Robolectric by default
     * runs frames without waiting, so the main looper never went idle. Frames wait for the clock,
     * which the test moves one frame at a time.
     */
    @Before
    public void framesWaitForTheClock() {
        ShadowChoreographer.setPaused(true);
    }

    /** The "all" tab lists an unpaid order placed for the customer, with its store, status and the time left to pay. */
    @Test
    public void allTabListsTheUnpaidOrder() throws Exception {
        String token = StandIn.login(StandIn.CUSTOMER);
        String orderNo = StandIn.order(token, "丹东草莓", 2, "\"deliveryMethod\":\"SELF_FETCH\"", "");

        Intent intent = new Intent().putExtra(IntentUtil.OPEN_NEW_ACTIVITY_KEY, 0);
        OrderMainActivity activity = Robolectric.buildActivity(OrderMainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay()); // one frame: the pager adds its tabs
        Fragment all = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AllOrderFragment).findFirst().get();
        RecyclerView list = all.requireView().findViewById(R.id.rv_data);
        OrderNewAdapter adapter = (OrderNewAdapter) list.getAdapter();
        StandIn.await(framed(() -> !adapter.getData().isEmpty()));

        assertEquals(orderNo, adapter.getData().get(0).getOrderNo());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("鲜果铺", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("待支付", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        // 15 minutes to pay: the row counts down from the time the server says is left
        String left = ((TextView) row.findViewById(R.id.tv_time)).getText().toString();
        assertTrue(left, left.matches("1[45]:\\d\\d"));
    }

    /** On the phone, an order's row fits on the window, and a finger on it opens the order's details. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aFingerOnAnOrderRowOpensItsDetails() throws Exception {
        String token = StandIn.login(StandIn.CUSTOMER);
        String orderNo = StandIn.order(token, "丹东草莓", 1, "\"deliveryMethod\":\"SELF_FETCH\"", "");
        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        Intent intent = new Intent().putExtra(IntentUtil.OPEN_NEW_ACTIVITY_KEY, 0);
        OrderMainActivity activity = Robolectric.buildActivity(OrderMainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        Fragment all = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AllOrderFragment).findFirst().get();
        RecyclerView list = all.requireView().findViewById(R.id.rv_data);
        StandIn.await(framed(() -> list.findViewHolderForAdapterPosition(0) != null));
        assertEquals(orderNo, ((OrderNewAdapter) list.getAdapter()).getData().get(0).getOrderNo());
        // the whole row is on the window; the finger lands on its total, which has no listener of its own (the goods strip scrolls itself)
        View row = list.findViewHolderForAdapterPosition(0).itemView, total = row.findViewById(R.id.tv_total);
        StandIn.tap(row, total.getTop() + total.getHeight() / 2f - row.getHeight() / 2f);
        StandIn.await(framed(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(orderNo, details.getSerializableExtra(IntentUtil.OPEN_NEW_ACTIVITY_KEY));
    }

    /** A paid pickup order's page shows its reserve phone; cancelling it there applies for a refund. */
    @Test
    public void cancellingAPaidOrderAppliesForRefund() throws Exception {
        String token = StandIn.login(StandIn.CUSTOMER);
        String orderNo = StandIn.order(token, "西红柿", 3, "\"deliveryMethod\":\"SELF_FETCH\"", ",\"reservePhone\":\"13912345678\"");
        // No payment completes here: the test completes the server's payment, as a paying customer would.
        String txn = StandIn.post(token, "myOrder/payMallOrder", "{\"orderNos\":[\"" + orderNo + "\"],\"payMethod\":\"ALIPAY\",\"payChannel\":\"APP\"}")
                .getAsJsonObject("data").get("payTransactionNo").getAsString();
        StandIn.server().store.payments.get(txn).put("status", "COMPLETE");
        Map<String, Object> order = StandIn.server().store.orders.get(orderNo);

        Intent intent = new Intent().putExtra(IntentUtil.OPEN_NEW_ACTIVITY_KEY, orderNo);
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        StandIn.await(framed(() -> details.findViewById(R.id.tv_cancel_order) != null));
        assertEquals("13912345678", ((TextView) details.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("", ((TextView) details.findViewById(R.id.tv_address)).getText().toString());
        details.findViewById(R.id.tv_cancel_order).performClick();
        shadowOf(details.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.bbtn_close).performClick();
        StandIn.await(framed(() -> "CANCEL_REFUNDING".equals(order.get("globalStatus"))));
    }

    /** A delivered order's tip page shows its rider; a tip of 5 opens the payment page for a tip order that stays unpaid. */
    @Test
    public void tipForTheRiderReachesThePaymentPageUnpaid() throws Exception {
        String token = StandIn.login(StandIn.CUSTOMER);
        Store store = StandIn.server().store;
        store.addresses.put("990201", Row.of("id", "990201", "name", "小美", "phone", StandIn.CUSTOMER, "longLat", "114.058,22.530")); // no one's list
        String orderNo = StandIn.order(token, "上海青", 4, "\"addressId\":\"990201\"", "");
        store.orders.get(orderNo).put("globalStatus", "COMPLETE"); // delivered: no payment completes here

        Intent intent = new Intent().putExtra(IntentUtil.OPEN_NEW_ACTIVITY_KEY, orderNo);
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        StandIn.await(framed(() -> details.findViewById(R.id.tv_reward_rider) != null));
        details.findViewById(R.id.tv_reward_rider).performClick();
        RewardRiderActivity reward = Robolectric.buildActivity(RewardRiderActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        StandIn.await(framed(() -> "骑手老王".equals(((TextView) reward.findViewById(R.id.tv_name)).getText().toString())));
        assertEquals("97%", ((TextView) reward.findViewById(R.id.tv_satisfaction)).getText().toString());
        reward.findViewById(R.id.tv_five).performClick();
        reward.findViewById(R.id.tv_reward_confirmation).performClick();
        StandIn.await(framed(() -> shadowOf(reward).peekNextStartedActivity() != null));
        Intent pay = shadowOf(reward).getNextStartedActivity();
        assertEquals(OrderPaymentActivity.REWARD_PLAY, pay.getIntExtra("TYPE", 0));
        OrderPaymentActivity page = Robolectric.buildActivity(OrderPaymentActivity.class, pay).setup().get();
        assertEquals("5.00", ((TextView) page.findViewById(R.id.order_pay_price)).getText().toString());
        Map<String, Object> tip = store.tipOrders.get(((SubmitMallOrderResponse) pay.getSerializableExtra("DATA")).getOrderNos().get(0));
        assertEquals(orderNo, tip.get("mallOrderNo"));
        assertEquals("0", tip.get("payStatus"));
    }

    /** On the completed tab, a completed order's 删除订单 asks first; confirming removes it from the list and the server. */
    @Test
    public void completedOrderIsDeletedFromTheList() throws Exception {
        String token = StandIn.login(StandIn.CUSTOMER);
        String orderNo = StandIn.order(token, "丹东草莓", 1, "\"deliveryMethod\":\"SELF_FETCH\"", "");
        Map<String, Object> order = StandIn.server().store.orders.get(orderNo);
        order.put("globalStatus", "COMPLETE"); // picked up: no payment completes here

        Intent intent = new Intent().putExtra(IntentUtil.OPEN_NEW_ACTIVITY_KEY, 3);
        OrderMainActivity activity = Robolectric.buildActivity(OrderMainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        Fragment completed = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CompletedOrderFragment).findFirst().get();
        RecyclerView list = completed.requireView().findViewById(R.id.rv_data);
        OrderNewAdapter adapter = (OrderNewAdapter) list.getAdapter();
        StandIn.await(framed(() -> !adapter.getData().isEmpty()));
        assertEquals(orderNo, adapter.getData().get(0).getOrderNo());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View delete = list.getChildAt(0).findViewById(R.id.bbtn_delete_order);
        assertTrue(delete.isShown());
        delete.performClick();
        View confirm = activity.getWindow().getDecorView().findViewById(com.rallafen.mall.common.R.id.tv_confirm);
        assertTrue(confirm.isShown());
        confirm.performClick();
        StandIn.await(framed(() -> adapter.getData().stream().noneMatch(o -> orderNo.equals(o.getOrderNo()))));
        assertEquals(true, order.get("hasDelete"));
    }

    /** The condition, checked after one frame passes (a pending frame holds back the app's answers). */
    private static BooleanSupplier framed(BooleanSupplier condition) {
        return () -> {
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
            return condition.getAsBoolean();
        };
    }
}
