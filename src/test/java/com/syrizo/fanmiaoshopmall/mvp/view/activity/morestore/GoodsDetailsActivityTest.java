package com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rallafen.mall.common.utils.IntentUtil;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.StandIn;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.view.dialogs.BasketSpecsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.net.URLDecoder;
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
        String productId = productId(store, "五常大米");
        int before = inCart(store, productId);

        GoodsDetailsActivity activity = open(productId, "五常大米");
        View page = activity.getWindow().getDecorView();
        assertTrue(shows(page, "69.0"));

        activity.findViewById(R.id.bbtn_add_goods).performClick();
        StandIn.await(() -> inCart(store, productId) == before + 1);
    }

    /** The share button hands WeChat a mini-program card titled with the product, its path naming the product. */
    @Test
    public void shareButtonSendsMiniProgramCard() throws Exception {
        StandIn.login(StandIn.CUSTOMER);
        String productId = productId(StandIn.server().store, "五常大米");
        GoodsDetailsActivity activity = open(productId, "五常大米");

        activity.findViewById(R.id.iv_top_share).performClick();

        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        assertEquals(36, sent.getIntExtra("_wxapi_sendmessagetowx_req_media_type", 0)); // mini-program card
        assertEquals("五常大米", sent.getStringExtra("_wxobject_title"));
        assertTrue(URLDecoder.decode(sent.getStringExtra("_wxminiprogram_path"), "UTF-8").contains("\"productId\":\"" + productId + "\""));
        assertNotNull(sent.getByteArrayExtra("_wxobject_thumbdata"));
    }

    /** A product with options opens the specs dialog; the option picked there is recorded on its cart line. */
    @Test
    public void optionPickedInSpecsDialogIsOnTheCartLine() throws Exception {
        StandIn.login(StandIn.CUSTOMER);
        Store store = StandIn.server().store;
        String productId = productId(store, "缤纷果盘");
        GoodsDetailsActivity activity = open(productId, "缤纷果盘");

        activity.findViewById(R.id.bbtn_add_goods).performClick();
        StandIn.await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BasketSpecsDialog));
        Fragment dialog = activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BasketSpecsDialog).findFirst().get();
        RecyclerView options = dialog.requireView().findViewById(R.id.list_give);
        StandIn.await(() -> options.findViewHolderForAdapterPosition(0) != null);
        View option = options.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(shows(option, "酸奶"));
        RecyclerView choices = option.findViewById(R.id.rv_no_sku);
        StandIn.await(() -> choices.findViewHolderForAdapterPosition(1) != null);
        choices.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rb_child_name).performClick();
        TextView picked = dialog.requireView().findViewById(R.id.tv_child_specs_name);
        StandIn.await(() -> "酸奶:无糖".equals(picked.getText().toString()));
        dialog.requireView().findViewById(R.id.bbtn_submit).performClick();
        StandIn.await(() -> store.cart.values().stream().anyMatch(line -> productId.equals(String.valueOf(line.get("productId")))
                && "酸奶:无糖".equals(line.get("snsName"))));
    }

    private static String productId(Store store, String name) throws Exception {
        Field field = Store.class.getDeclaredField("products");
        field.setAccessible(true);
        @SuppressWarnings("unchecked") Map<String, Row> products = (Map<String, Row>) field.get(store);
        return products.values().stream().filter(p -> name.equals(p.get("name"))).findFirst().orElseThrow().get("id").toString();
    }

    private static GoodsDetailsActivity open(String productId, String name) throws InterruptedException {
        Intent intent = new Intent(MyApplication.getInstance(), GoodsDetailsActivity.class)
                .putExtra(IntentUtil.OPEN_NEW_ACTIVITY_KEY, productId);
        GoodsDetailsActivity activity = Robolectric.buildActivity(GoodsDetailsActivity.class, intent).setup().get();
        StandIn.await(() -> shows(activity.getWindow().getDecorView(), name));
        return activity;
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
