package com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallafen.mall.common.utils.IntentUtil;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.StandIn;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Map;

import stubs.server.Row;
import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class GoodsDetailsActivityTest {

    /** A seeded product opened by id shows its name and price, and its add button puts it in the server's cart. */
    @Test
    public void showsProductAndAddsItToCart() throws Exception {
        StandIn.login(StandIn.CUSTOMER);
        Store store = StandIn.server().store;
        Field field = Store.class.getDeclaredField("products");
        field.setAccessible(true);
        @SuppressWarnings("unchecked") Map<String, Row> products = (Map<String, Row>) field.get(store);
        String productId = products.values().stream().filter(p -> "五常大米".equals(p.get("name"))).findFirst().orElseThrow().get("id").toString();
        int before = inCart(store, productId);

        Intent intent = new Intent(MyApplication.getInstance(), GoodsDetailsActivity.class)
                .putExtra(IntentUtil.OPEN_NEW_ACTIVITY_KEY, productId);
        GoodsDetailsActivity activity = Robolectric.buildActivity(GoodsDetailsActivity.class, intent).setup().get();
        View page = activity.getWindow().getDecorView();
        StandIn.await(() -> shows(page, "五常大米"));
        assertTrue(shows(page, "69.0"));

        activity.findViewById(R.id.bbtn_add_goods).performClick();
        StandIn.await(() -> inCart(store, productId) == before + 1);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static int inCart(Store store, String productId) {
        return store.cart.values().stream().filter(line -> productId.equals(String.valueOf(line.get("productId"))))
                .mapToInt(line -> ((Number) line.get("number")).intValue()).sum();
    }
}
