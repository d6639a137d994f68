/*
 * Drives the follow and fans screen against the test server. The helpers log users in to learn
 * their ids, make one user follow another through NoteService, and read a first page of follows or
 * fans straight from the API. Each test opens FollowAndLikeActivity through IntentUtil with the
 * author's id, waits until the tab fragments' adapters hold rows, and compares the shown ids with
 * the API's page for the same user. The screen must therefore show exactly the server's first
 * page, in the same order.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rallafen.mall.common.utils.IntentUtil;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.StandIn;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.model.articles.FollowListEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.ImService;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.NoteService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class FollowAndLikeActivityTest {

    /** Opened with an author's id, as the author page does: 关注 lists whom the author follows, 粉丝 the author's fans. */
    @Test
    public void followAndFansTabsListTheAuthorsUsers() throws Exception {
        StandIn.server();
        // Each userId call logs in as that phone, so the most recent login decides who follow acts
        // as: the author is logged in when follow(author, followed) runs, and the fan is logged in
        // for the second follow.
        String followed = userId("13900000002");
        String author = userId("13900000003");
        follow(author, followed);
        String fan = userId("13800000009");
        follow(fan, author);

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // goActivity starts the screen from a plain host activity with the author id; the next
        // step takes that intent back with getNextStartedActivity, so the screen is built with the
        // extras IntentUtil set.
        IntentUtil.get().goActivity(from, FollowAndLikeActivity.class, author);
        FollowAndLikeActivity activity = Robolectric.buildActivity(FollowAndLikeActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        // Slot 0 collects the follow tab's ids and slot 1 the fans tab's; a slot stays null until
        // its fragment has a view.
        List<String>[] tabs = new List[2];
        StandIn.await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Fragments that are neither FollowFragment nor FansFragment get -1 and are
                // skipped, as are fragments whose view is not inflated yet.
                int tab = f instanceof FollowFragment ? 0 : f instanceof FansFragment ? 1 : -1;
                if (tab < 0 || f.getView() == null) continue;
                RecyclerView list = f.getView().findViewById(R.id.list_data);
                List<String> ids = new ArrayList<>();
                for (Object user : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) ids.add(((FollowListEty.RecordsDTO) user).getId());
                tabs[tab] = ids;
            }
            // The lists load asynchronously, so polling ends only when both tabs show at least one
            // row; each pass rebuilds the ids, so the values kept are from the last full read.
            return tabs[0] != null && !tabs[0].isEmpty() && tabs[1] != null && !tabs[1].isEmpty();
        });
        // List equality compares position by position, so the screen must keep the API's order as
        // well as its members.
        assertEquals(page(true, "userId", author), tabs[0]);
        assertEquals(page(false, "userId", author), tabs[1]);
        assertTrue(tabs[0].contains(followed));
        assertTrue(tabs[1].contains(fan));
        // Under the tab bar the pager has room: the 关注 page (its first child) lays its users out.
        RecyclerView follows = activity.findViewById(R.id.vp_main).findViewById(R.id.list_data);
        assertTrue(follows.getHeight() > 0 && follows.getChildCount() > 0);
    }

    /** 推荐 lists the users the server's getFollowUserPage gives for the author as fansId. */
    @Test
    public void recommendTabListsTheServersUsersForTheAuthor() throws Exception {
        StandIn.server();
        String followed = userId("13900000002");
        String author = userId("13900000003");
        follow(author, followed);
        // The expected list is read with the author sent as fansId, so the screen's request must
        // use that same key for the two lists to match.
        List<String> given = page(true, "fansId", author);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtil.get().goActivity(from, FollowAndLikeActivity.class, author);
        FollowAndLikeActivity activity = Robolectric.buildActivity(FollowAndLikeActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        ArrayList<View> found = new ArrayList<>();
        activity.findViewById(R.id.indicator_main).findViewsWithText(found, "推荐", View.FIND_VIEWS_WITH_TEXT);
        View tab = found.get(0);
        while (!tab.hasOnClickListeners()) tab = (View) tab.getParent();
        tab.performClick();
        List<String> shown = new ArrayList<>();
        StandIn.await(() -> {
            // shown only grows when a SellFragment adapter has data, and the first pass that finds
            // rows ends the wait, so it holds a single read.
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (f instanceof SellFragment && f.getView() != null)
                    for (Object u : ((BaseQuickAdapter<?, ?>) ((RecyclerView) f.getView().findViewById(R.id.list_data)).getAdapter()).getData())
                        shown.add(((FollowListEty.RecordsDTO) u).getId());
            return !shown.isEmpty();
        });
        assertTrue(given.contains(followed));
        assertEquals(given, shown);
    }

    private static String userId(String phone) throws Exception {
        StandIn.login(phone);
        // Reads the logged-in user's own info and returns its scUserId; blockingFirst waits for
        // the first emission on the calling thread.
        return RetrofitPresenter.getAppApiProject(ImService.class).getUserInfo().blockingFirst().getData().getScUserId();
    }

    /** Makes the logged-in user (the follower) follow the target, whatever other tests left. */
    private static void follow(String follower, String target) throws Exception {
        // The follow request is skipped when the target already appears in the follower's first
        // page of ten, so a follow left by an earlier test is kept as it is.
        if (!page(true, "userId", follower).contains(target))
            RetrofitPresenter.getAppApiProject(NoteService.class).addOrCancelFollow(target).blockingFirst();
    }

    /** The first page of whom the user follows (or the user's fans), the user sent as the given param. */
    private static List<String> page(boolean follows, String param, String user) {
        NoteService notes = RetrofitPresenter.getAppApiProject(NoteService.class);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                "{\"current\":1,\"size\":10,\"param\":{\"" + param + "\":\"" + user + "\"}}");
        List<String> ids = new ArrayList<>();
        // follows selects getFollowUserPage and otherwise getFansUserPage; both yield
        // FollowListEty records, so the ids come from getId either way.
        for (FollowListEty.RecordsDTO u : (follows ? notes.getFollowUserPage(body) : notes.getFansUserPage(body))
                .blockingFirst().getData().getRecords()) ids.add(u.getId());
        return ids;
    }
}
