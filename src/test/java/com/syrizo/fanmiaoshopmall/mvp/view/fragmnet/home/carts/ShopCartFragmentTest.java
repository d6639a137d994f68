/*
 * Drives the cart tab of the main screen against the shared test server. Each case logs in the
 * customer, saves the token under APP_LOGIN_INFO so the main screen picks it up, and puts products
 * in the cart through direct posts. It then opens MainActivity and works the ExpandableListView of
 * store groups and their lines. One case reads a line's count back, one selects a store's box and
 * settles it into order confirmation, and one taps a line's plus button and waits for the new
 * count. Earlier tests leave cart lines behind, so each case finds its own store or line rather
 * than relying on positions.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.carts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.StandIn;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.model.cart.CartListEty;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.main.MainActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.payment.ConfirmOrderMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ShopCartFragmentTest {

    /** The cart tab shows the logged-in customer's cart lines as the server keeps them. */
    @Test
    public void cartTabShowsServerCartLines() throws Exception {
        StandIn.login(StandIn.CUSTOMER);
        // the main screen takes the token the login screens keep
        MyApplication.getInstance().getSharedPreferences("APP_LOGIN_INFO", 0).edit()
                .putString("Authorization", MyApplication.Authorization).commit();
        // Takes the first recommended product and its first SKU; this product's store name and
        // this SKU's id are what the list is searched for further down.
        JsonObject product = StandIn.post(MyApplication.Authorization, "home/getRecommendProductPage", "{\"current\":1,\"size\":1,\"param\":{}}")
                .getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject();
        JsonObject sku = product.getAsJsonArray("skuSaleList").get(0).getAsJsonObject();
        // A quantity of 2 is the value the final assertion expects on this SKU's line.
        StandIn.post(MyApplication.Authorization, "shoppingCart/add", "{\"skuId\":\"" + sku.get("id").getAsString() + "\",\"snsName\":\"\",\"number\":2}");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rbGoodCart).performClick();
        ExpandableListView list = main.findViewById(R.id.cart_expandablelistview);
        // The list counts as ready only once it is visible and holds groups, since the cart loads
        // after the tab switch.
        StandIn.await(() -> list.getVisibility() == View.VISIBLE && list.getExpandableListAdapter() != null
                && list.getExpandableListAdapter().getGroupCount() > 0);

        // other tests on this server may have left lines in the cart: find this product's store group
        CartListEty.RecordsBean store = null;
        // Scans every group and keeps the last one whose store name matches. If the product's
        // store is not listed, store stays null and the assertion below fails with a
        // NullPointerException.
        for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) {
            CartListEty.RecordsBean group = (CartListEty.RecordsBean) list.getExpandableListAdapter().getGroup(i);
            if (product.get("storeName").getAsString().equals(group.getStoreName())) store = group;
        }
        String skuId = sku.get("id").getAsString();
        // Within that store, the line carrying this SKU id must hold the quantity of 2 that was
        // added.
        assertEquals(2, store.getProductList().stream().filter(line -> skuId.equals(line.getSkuId())).findFirst().get().getNumber());
    }

    /**
     * On the phone, a cart holding two stores' goods, two lines each, is settled by a finger: the second
     * store's box selects its lines (one store is settled at a time), then 去结算 opens the order confirmation.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aFingerSettlesOneStoreOfACartOfTwo() throws Exception {
        StandIn.login(StandIn.CUSTOMER);
        MyApplication.getInstance().getSharedPreferences("APP_LOGIN_INFO", 0).edit()
                .putString("Authorization", MyApplication.Authorization).commit();
        // Four products are found by keyword search, and one unit of the first SKU of each is
        // added; the test expects them to fall into two stores.
        for (String name : new String[]{"丹东草莓", "海南香蕉", "上海青", "西红柿"}) {
            JsonObject product = StandIn.post(MyApplication.Authorization, "store/getProductPage", "{\"current\":1,\"size\":1,\"param\":{\"keywords\":\"" + name + "\"}}")
                    .getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject();
            String skuId = product.getAsJsonArray("skuSaleList").get(0).getAsJsonObject().get("id").getAsString();
            StandIn.post(MyApplication.Authorization, "shoppingCart/add", "{\"skuId\":\"" + skuId + "\",\"snsName\":\"\",\"number\":1}");
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.tap(main.findViewById(R.id.rbGoodCart));
        ExpandableListView list = main.findViewById(R.id.cart_expandablelistview);
        StandIn.await(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() >= 2);
        // Only rows currently laid out as list children are searched, so the 邻家菜篮 header must be
        // on screen; otherwise store stays null and the tap fails.
        View store = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.shop_name);
            if (name != null && name.getText().toString().equals("邻家菜篮")) store = list.getChildAt(i);
        }
        StandIn.tap(store.findViewById(R.id.check_box));
        TextView count = main.findViewById(R.id.cart_num);
        // The pattern accepts only a positive count such as 共2件, so a label reading 共0件 would mean
        // the store's box selected nothing.
        StandIn.await(() -> count.getText().toString().matches("共[1-9]\\d*件"));
        StandIn.tap(main.findViewById(R.id.cart_shopp_moular));
        // peekNextStartedActivity waits without taking the intent, so the getNextStartedActivity
        // call that follows still returns it.
        StandIn.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(ConfirmOrderMainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** On the phone, a cart line's + shows whole beside its count, and a finger on it raises the count by one on the server. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aFingerOnPlusRaisesALinesCount() throws Exception {
        StandIn.login(StandIn.CUSTOMER);
        MyApplication.getInstance().getSharedPreferences("APP_LOGIN_INFO", 0).edit()
                .putString("Authorization", MyApplication.Authorization).commit();
        // The inner post finds the first SKU id of 上海青, and the outer post adds one unit of it to
        // the cart.
        StandIn.post(MyApplication.Authorization, "shoppingCart/add", "{\"skuId\":\"" + StandIn.post(MyApplication.Authorization, "store/getProductPage",
                "{\"current\":1,\"size\":1,\"param\":{\"keywords\":\"上海青\"}}").getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject()
                .getAsJsonArray("skuSaleList").get(0).getAsJsonObject().get("id").getAsString() + "\",\"snsName\":\"\",\"number\":1}");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.tap(main.findViewById(R.id.rbGoodCart));
        ExpandableListView list = main.findViewById(R.id.cart_expandablelistview);
        // item_chlid_add exists only once a child row has been inflated, so finding it means a
        // cart line is showing.
        StandIn.await(() -> list.findViewById(R.id.item_chlid_add) != null);
        Button add = list.findViewById(R.id.item_chlid_add);
        TextView count = ((View) add.getParent()).findViewById(R.id.item_chlid_num);
        // a character's room between the button's paddings
        assertTrue(add.getWidth() - add.getCompoundPaddingLeft() - add.getCompoundPaddingRight() >= add.getTextSize());
        // The count is read before the tap because earlier tests may have left this line with more
        // than one unit.
        int before = Integer.parseInt(count.getText().toString());
        StandIn.tap(add);
        // the rows are built anew once the server takes the count
        StandIn.await(() -> ((TextView) list.findViewById(R.id.item_chlid_num)).getText().toString().equals(String.valueOf(before + 1)));
    }
}
