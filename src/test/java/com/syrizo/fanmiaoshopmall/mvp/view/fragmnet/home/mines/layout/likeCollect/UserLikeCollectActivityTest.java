/*
 * Robolectric tests that the likes and collections screen lists a note marked through the server
 * API, and that swiping its row and tapping the revealed cancel button unmarks it. Both tests run
 * tabListsNoteAndCancels, with tab index 0 for likes and 1 for collections. It first makes sure
 * the first composed work is marked on the server and reads the count. Then it opens the activity
 * on that tab, waits for the fragment's list to show that count, swipes, taps, and checks that the
 * list and the server each drop by one.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.layout.likeCollect;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.StandIn;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.NoteService;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.PersonCenterService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class UserLikeCollectActivityTest {

    /**
     * The same first-page request, page 1 with size 10, is used both to find the work and to count
     * the marks.
     */
    private static RequestBody firstPage() {
        return RequestBody.create(MediaType.parse("application/json"), "{\"current\":1,\"size\":10,\"param\":{}}");
    }

    /** A liked note shows on the likes tab; its row swiped left by a finger shows "cancel like", whose tap takes it off the list and off the server. */
    @Test
    public void likesTabListsLikedNoteAndCancelsTheLike() throws Exception {
        tabListsNoteAndCancels(0, R.string.cancel_like);
    }

    /** A collected note shows on the collections tab; "cancel collect" takes it off the list and off the server. */
    @Test
    public void collectionsTabListsCollectedNoteAndCancelsTheCollection() throws Exception {
        tabListsNoteAndCancels(1, R.string.cancel_collect);
    }

    private void tabListsNoteAndCancels(int type, int cancelText) throws Exception {
        StandIn.server();
        StandIn.login(StandIn.CUSTOMER);
        NoteService notes = RetrofitPresenter.getAppApiProject(NoteService.class);
        // Fails the test if the compose page has no records.
        String worksId = notes.getWorksPageForCompose(firstPage()).blockingFirst().getData().getRecords().get(0).getId();
        int before = marked(type);
        toggle(notes, type, worksId);
        // another test on this server may have marked it already: the toggle took it off, so mark it again
        if (marked(type) < before) toggle(notes, type, worksId);
        // For example, with before = 3, a toggle that leaves 2 means the note was already marked,
        // so the second toggle makes it 3 again and count is 3.
        int count = marked(type);

        UserLikeCollectActivity activity = Robolectric.buildActivity(UserLikeCollectActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(type).select();
        // A one-element array, so the lambda can hand back the list it finds.
        RecyclerView[] list = new RecyclerView[1];
        StandIn.await(() -> {
            // Each poll advances the main looper by 100 ms, so posted work such as network results
            // and layout can run.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // Only the fragment for this tab with a created view is used, because the pager may
            // hold fragments for both tabs.
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (f instanceof UserLikeCollectFragment && ((UserLikeCollectFragment) f).getType() == type && f.getView() != null)
                    list[0] = f.getView().findViewById(R.id.rv);
            // Row 0 must have a laid-out view holder, not just an adapter item, before its views
            // can be read.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == count
                    && list[0].findViewHolderForAdapterPosition(0) != null;
        });
        View row = list[0].findViewHolderForAdapterPosition(0).itemView;
        TextView cancel = row.findViewById(R.id.tv_cancel);
        assertEquals(activity.getString(cancelText), cancel.getText().toString());

        // The swipe comes before the tap, so the cancel button is opened out when it is tapped.
        swipeLeft(row);
        StandIn.tap(cancel);
        StandIn.await(() -> list[0].getAdapter().getItemCount() == count - 1);
        // The server count must drop as well as the list, so a change made only in the UI would
        // fail here.
        assertEquals(count - 1, marked(type));
    }

    /** A finger drags the row from its right edge leftwards across half the window, through the window's root (and the pager around the list). */
    private static void swipeLeft(View row) {
        // Holds the row's x and y offsets in the window, filled in by getLocationInWindow.
        int[] at = new int[2];
        row.getLocationInWindow(at);
        // The finger starts 10 px inside the row's right edge, at its vertical middle.
        float x = at[0] + row.getWidth() - 10, y = at[1] + row.getHeight() / 2f;
        View root = row.getRootView();
        long down = SystemClock.uptimeMillis();
        // Eleven events, 16 ms apart: DOWN at step 0, MOVE for steps 1 to 9, UP at step 10. Each
        // step moves width/20 left, so a 720 px row is dragged 36 px per step and 360 px in all.
        for (int step = 0; step <= 10; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(down, down + step * 16, action, x - step * row.getWidth() / 20f, y, 0);
            // Dispatching from the root lets parents such as the pager see and intercept the
            // gesture, as with a real touch.
            root.dispatchTouchEvent(e);
            e.recycle();
        }
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); // it snaps open
    }

    /**
     * blockingFirst waits for the server's reply, so the next count sees the change.
     */
    private static void toggle(NoteService notes, int type, String worksId) {
        (type == 0 ? notes.addOrCancelWorksLike(worksId) : notes.addOrCancelWorksCollect(worksId)).blockingFirst();
    }

    /**
     * Counts the records on the first page of the likes list for type 0, and of the collections
     * list otherwise.
     */
    private static int marked(int type) {
        PersonCenterService person = RetrofitPresenter.getAppApiProject(PersonCenterService.class);
        return (type == 0 ? person.getLikeWorksPage(firstPage()) : person.getCollectWorksPaget(firstPage()))
                .blockingFirst().getData().getRecords().size();
    }
}
