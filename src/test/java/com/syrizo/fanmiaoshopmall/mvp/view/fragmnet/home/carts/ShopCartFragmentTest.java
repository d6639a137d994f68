package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.carts;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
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

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ShopCartFragmentTest {

    private static JsonObject post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StandIn.server().baseUrl() + "/shopping-mall-api-service/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", MyApplication.Authorization);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, JsonObject.class);
        }
    }

    /** The cart tab shows the logged-in customer's cart lines as the server keeps them. */
    @Test
    public void cartTabShowsServerCartLines() throws Exception {
        StandIn.login(StandIn.CUSTOMER);
        // the main screen takes the token the login screens keep
        MyApplication.getInstance().getSharedPreferences("APP_LOGIN_INFO", 0).edit()
                .putString("Authorization", MyApplication.Authorization).commit();
        JsonObject product = post("home/getRecommendProductPage", "{\"current\":1,\"size\":1,\"param\":{}}")
                .getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject();
        JsonObject sku = product.getAsJsonArray("skuSaleList").get(0).getAsJsonObject();
        post("shoppingCart/add", "{\"skuId\":\"" + sku.get("id").getAsString() + "\",\"snsName\":\"\",\"number\":2}");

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
