package com.syrizo.fanmiaoshopmall.mvp.view.activity.openstroe.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.rallafen.mall.common.utils.SharedPreferencesUtils;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.StandIn;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.openstroe.location.SelectLocationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import stubs.server.Row;
import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class StroeInfoFragmentTest {

    /**
     * A verified phone's store info (third-level category, area, location with the tick on the
     * tapped place, hours, uploaded logo) reaches the server and the success page names the
     * phone; step 2 hands on its uploaded photos and leads to step 3.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void storeInfoReachesServerWithLogoAndCategory() throws Exception {
        String phone = "13700000078";
        StandIn.login(StandIn.CUSTOMER);
        Store store = StandIn.server().store;
        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        VerifyPhoneActivity verify = Robolectric.buildActivity(VerifyPhoneActivity.class).setup().get();
        ((EditText) verify.findViewById(R.id.edt_phone)).setText(phone);
        verify.findViewById(R.id.tv_other_auth_code).performClick();
        StandIn.await(() -> store.smsCodes.containsKey(phone));
        ((EditText) verify.findViewById(R.id.edt_code)).setText(String.valueOf(store.smsCodes.get(phone).get("code")));
        verify.findViewById(R.id.bbtn_code_login).performClick();
        StandIn.await(() -> shadowOf(verify).peekNextStartedActivity() != null);

        // The add-store screen asks for a new frame in every frame: frames wait for the clock, which the test moves.
        ShadowChoreographer.setPaused(true);
        AddStroeActivity add = Robolectric.buildActivity(AddStroeActivity.class, shadowOf(verify).getNextStartedActivity()).setup().get();
        StandIn.await(framed(() -> add.findViewById(R.id.et_store_name) != null)); // the pager adds its steps
        ((EditText) add.findViewById(R.id.et_store_name)).setText("小林面馆");
        ((EditText) add.findViewById(R.id.et_phone)).setText("075512345678");
        ((EditText) add.findViewById(R.id.et_staff_number)).setText("5");
        add.findViewById(R.id.tv_select_class).performClick();
        Intent classes = shadowOf(add).getNextStartedActivity();
        SelectClassActivity picker = Robolectric.buildActivity(SelectClassActivity.class, classes).setup().get();
        RecyclerView third = picker.findViewById(R.id.rv_three_class);
        StandIn.await(framed(() -> third.getChildCount() > 0)); // the first branch opens down to the third level
        third.getChildAt(0).performClick();
        picker.findViewById(R.id.btv_select_name).performClick();
        shadowOf(add).receiveResult(classes, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // the first two levels are the rows highlighted at the start
        assertEquals("生鲜果蔬/水果/水果店", ((TextView) add.findViewById(R.id.tv_select_class)).getText().toString());
        add.findViewById(R.id.tv_select_region).performClick();
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("areaData", new ArrayList<>(Arrays.asList(
                new exampleEty(1, "广东省", "440000", 1), new exampleEty(2, "深圳市", "440300", 2), new exampleEty(3, "南山区", "440305", 3), new exampleEty(4, "粤海街道", "440305007", 4)))));
        store.places.add(Row.of("id", "990021", "name", "会展中心", "address", "福华三路", "location", "114.056,22.523", "_town", "440304001", "type", "商务住宅;楼宇", "tel", "")); // a second place near the map's centre
        add.findViewById(R.id.iv_select_location).performClick();
        Intent places = shadowOf(add).getNextStartedActivity();
        SelectLocationActivity location = Robolectric.buildActivity(SelectLocationActivity.class, places).setup().get();
        RecyclerView nearby = location.findViewById(R.id.rv_locations);
        StandIn.await(framed(() -> nearby.getChildCount() > 1)); // the places near the centre are listed, the nearest ticked
        synchronized (store) { // the search around the tapped place waits
            nearby.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_chone).performClick();
            frames(1);
            assertEquals(View.VISIBLE, nearby.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_check).getVisibility()); // the tick moves to the tapped place
            assertEquals(View.INVISIBLE, nearby.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_check).getVisibility());
        }
        location.findViewById(R.id.btv_choose).performClick();
        store.places.removeIf(p -> "990021".equals(p.get("id")));
        shadowOf(add).receiveResult(places, Activity.RESULT_OK, shadowOf(location).getResultIntent());
        add.findViewById(R.id.tv_select_time).performClick();
        // the hours are chosen by fingers on the popup: a tap one item below the start hour's centre line, two below the end hour's
        View hours = shadowOf(add.getApplication()).getLatestPopupWindow().getContentView();
        frames(1); // a frame lays the popup out
        float item = 39.6f * add.getResources().getDisplayMetrics().density;
        StandIn.tap(hours.findViewById(R.id.start_select_hour), item);
        frames(30); // the wheel turns there
        StandIn.tap(hours.findViewById(R.id.end_select_hour), 2 * item);
        frames(30);
        StandIn.tap(hours.findViewById(R.id.tv_agree));
        frames(1);
        assertEquals("01:00~02:00", ((TextView) add.findViewById(R.id.tv_select_time)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // PictureSelector drops a tap within 0.6 s of its last (the clock restarts per test)
        add.findViewById(R.id.iv_stroe_head).performClick();
        shadowOf(add).getNextStartedActivity(); // the picker's screen opens; the test hands the picker a picture
        File logo = new File(add.getCacheDir(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(logo)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Arrays.asList(LocalMedia.generateLocalMedia(add, logo.getPath()))));
        StandIn.await(framed(() -> add.openstroeEty.getLogo() != null)); // the upload's URL is handed to the screen
        add.findViewById(R.id.bbtn_user_info).performClick();
        StandIn.await(framed(() -> shadowOf(add).peekNextStartedActivity() != null));

        AddStoreSucceedActivity succeed = Robolectric.buildActivity(AddStoreSucceedActivity.class, shadowOf(add).getNextStartedActivity()).setup().get();
        assertTrue(((TextView) succeed.findViewById(R.id.tv_phone)).getText().toString().contains(phone)); // the verified phone is named
        Row application = store.storeApplications.get(SharedPreferencesUtils.getString(add, "register_amtId", ""));
        assertEquals("AUDITING", application.get("currentStatus"));
        assertTrue(application.get("logo").toString().startsWith(StandIn.server().baseUrl() + "/minio-service/files/profilePicture/mallStore/"));
        assertEquals("ST010101", application.get("stCode"));
        assertEquals("小林面馆", application.get("name"));
        assertEquals("01:00:00", application.get("busStartTime"));
        assertEquals("02:00:00", application.get("busEndTime"));

        // step 2: an uploaded ID card photo is handed on to the application, and 下一步 leads to step 3 with its 提交
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // PictureSelector drops a tap within 0.6 s of its last
        add.findViewById(R.id.iv_card).performClick();
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Arrays.asList(LocalMedia.generateLocalMedia(add, logo.getPath()))));
        StandIn.await(framed(() -> add.openstroeEty.getIdCardFront() != null));
        assertTrue(add.openstroeEty.getIdCardFront().startsWith(StandIn.server().baseUrl() + "/minio-service/files/"));
        add.findViewById(R.id.bbtn_card_next).performClick();
        assertTrue(add.findViewById(R.id.bbtn_car_submit).isShown());
    }

    /** Choosing after the map is dragged to where no place is near hands back no place, not the nearest one of before. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void choosingWhereNoPlaceIsNearHandsBackNone() throws Exception {
        StandIn.login(StandIn.CUSTOMER);
        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SelectLocationActivity location = Robolectric.buildActivity(SelectLocationActivity.class).setup().get();
        RecyclerView nearby = location.findViewById(R.id.rv_locations);
        StandIn.await(framed(() -> nearby.getChildCount() > 0));
        View map = location.findViewById(R.id.mapview);
        long now = SystemClock.uptimeMillis();
        for (Object[] step : new Object[][]{{MotionEvent.ACTION_DOWN, 4100f}, {MotionEvent.ACTION_MOVE, 100f}, {MotionEvent.ACTION_UP, 100f}}) {
            MotionEvent e = MotionEvent.obtain(now, now, (Integer) step[0], 100f, (Float) step[1], 0);
            map.dispatchTouchEvent(e); // a finger drags the map 4000 px up: its centre goes about 2 km south, 1 km from any place
            e.recycle();
        }
        StandIn.await(framed(() -> nearby.getAdapter().getItemCount() == 0));
        location.findViewById(R.id.btv_choose).performClick();
        assertNull(shadowOf(location).getResultIntent().getSerializableExtra("locationEty"));
    }

    /** Lets n frames pass on the clock. */
    private static void frames(int n) {
        for (int i = 0; i < n; i++) shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
    }

    /** The condition, checked after one frame passes (a pending frame holds back the app's answers). */
    private static BooleanSupplier framed(BooleanSupplier condition) {
        return () -> {
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
            return condition.getAsBoolean();
        };
    }
}
