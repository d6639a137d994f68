package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.carts;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ExpandableListView;

import com.google.gson.JsonObject;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.StandIn;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.model.cart.CartListEty;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.main.MainActivity;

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
        JsonObject product = StandIn.post(MyApplication.Authorization, "home/getRecommendProductPage", "{\"current\":1,\"size\":1,\"param\":{}}")
                .getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject();
        JsonObject sku = product.getAsJsonArray("skuSaleList").get(0).getAsJsonObject();
        StandIn.post(MyApplication.Authorization, "shoppingCart/add", "{\"skuId\":\"" + sku.get("id").getAsString() + "\",\"snsName\":\"\",\"number\":2}");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rbGoodCart).performClick();
        ExpandableListView list = main.findViewById(R.id.cart_expandablelistview);
        StandIn.await(() -> list.getVisibility() == View.VISIBLE && list.getExpandableListAdapter() != null
                && list.getExpandableListAdapter().getGroupCount() > 0);

        // other tests on this server may have left lines in the cart: find this product's store group
        CartListEty.RecordsBean store = null;
        for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) {
            CartListEty.RecordsBean group = (CartListEty.RecordsBean) list.getExpandableListAdapter().getGroup(i);
            if (product.get("storeName").getAsString().equals(group.getStoreName())) store = group;
        }
        String skuId = sku.get("id").getAsString();
        assertEquals(2, store.getProductList().stream().filter(line -> skuId.equals(line.getSkuId())).findFirst().get().getNumber());
    }
}
