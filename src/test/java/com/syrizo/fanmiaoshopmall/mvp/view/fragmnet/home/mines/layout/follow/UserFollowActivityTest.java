/*
 * Checks both tabs of the follow screen against the server. Each case first sets up a follow
 * through the API and opens UserFollowActivity. It then polls the activity's fragments for the
 * UserFollowFragment of the wanted type, 0 for stores and 1 for authors, until its list shows the
 * expected rows. Finally it taps the row's cancel button and confirms both that the row disappears
 * and that the server no longer lists the follow. The author case logs in as a second account to
 * learn its user id before switching back to the customer.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.layout.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rallafen.mall.common.constant.HttpConstants;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.StandIn;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.bean.FollowUserBean;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.ImService;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.NoteService;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.PersonCenterService;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.StroeDetailsService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class UserFollowActivityTest {

    /**
     * Wraps a JSON string as an application/json body, used both by the Retrofit services and by
     * the raw OkHttp call.
     */
    private static RequestBody json(String text) {
        return RequestBody.create(MediaType.parse("application/json"), text);
    }

    /** A followed store shows on the store tab; "cancel" un-follows it on the server and drops the row. */
    @Test
    public void storeTabListsFollowedStoreAndUnfollows() throws Exception {
        StandIn.server();
        StandIn.login(StandIn.CUSTOMER);
        StroeDetailsService stores = RetrofitPresenter.getAppApiProject(StroeDetailsService.class);
        // The store page is read as plain JSON: only a store's id and name are needed here.
        JsonObject store = new Gson().fromJson(MyApplication.getInstance().genericClient().newCall(new Request.Builder()
                .url(HttpConstants.getAppApiProject() + "merStore/getStorePage").post(json("{\"current\":1,\"size\":10,\"param\":{}}")).build())
                .execute().body().string(), JsonObject.class).getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject();
        // The same endpoint both adds and cancels a follow; here it is expected to add one, since
        // the store tab must then show exactly one row.
        stores.StroeGetaddOrCancelCollect(json("{\"storeId\":\"" + store.get("id").getAsString() + "\"}")).blockingFirst();

        UserFollowActivity activity = Robolectric.buildActivity(UserFollowActivity.class).setup().get();
        // A one-element array lets the await lambda store the list it finds, because a lambda
        // cannot reassign a local variable.
        RecyclerView[] list = new RecyclerView[1];
        StandIn.await(() -> {
            // Each poll advances the main looper by 100 ms, so that pending posts and fragment
            // transactions run before the fragments are checked.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (f instanceof UserFollowFragment && ((UserFollowFragment) f).getType() == 0 && f.getView() != null)
                    list[0] = f.getView().findViewById(R.id.rv);
            // The view-holder check makes sure row 0 is laid out, since the assertions below read
            // its views.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 1
                    && list[0].findViewHolderForAdapterPosition(0) != null;
        });
        // the list fills the page
        assertEquals(((View) list[0].getParent()).getHeight(), list[0].getBottom());
        View row = list[0].findViewHolderForAdapterPosition(0).itemView;
        assertEquals(store.get("name").getAsString(), ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        row.findViewById(R.id.ll_cancel).performClick();
        // The row goes away once the cancel request succeeds; the server is then queried directly
        // to confirm that no followed store is left.
        StandIn.await(() -> list[0].getAdapter().getItemCount() == 0);
        assertTrue(RetrofitPresenter.getAppApiProject(PersonCenterService.class)
                .getFollowStorePage(json("{\"current\":1,\"size\":10,\"param\":{}}")).blockingFirst().getData().getRecords().isEmpty());
    }
    /** A followed author shows on the author tab; its cancel un-follows that user on the server and drops the row. */
    @Test
    public void authorTabListsFollowedUserAndUnfollows() throws Exception {
        StandIn.server();
        StandIn.login("13900000002");
        // While logged in as the second account, the IM user-info call gives that account's user
        // id, which the customer then follows.
        String author = RetrofitPresenter.getAppApiProject(ImService.class).getUserInfo().blockingFirst().getData().getScUserId();
        StandIn.login(StandIn.CUSTOMER);
        // The follow call toggles, so it runs only when the author is not followed yet; run
        // otherwise, it would remove the follow.
        if (!followedUsers().contains(author))
            RetrofitPresenter.getAppApiProject(NoteService.class).addOrCancelFollow(author).blockingFirst();
        // count, read once the follow is in place, is the number of rows the author tab must
        // reach.
        int count = followedUsers().size();

        UserFollowActivity activity = Robolectric.buildActivity(UserFollowActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        RecyclerView[] list = new RecyclerView[1];
        StandIn.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (f instanceof UserFollowFragment && ((UserFollowFragment) f).getType() == 1 && f.getView() != null)
                    list[0] = f.getView().findViewById(R.id.rv);
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == count;
        });
        // The row position comes from the server's order, which the test expects the list to keep;
        // scrolling brings that row into view so that it gets a view holder.
        int at = followedUsers().indexOf(author);
        list[0].scrollToPosition(at);
        StandIn.await(() -> list[0].findViewHolderForAdapterPosition(at) != null);
        View row = list[0].findViewHolderForAdapterPosition(at).itemView;
        assertEquals("ID号：" + author, ((TextView) row.findViewById(R.id.tv_id)).getText().toString());

        row.findViewById(R.id.ll_cancel).performClick();
        // A drop of exactly one row shows that only the cancelled follow was removed.
        StandIn.await(() -> list[0].getAdapter().getItemCount() == count - 1);
        assertFalse(followedUsers().contains(author));
    }

    /**
     * Reads the first page of up to ten followed users and returns their ids in server order;
     * users beyond that first page are not seen.
     */
    private static List<String> followedUsers() {
        List<String> ids = new ArrayList<>();
        for (FollowUserBean user : RetrofitPresenter.getAppApiProject(PersonCenterService.class)
                .getFollowUserPage(json("{\"current\":1,\"size\":10,\"param\":{}}")).blockingFirst().getData().getRecords()) ids.add(user.getId());
        return ids;
    }
}
