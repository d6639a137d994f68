/*
 * Checks the order-confirmation screen against rows the server's store records. open() seeds a
 * four-unit cart line of 上海青 and a default address for the customer, builds the request the screen
 * reads from its intent, and returns once the address and the delivery preview show. Each test
 * then clicks or taps through the screen and asserts on the store's orders and payments or on the
 * views shown. Ids can repeat within one screen, so clickListening and each walk the whole view
 * tree. table reads a Store map by its field name through reflection, and first picks a row by
 * comparing string forms.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rallafen.mall.common.utils.IntentUtil;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.StandIn;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.model.address.MyAddressEty;
import com.syrizo.fanmiaoshopmall.mvp.model.order.ShopCartAckMallOrderRequest;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.selectcity.AddAddressActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.dialogs.SelectAddressDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import stubs.server.Row;
import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ConfirmOrderMainActivityTest {

    /**
     * A cart line of a seeded product, confirmed on the screen's first mode (外卖配送) with the
     * customer's default address, reaches the server as an OUT_SHOPPING order to that address;
     * paying it by Alipay leaves it unpaid, as no payment ever completes. The page weighs the line by its unit weight.
     */
    @Test
    public void takeoutOrderGoesOutWithItsAddressAndStaysUnpaid() throws Exception {
        Store store = StandIn.server().store;
        // Sizes are taken first, so the waits below look for one new row rather than an absolute
        // count, because the store may already hold rows from earlier tests.
        int ordersBefore = store.orders.size(), paymentsBefore = store.payments.size();
        ConfirmOrderMainActivity confirm = open(store);
        // four units of 500 g
        assertEquals("共4件商品，约2kg", ((TextView) confirm.findViewById(R.id.tv_good_num)).getText().toString());
        // bbtn_submit can occur twice on the page; only the first one found depth-first that has a
        // click listener is clicked.
        clickListening(confirm.getWindow().getDecorView(), R.id.bbtn_submit);
        StandIn.await(() -> store.orders.size() == ordersBefore + 1);
        // reduce((a, b) -> b) keeps the last row in the map's iteration order, which is taken as
        // the order just placed.
        Row order = store.orders.values().stream().reduce((a, b) -> b).orElseThrow();
        assertEquals("OUT_SHOPPING", order.get("deliveryMethod"));
        // 990001 is the default address that open() seeds, so the order must go to it.
        assertEquals("990001", order.get("amrId"));

        // The confirm page finishes after it starts the payment page, so once it is finishing the
        // started intent can be read.
        StandIn.await(confirm::isFinishing);
        Intent payIntent = shadowOf(confirm).getNextStartedActivity();
        assertEquals(OrderPaymentActivity.class.getName(), payIntent.getComponent().getClassName());
        OrderPaymentActivity pay = Robolectric.buildActivity(OrderPaymentActivity.class, payIntent).setup().get();
        RecyclerView methods = pay.findViewById(R.id.rv_data);
        // Position 1 of the payment-method list is selected before sending.
        methods.findViewHolderForAdapterPosition(1).itemView.performClick();
        clickListening(pay.getWindow().getDecorView(), R.id.bbtn_send);
        StandIn.await(() -> store.payments.size() == paymentsBefore + 1);

        Row payment = store.payments.values().stream().reduce((a, b) -> b).orElseThrow();
        // The new payment covers exactly the new order, and both stay PAY_WAIT because nothing
        // marks the payment complete.
        assertEquals(List.of(order.get("orderNo")), payment.get("orderNos"));
        assertEquals("PAY_WAIT", payment.get("status"));
        assertEquals("PAY_WAIT", order.get("payStatus"));
    }

    /** On 到店自提 the order needs the reserve phone and the pickup terms; the pickup order keeps that phone. */
    @Test
    public void pickupOrderKeepsItsReservePhone() throws Exception {
        Store store = StandIn.server().store;
        int ordersBefore = store.orders.size();
        ConfirmOrderMainActivity confirm = open(store);
        View page = confirm.getWindow().getDecorView();
        clickListening(page, R.id.order_collection_title_lin);
        // The pickup card only appears after the mode switch, so the fields filled below exist
        // only from here on.
        StandIn.await(() -> confirm.findViewById(R.id.order_collection_title_LinearLayout).isShown());
        // Every view with this id gets the phone, and every matching check box is ticked, so
        // whichever copy the submit reads is filled.
        each(page, R.id.confirm_select_reservePhone, v -> ((TextView) v).setText("13912345678"));
        each(page, R.id.order_collection_check, v -> ((CompoundButton) v).setChecked(true));
        clickListening(page, R.id.bbtn_submit);
        StandIn.await(() -> store.orders.size() == ordersBefore + 1);
        Row order = store.orders.values().stream().reduce((a, b) -> b).orElseThrow();
        assertEquals("SELF_FETCH", order.get("deliveryMethod"));
        // The server keeps the reserve phone typed on the page under memberPhone.
        assertEquals("13912345678", order.get("memberPhone"));
    }

    /** The delivery-time popup offers the store's business hours; tomorrow's first slot shows as the reserved time. */
    @Test
    public void reservedDeliveryTimeIsChosen() throws Exception {
        ConfirmOrderMainActivity confirm = open(StandIn.server().store);
        View page = confirm.getWindow().getDecorView();
        clickListening(page, R.id.ac_confirm_order_go_lin);
        RecyclerView days = confirm.findViewById(R.id.rv_time), slots = confirm.findViewById(R.id.rv_time_hour);
        // Day position 2 and slot position 0 are picked, and the assertion below ties them to
        // tomorrow and to 08:00~08:30.
        StandIn.await(() -> days.findViewHolderForAdapterPosition(2) != null);
        days.findViewHolderForAdapterPosition(2).itemView.performClick();
        StandIn.await(() -> slots.findViewHolderForAdapterPosition(0) != null);
        slots.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tomorrow comes from the test machine's clock in the MM-dd form the screen shows, so the
        // expected text holds on any run day.
        String tomorrow = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("MM-dd"));
        assertEquals(tomorrow + " 08:00~" + tomorrow + " 08:30", ((TextView) confirm.findViewById(R.id.tv_expect_time)).getText().toString());
        assertEquals("预约送达", ((TextView) confirm.findViewById(R.id.tv_time_type)).getText().toString());
    }

    /**
     * On the phone window a finger switches to 到店自提 and back by the mode tabs, and the address row opens the
     * address chooser, which lists an address no store delivers to only among those out of range, and whose
     * 新增收货地址 leads to the address screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aFingerSwitchesTheModeAndOpensTheAddressRow() throws Exception {
        Store store = StandIn.server().store;
        // the chooser's rows read each address's label (HOME, COMPANY, ...); addresses other tests saved may have none
        store.addresses.values().stream().filter(a -> a.get("label") == null).forEach(a -> a.put("label", "OTHER"));
        ConfirmOrderMainActivity confirm = open(store);
        // The far address is added after open(), so it is not the default and is only read when
        // the chooser loads the addresses. Its coordinates lie far from the seeded Shenzhen
        // address, and the test expects it among the out-of-range ones.
        store.addresses.put("990003", Row.of("id", "990003", "_user", first(table(store, "users"), "phone", StandIn.CUSTOMER).get("id"),
                "name", "远方", "phone", StandIn.CUSTOMER, "areaAddress", "新疆乌鲁木齐市", "detailsAddress", "天山路1号",
                "longLat", "87.617,43.826", "latLong", "87.617,43.826", "label", "HOME", "hasDefault", false));
        View addressCard = confirm.findViewById(R.id.order_takeout_title_LinearLayout);
        View pickupCard = confirm.findViewById(R.id.order_collection_title_LinearLayout);
        StandIn.tap(confirm.findViewById(R.id.order_collection_title_lin));
        StandIn.await(pickupCard::isShown);
        assertEquals(View.GONE, addressCard.getVisibility());
        StandIn.tap(confirm.findViewById(R.id.order_takeout_title_lin));
        StandIn.await(addressCard::isShown);
        assertEquals(View.GONE, pickupCard.getVisibility());

        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        StandIn.tap(confirm.findViewById(R.id.ll_select_address));
        FragmentManager fragments = confirm.getSupportFragmentManager();
        // The chooser is found by type because it has no tag. Its view stays null until the
        // fragment is created, so the test waits for both.
        StandIn.await(() -> chooser(fragments) != null && chooser(fragments).getView() != null);
        RecyclerView near = chooser(fragments).requireView().findViewById(R.id.rv_address);
        RecyclerView far = chooser(fragments).requireView().findViewById(R.id.rv_nouseaddress);
        // Both lists fill separately, so each is awaited before its data is read.
        StandIn.await(() -> far.getAdapter() != null && far.getAdapter().getItemCount() > 0);
        StandIn.await(() -> near.getAdapter() != null && near.getAdapter().getItemCount() > 0);
        assertTrue(((BaseQuickAdapter<MyAddressEty, ?>) near.getAdapter()).getData().stream().noneMatch(a -> "远方".equals(a.getName())));
        List<MyAddressEty> outOfRange = ((BaseQuickAdapter<MyAddressEty, ?>) far.getAdapter()).getData();
        assertTrue(outOfRange.stream().anyMatch(a -> "远方".equals(a.getName())) && outOfRange.stream().allMatch(MyAddressEty::isHasOutOfRange));
        View add = chooser(fragments).requireView().findViewById(R.id.bbtn_add_address);
        StandIn.tap(add);
        assertEquals(AddAddressActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
    }

    /** The confirm page for a cart line of 上海青, as the cart popup opens it, once the default address and the delivery preview show. */
    private static ConfirmOrderMainActivity open(Store store) throws Exception {
        StandIn.login(StandIn.CUSTOMER);
        // Products, skus and users are not read through named Store fields here but through
        // table(), and each lookup throws if no row matches.
        Row product = first(table(store, "products"), "name", "上海青");
        Row sku = first(table(store, "skus"), "productId", product.get("id"));
        Object user = first(table(store, "users"), "phone", StandIn.CUSTOMER).get("id");
        // The cart row's number 4 matches setSkuNum(4) below, and its id 990002 is the shopCartId
        // the request sends.
        store.cart.put("990002", Row.of("id", "990002", "_user", user, "skuId", sku.get("id"), "productId", product.get("id"),
                "storeId", product.get("storeId"), "snsName", "", "number", 4));
        // Clearing the default flag on every address of the user leaves 990001 as the only
        // default, which the screen shows first.
        store.addresses.values().stream().filter(a -> user.equals(a.get("_user"))).forEach(a -> a.put("hasDefault", false)); // ours is the default
        store.addresses.put("990001", Row.of("id", "990001", "_user", user, "name", "小美", "phone", StandIn.CUSTOMER,
                "areaAddress", "广东省深圳市福田区", "detailsAddress", "华强北1号", "longLat", "114.058,22.530", "latLong", "114.058,22.530", "label", "HOME", "hasDefault", true));

        // The request mirrors what the cart popup sends: one store part with the cart id and one
        // sku line. Row values are Objects, so ids are passed as strings through toString.
        ShopCartAckMallOrderRequest.StoresBean.SkusBean line = new ShopCartAckMallOrderRequest.StoresBean.SkusBean();
        line.setId(sku.get("id").toString());
        line.setSkuNum(4);
        line.setSkuNoSaleAttr("");
        ShopCartAckMallOrderRequest.StoresBean part = new ShopCartAckMallOrderRequest.StoresBean();
        part.setId(product.get("storeId").toString());
        part.setShopCartIds(List.of("990002"));
        part.setSkus(List.of(line));
        ShopCartAckMallOrderRequest request = new ShopCartAckMallOrderRequest();
        request.setStores(List.of(part));

        Intent intent = new Intent(MyApplication.getInstance(), ConfirmOrderMainActivity.class)
                .putExtra(IntentUtil.OPEN_NEW_ACTIVITY_KEY, request);
        ConfirmOrderMainActivity confirm = Robolectric.buildActivity(ConfirmOrderMainActivity.class, intent).setup().get();
        TextView address = confirm.findViewById(R.id.order_tv_address);
        TextView expected = confirm.findViewById(R.id.tv_expect_time);
        // Both texts are awaited: the address row shows detailsAddress, and the time line starts
        // with 预计 once the delivery preview arrives.
        StandIn.await(() -> address.getText().toString().equals("华强北1号") && expected.getText().toString().startsWith("预计"));
        return confirm;
    }

    /** The address chooser the address row shows (it is added without a tag). */
    private static Fragment chooser(FragmentManager fragments) {
        return fragments.getFragments().stream().filter(f -> f instanceof SelectAddressDialog).findFirst().orElse(null);
    }

    /** Clicks the view with this id that has a click listener (a screen may hold two views with one id). */
    private static boolean clickListening(View view, int id) {
        // The match requires a listener, so a view with the id but no listener is skipped and the
        // search moves on to its children and later siblings.
        if (view.getId() == id && view.hasOnClickListeners()) return view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickListening(((ViewGroup) view).getChildAt(i), id)) return true;
            }
        }
        return false;
    }

    /**
     * Applies the action to every view with this id, descendants of a match included. The walk
     * never stops early.
     */
    private static void each(View view, int id, Consumer<View> action) {
        if (view.getId() == id) action.accept(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) each(((ViewGroup) view).getChildAt(i), id, action);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Row> table(Store store, String name) throws Exception {
        // Throws NoSuchFieldException when Store has no field of that name. The cast to a map of
        // rows is unchecked.
        Field field = Store.class.getDeclaredField(name);
        field.setAccessible(true);
        return (Map<String, Row>) field.get(store);
    }

    private static Row first(Map<String, Row> table, String key, Object value) {
        // Both sides are compared as strings, so a numeric 5 matches "5" and a missing field reads
        // as "null". orElseThrow fails with NoSuchElementException when no row matches.
        return table.values().stream().filter(r -> String.valueOf(value).equals(String.valueOf(r.get(key)))).findFirst().orElseThrow();
    }
}
