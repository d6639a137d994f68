/*
 * Drives the product page, its specs dialog, related items and the cart tab against StandIn's
 * server, and checks every result in the server's store. Product ids come from the store's private
 * products map, and SKU ids from the store/getProductPage API. setCart seeds cart counts through
 * shoppingCart/add before the screens open. open builds GoodsDetailsActivity for a product id and
 * waits until the product's name shows. Counts are read back with number, which sums a SKU's lines
 * with an empty option label, and inCart, which sums every line of a product. The Compose rule
 * finds the cart's quantity dialog, which is drawn with Compose.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rallafen.mall.common.utils.IntentUtil;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.StandIn;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.model.cart.CartListEty;
import com.syrizo.fanmiaoshopmall.mvp.model.order.ShopCartAckMallOrderRequest;
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.GoodsPageEty;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.main.MainActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.payment.ConfirmOrderMainActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.dialogs.BasketSpecsDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.server.Row;
import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class GoodsDetailsActivityTest {
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    /** A seeded product opened by id shows its name and price, and its add button puts it in the server's cart. */
    @Test
    public void showsProductAndAddsItToCart() throws Exception {
        StandIn.login(StandIn.CUSTOMER);
        Store store = StandIn.server().store;
        String productId = productId(store, "五常大米");
        // Taken first so the check after adding works whatever the cart already held for this
        // product.
        int before = inCart(store, productId);

        GoodsDetailsActivity activity = open(productId, "五常大米");
        View page = activity.getWindow().getDecorView();
        // The price 69.0 is matched as the exact text of one view.
        assertTrue(shows(page, "69.0"));

        activity.findViewById(R.id.bbtn_add_goods).performClick();
        // The add goes through the server, so the test waits for the count to rise by exactly one.
        StandIn.await(() -> inCart(store, productId) == before + 1);
    }

    /** The share button hands WeChat a mini-program card titled with the product, its path naming the product. */
    @Test
    public void shareButtonSendsMiniProgramCard() throws Exception {
        StandIn.login(StandIn.CUSTOMER);
        String productId = productId(StandIn.server().store, "五常大米");
        GoodsDetailsActivity activity = open(productId, "五常大米");

        activity.findViewById(R.id.iv_top_share).performClick();

        // The share happens at once on the click, so no wait is needed before reading the started
        // intent.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        assertEquals(36, sent.getIntExtra("_wxapi_sendmessagetowx_req_media_type", 0)); // mini-program card
        assertEquals("五常大米", sent.getStringExtra("_wxobject_title"));
        // The path is URL-encoded, so it is decoded before looking for the productId field as JSON
        // text.
        assertTrue(URLDecoder.decode(sent.getStringExtra("_wxminiprogram_path"), "UTF-8").contains("\"productId\":\"" + productId + "\""));
        // Only checks that thumbnail bytes were attached, not what they hold.
        assertNotNull(sent.getByteArrayExtra("_wxobject_thumbdata"));
    }

    /**
     * A product with options opens the specs dialog; the option picked there is recorded on its cart line.
     * A cleared quantity is refused with a word, not a crash.
     */
    @Test
    public void optionPickedInSpecsDialogIsOnTheCartLine() throws Exception {
        StandIn.login(StandIn.CUSTOMER);
        Store store = StandIn.server().store;
        // This product has option groups, so adding it opens the specs dialog instead of adding
        // straight away.
        String productId = productId(store, "缤纷果盘");
        GoodsDetailsActivity activity = open(productId, "缤纷果盘");

        activity.findViewById(R.id.bbtn_add_goods).performClick();
        // The dialog is a fragment that appears after a server reply, so the test waits for it in
        // the fragment list.
        StandIn.await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BasketSpecsDialog));
        Fragment dialog = activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BasketSpecsDialog).findFirst().get();
        RecyclerView options = dialog.requireView().findViewById(R.id.list_give);
        // Rows are bound during layout, so the test waits until the first option group has a view
        // holder.
        StandIn.await(() -> options.findViewHolderForAdapterPosition(0) != null);
        View option = options.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(shows(option, "酸奶"));
        RecyclerView choices = option.findViewById(R.id.rv_no_sku);
        StandIn.await(() -> choices.findViewHolderForAdapterPosition(1) != null);
        // The second choice in the 酸奶 group is 无糖; the label below shows group and choice joined
        // by a colon.
        choices.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rb_child_name).performClick();
        TextView picked = dialog.requireView().findViewById(R.id.tv_child_specs_name);
        StandIn.await(() -> "酸奶:无糖".equals(picked.getText().toString()));
        TextView quantity = dialog.requireView().findViewById(R.id.et_num);
        String chosen = quantity.getText().toString();
        // An empty quantity must show the 请选择商品数量 toast and add nothing.
        quantity.setText("");
        dialog.requireView().findViewById(R.id.bbtn_submit).performClick();
        assertEquals("请选择商品数量", ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.rallafen.mall.common.R.id.toast_msg)).getText().toString());
        // The original text is put back so the second submit adds the usual quantity.
        quantity.setText(chosen);
        dialog.requireView().findViewById(R.id.bbtn_submit).performClick();
        // The cart line carries the picked option label in snsName, next to the product id.
        StandIn.await(() -> store.cart.values().stream().anyMatch(line -> productId.equals(String.valueOf(line.get("productId")))
                && "酸奶:无糖".equals(line.get("snsName"))));
    }

    /**
     * The number chosen is the number in the cart: 海南香蕉 added once from its page beside 丹东草莓 x3 is x1;
     * 1 chosen of 丹东草莓 1kg in the spec chooser is x1; a cart row set to 6 in its quantity dialog settles with 6.
     */
    @Test
    public void addToCartFromTheGoodsPage() throws Exception {
        // login returns the token, which is used for the direct API calls that seed the cart.
        String token = StandIn.login(StandIn.CUSTOMER);
        Store store = StandIn.server().store;
        List<String> strawberry = skus(token, "丹东草莓");
        String banana = skus(token, "海南香蕉").get(0), tomato = skus(token, "西红柿").get(0);
        // Seeds the cart: strawberry SKU 0 at 3, strawberry SKU 1 and banana at 0, tomato at 5;
        // the steps below rely on these starting counts.
        setCart(token, strawberry.get(0), 3);
        setCart(token, strawberry.get(1), 0);
        setCart(token, banana, 0);
        setCart(token, tomato, 5);

        open(productId(store, "海南香蕉"), "海南香蕉").findViewById(R.id.bbtn_add_goods).performClick();
        StandIn.await(() -> number(store, banana) > 0);
        // Strawberry sits at 3 in the same cart, yet one add from the banana page gives exactly 1.
        assertEquals(1, number(store, banana));

        GoodsDetailsActivity page = open(productId(store, "丹东草莓"), "丹东草莓");
        page.findViewById(R.id.bbtn_add_goods).performClick();
        StandIn.await(() -> page.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BasketSpecsDialog));
        // The specs dialog is taken as the first fragment on this page.
        View dialog = page.getSupportFragmentManager().getFragments().get(0).requireView();
        RecyclerView specs = dialog.findViewById(R.id.list_specs);
        TextView shown = dialog.findViewById(R.id.et_num);
        // The dialog starts on strawberry SKU 0 and shows the 3 already in the cart for it.
        StandIn.await(() -> specs.findViewHolderForAdapterPosition(1) != null && "3".equals(shown.getText().toString()));
        specs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rb_type).performClick();
        // Picking SKU 1, which is at 0 in the cart, resets the shown quantity to 1.
        StandIn.await(() -> "1".equals(shown.getText().toString()));
        dialog.findViewById(R.id.bbtn_submit).performClick();
        StandIn.await(() -> number(store, strawberry.get(1)) > 0);
        assertEquals(1, number(store, strawberry.get(1)));

        // the cart tab: the 西红柿 row checked, set to 6 in its quantity dialog, then 去结算
        MyApplication.getInstance().getSharedPreferences("APP_LOGIN_INFO", 0).edit().putString("Authorization", token).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rbGoodCart).performClick();
        ExpandableListView list = main.findViewById(R.id.cart_expandablelistview);
        // The cart list is filled from a server reply, so the test waits for its adapter and at
        // least one store group.
        StandIn.await(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() > 0);
        ExpandableListAdapter cart = list.getExpandableListAdapter();
        // Stays at 0,0 if no child holds the tomato SKU; otherwise it keeps the last match.
        int group = 0, child = 0;
        for (int g = 0; g < cart.getGroupCount(); g++)
            for (int c = 0; c < cart.getChildrenCount(g); c++)
                if (tomato.equals(((CartListEty.RecordsBean.ProductListBean) cart.getChild(g, c)).getSkuId())) { group = g; child = c; }
        CartListEty.RecordsBean.ProductListBean line = (CartListEty.RecordsBean.ProductListBean) cart.getChild(group, child);
        // A null convertView makes the adapter build a fresh row view for this child, whose click
        // handlers act on the adapter's data.
        View row = cart.getChildView(group, child, false, null, list);
        row.findViewById(R.id.item_chlid_check).performClick();
        row.findViewById(R.id.item_chlid_num).performClick();
        // The quantity dialog is drawn with Compose, so it is found by its text field's set-text
        // action rather than by view id.
        StandIn.await(() -> !compose.onAllNodes(FiltersKt.hasSetTextAction(), false).fetchSemanticsNodes(false, "").isEmpty());
        TextActionsKt.performTextReplacement(compose.onNode(FiltersKt.hasSetTextAction(), false), "6");
        ActionsKt.performSemanticsAction(FindersKt.onNodeWithText(compose, "确定", false, false, false), SemanticsActions.INSTANCE.getOnClick());
        // Tomato moves from the 5 seeded to 6, on the list bean first and then on the server line.
        StandIn.await(() -> line.getNumber() == 6);
        assertEquals(6, number(store, tomato));
        main.findViewById(R.id.cart_shopp_moular).performClick();
        StandIn.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent settle = shadowOf(main).getNextStartedActivity();
        assertEquals(ConfirmOrderMainActivity.class.getName(), settle.getComponent().getClassName());
        // The order request travels as the intent's serializable extra under the same key used to
        // open activities.
        ShopCartAckMallOrderRequest order = (ShopCartAckMallOrderRequest) settle.getSerializableExtra(IntentUtil.OPEN_NEW_ACTIVITY_KEY);
        // Takes the first store's SKUs and finds the tomato line, which must carry the 6 set in
        // the dialog.
        assertEquals(6, order.getStores().get(0).getSkus().stream().filter(sku -> tomato.equals(sku.getId())).findFirst().get().getSkuNum());
    }

    /** A related item's add icon puts one in the cart, its stepper's + and - set the cart to the count shown, and the row shows the count read back. */
    @Test
    public void relatedItemAddIconAndStepperSetTheCart() throws Exception {
        String token = StandIn.login(StandIn.CUSTOMER);
        Store store = StandIn.server().store;
        String banana = skus(token, "海南香蕉").get(0);
        setCart(token, banana, 0);
        // list_sell holds the related items on the strawberry page, where the banana appears.
        RecyclerView related = open(productId(store, "丹东草莓"), "丹东草莓").findViewById(R.id.list_sell);
        StandIn.await(() -> row(related, "海南香蕉") != null);
        row(related, "海南香蕉").findViewById(R.id.iv_add).performClick();
        // Both the server count and the row's own count must reach 1 before the stepper is used.
        StandIn.await(() -> number(store, banana) == 1 && counted(related, "海南香蕉", 1));
        for (int[] step : new int[][]{{2, 2}, {2, 3}, {0, 2}}) { // +, +, -: the stepper's child and the count after it
            ((ViewGroup) row(related, "海南香蕉").findViewById(R.id.numAddSubView)).getChildAt(step[0]).performClick();
            StandIn.await(() -> number(store, banana) == step[1] && counted(related, "海南香蕉", step[1]));
        }
    }

    /**
     * Gives the first laid-out row holding a view with exactly this text, or null while the row is
     * not yet bound.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (shows(list.getChildAt(i), name)) return list.getChildAt(i);
        return null;
    }

    /** The row's stepper shows n once the cart's counts were read back into the list (n on the row's item). */
    @SuppressWarnings("unchecked")
    private static boolean counted(RecyclerView list, String name, int n) {
        // Throws if the adapter data has no item with this name, since a missing item would make
        // the check meaningless.
        GoodsPageEty.RecordsDTO item = ((BaseQuickAdapter<GoodsPageEty.RecordsDTO, ?>) list.getAdapter()).getData().stream()
                .filter(g -> name.equals(g.getName())).findFirst().orElseThrow();
        ViewGroup stepper = row(list, name).findViewById(R.id.numAddSubView);
        // The stepper's second child shows the count, and it must be visible with the same number
        // held by the item.
        return item.getProductNum() == n && stepper.isShown() && String.valueOf(n).equals(((TextView) stepper.getChildAt(1)).getText().toString());
    }

    /** The product's sale SKU ids, as the store's goods page lists them. */
    private static List<String> skus(String token, String name) throws Exception {
        List<String> ids = new ArrayList<>();
        // Asks for one record matching the name and takes its SKU ids in the order listed, so
        // index 1 is the second SKU.
        StandIn.post(token, "store/getProductPage", "{\"current\":1,\"size\":1,\"param\":{\"keywords\":\"" + name + "\"}}")
                .getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject().getAsJsonArray("skuSaleList")
                .forEach(sku -> ids.add(sku.getAsJsonObject().get("id").getAsString()));
        return ids;
    }

    private static void setCart(String token, String skuId, int number) throws Exception {
        // Sent with an empty option label, the same label number filters on, so the count read
        // back is this line's.
        StandIn.post(token, "shoppingCart/add", "{\"skuId\":\"" + skuId + "\",\"snsName\":\"\",\"number\":" + number + "}");
    }

    private static int number(Store store, String skuId) {
        // Lines with an option label, such as 酸奶:无糖, are left out, so only the plain SKU lines are
        // summed.
        return store.cart.values().stream().filter(line -> skuId.equals(line.get("skuId")) && "".equals(line.get("snsName")))
                .mapToInt(line -> ((Number) line.get("number")).intValue()).sum();
    }

    private static String productId(Store store, String name) throws Exception {
        // products is not accessible from here, so reflection reads it from the store.
        Field field = Store.class.getDeclaredField("products");
        field.setAccessible(true);
        @SuppressWarnings("unchecked") Map<String, Row> products = (Map<String, Row>) field.get(store);
        // Throws if no seeded product has this name, and uses the first match if several do.
        return products.values().stream().filter(p -> name.equals(p.get("name"))).findFirst().orElseThrow().get("id").toString();
    }

    private static GoodsDetailsActivity open(String productId, String name) throws InterruptedException {
        Intent intent = new Intent(MyApplication.getInstance(), GoodsDetailsActivity.class)
                .putExtra(IntentUtil.OPEN_NEW_ACTIVITY_KEY, productId);
        GoodsDetailsActivity activity = Robolectric.buildActivity(GoodsDetailsActivity.class, intent).setup().get();
        // The product name appears only after the page's data has loaded, so the page is ready
        // once it shows.
        StandIn.await(() -> shows(activity.getWindow().getDecorView(), name));
        return activity;
    }

    private static boolean shows(View view, String text) {
        // Needs the whole text to match and searches child views depth first, stopping at the
        // first hit.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static int inCart(Store store, String productId) {
        // Counts every line of the product whatever its option label, unlike number, which counts
        // one SKU's plain lines.
        return store.cart.values().stream().filter(line -> productId.equals(String.valueOf(line.get("productId"))))
                .mapToInt(line -> ((Number) line.get("number")).intValue()).sum();
    }
}
