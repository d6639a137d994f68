/*
 * Builds each screen with Robolectric from the intent the previous screen queued, so the tests
 * walk the app the way it walks itself. Every screen reached passes through start, which idles the
 * main looper and prints its visible texts via print and collectTexts. The first test follows
 * splash, agreement, main screen and tabs; the second taps Mine-tab entries after storing a login;
 * the last two add a newer release row for the length of one step and drive the Compose update
 * dialog through the compose rule. Looper idling after clicks matters, because the screens post
 * their work rather than doing it inline.
 */
package com.syrizo.fanmiaoshopmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.rallafen.mall.common.utils.SPUtils;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.Row;

/**
 * The app's start, as its launcher runs it: SplashActivity on a first run opens the agreement
 * page; agreeing leads to MainActivity, whose five tabs each show their fragment. Each screen
 * reached is printed (activity class and visible texts), so
 * {@code mvn -o -q test -Dtest=StartPathTest} shows what the start shows.
 * Each next screen is the one the previous one started.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class StartPathTest {
    /**
     * An empty rule launches no activity of its own; its finders still reach the Compose content
     * of activities the tests build with Robolectric, which is how the update dialog is found and
     * clicked.
     */
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();
    /**
     * Package prefixes that are joined to simple names to give the full class names the intent and
     * fragment checks compare against.
     */
    private static final String LOGIN = "com.syrizo.fanmiaoshopmall.mvp.view.activity.login.";
    private static final String HOME = "com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.";
    /**
     * TABS and TAB_FRAGMENTS are parallel arrays: clicking the button at index i must leave the
     * fragment at index i visible, so both need the same order and length.
     */
    private static final int[] TABS = {R.id.rbHome, R.id.rbShop, R.id.rbMeesage, R.id.rbGoodCart, R.id.rbMine};
    private static final String[] TAB_FRAGMENTS = {HOME + "MainFragment",
            "com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.ShopListNewFr",
            "com.syrizo.fanmiaoshopmall.mvp.view.activity.imchat.MessageFragment",
            HOME + "carts.ShopCartFragment", HOME + "mines.MineFragment"};

    @Test
    public void firstRunShowsAgreementThenMainScreenAndItsTabs() throws Exception {
        StandIn.server();
        Activity splash = start(new Intent().setClassName(MyApplication.getInstance(), LOGIN + "SplashActivity"));

        // getNextStartedActivity removes the intent from the splash's queue, so the later call on
        // splash returns the main screen's intent rather than this one again.
        Intent agreementIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(LOGIN + "UserAgeetmentDialogActivity", agreementIntent.getComponent().getClassName());
        Activity agreement = start(agreementIntent);

        // Agreeing must finish the agreement screen and store SP_IS_FIRST as true; the default
        // false given to SPUtils.get means an unset key fails the check.
        agreement.findViewById(R.id.btn_agree).performClick();
        assertTrue(agreement.isFinishing());
        assertEquals(true, SPUtils.get(agreement, "SP_IS_FIRST", false));
        // The splash screen waits two seconds before it opens the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Without the two-second idle the splash's queue would be empty here,
        // getNextStartedActivity would return null and getComponent would throw.
        Intent mainIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.syrizo.fanmiaoshopmall.mvp.view.activity.main.MainActivity",
                mainIntent.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        FragmentActivity main = (FragmentActivity) start(mainIntent);

        // For each tab the click's posted work runs on idle(); the shown fragment is the last one
        // in the manager's list whose user-visible hint is set, so if none is set, shown stays
        // null and the class check throws NullPointerException instead of failing an assertion.
        for (int i = 0; i < TABS.length; i++) {
            main.findViewById(TABS[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = null;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f.getUserVisibleHint()) shown = f;
            }
            assertEquals(TAB_FRAGMENTS[i], shown.getClass().getName());
            // isShown also requires every ancestor to be visible, so a fragment that is attached
            // but hidden behind another tab fails here.
            assertTrue(shown.getView().isShown());
            print("  tab " + shown.getClass().getSimpleName(), shown.getView());
        }
    }

    /** Logged in, the Mine tab's 待付款, 申请店铺入驻 and 客服中心 open the order list, the store application and the service centre at a finger's tap. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void mineTabOpensStoreApplicationAndServiceCentreByTap() throws Exception {
        // Logs in, then copies the token into the APP_LOGIN_INFO preferences (mode 0, private)
        // under Authorization so the stored login matches MyApplication.Authorization before
        // MainActivity is built.
        StandIn.login(StandIn.CUSTOMER);
        MyApplication.getInstance().getSharedPreferences("APP_LOGIN_INFO", 0).edit()
                .putString("Authorization", MyApplication.Authorization).commit();
        Activity main = Robolectric.buildActivity(Class.forName("com.syrizo.fanmiaoshopmall.mvp.view.activity.main.MainActivity")
                .asSubclass(Activity.class)).setup().get();
        // The qualifiers on this test give the screen a size, so laid-out views get nonzero
        // bounds, which tapOpens requires.
        StandIn.tap(main.findViewById(R.id.rbMine));
        tapOpens(main, R.id.tv_remain, "order.OrderMainActivity");
        tapOpens(main, R.id.tv_apply_stroe, "openstroe.ApplyStroeSettledActivity");
        tapOpens(main, R.id.tv_center, "setting.ServerCenterMainActivity");
    }

    /**
     * Taps the view, requires it to be laid out with positive width and height, and checks that
     * the next intent queued on main names the given activity; each call consumes one started
     * intent, so the taps and expected screens must stay in the same order.
     */
    private static void tapOpens(Activity main, int id, String screen) {
        View v = main.findViewById(id);
        StandIn.tap(v);
        assertTrue(v.getWidth() > 0 && v.getHeight() > 0);
        assertEquals("com.syrizo.fanmiaoshopmall.mvp.view.activity." + screen,
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A newer release on the server: the main screen's update dialog downloads it on 立即更新 and opens the installer. */
    @Test
    public void updateDialogDownloadsTheNewerReleaseAndOpensTheInstaller() throws Exception {
        withNewerRelease(() -> {
            shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            clickInUpdateDialog("立即更新");
            // The install intent arrives asynchronously, so this polls until an activity start is
            // queued on the application; peek leaves it in place for getNextStartedActivity to
            // take.
            StandIn.await(() -> shadowOf(MyApplication.getInstance()).peekNextStartedActivity() != null);
            Intent install = shadowOf(MyApplication.getInstance()).getNextStartedActivity();
            // An ACTION_VIEW intent with the package-archive MIME type is how the installer is
            // opened.
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
        });
    }

    /** 稍后更新 closes the update dialog. */
    @Test
    public void laterClosesTheUpdateDialog() throws Exception {
        withNewerRelease(() -> {
            clickInUpdateDialog("稍后更新");
            // The dialog counts as closed once no node with the other button's text remains.
            StandIn.await(() -> FindersKt.onAllNodesWithText(compose, "立即更新", false, false, false).fetchSemanticsNodes(false, "").isEmpty());
        });
    }

    /**
     * Like Runnable but allowed to throw checked exceptions, so test bodies passed to
     * withNewerRelease can call methods that declare throws Exception.
     */
    private interface Step {
        void run() throws Exception;
    }

    /**
     * Appends a version 1.0.1 row with id 2 for the Android mall app, reusing the first stored
     * row's installPackageUrl, so the version list must be non-empty or get(0) throws; the row is
     * removed in finally, so the shared list is restored even when the step fails.
     */
    private static void withNewerRelease(Step step) throws Exception {
        List<Row> versions = StandIn.server().store.versions;
        Row release = Row.of("id", 2L, "appType", "MALL_APP", "sysType", "ANDROID", "listedChannel", "OA", "version", "1.0.1",
                "content", "修复问题", "installPackageUrl", versions.get(0).get("installPackageUrl"));
        versions.add(release);
        try {
            step.run();
        } finally {
            versions.remove(release);
        }
    }

    /** Starts the main screen, waits for its update dialog and clicks the text. */
    private void clickInUpdateDialog(String text) throws Exception {
        // The built activity is not kept; the dialog is reached only through the compose rule.
        Robolectric.buildActivity(Class.forName("com.syrizo.fanmiaoshopmall.mvp.view.activity.main.MainActivity").asSubclass(Activity.class)).setup();
        // Matches the exact text (substring and ignoreCase false); fetchSemanticsNodes with false
        // requires no Compose root, so it returns an empty list instead of throwing while the
        // dialog has not yet appeared.
        StandIn.await(() -> !FindersKt.onAllNodesWithText(compose, text, false, false, false).fetchSemanticsNodes(false, "").isEmpty());
        // The click is sent as the node's OnClick semantics action, not as a touch event.
        ActionsKt.performSemanticsAction(FindersKt.onNodeWithText(compose, text, false, false, false), SemanticsActions.INSTANCE.getOnClick());
    }

    /** Starts the screen the intent names and prints what it shows. */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The class is loaded by reflection from the component name, so an intent without a
        // component throws NullPointerException here.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A screen that finishes and is destroyed during setup fails here, before its texts are
        // printed.
        assertFalse(activity.isDestroyed());
        print(screen.getName(), activity.getWindow().getDecorView());
        return activity;
    }

    /**
     * Joins the collected texts with " | " under the title; a screen with no visible text prints
     * an empty second line.
     */
    private static void print(String title, View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println(title + "\n    " + String.join(" | ", texts));
    }

    /**
     * Walks the tree depth first, skipping any view that is not shown along with all its children,
     * and keeps non-empty TextView texts with newlines turned into spaces so each screen prints on
     * one line.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
