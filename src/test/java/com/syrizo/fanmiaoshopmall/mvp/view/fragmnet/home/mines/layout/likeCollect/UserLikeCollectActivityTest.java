package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.layout.likeCollect;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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
@Config(application = MyApplication.class)
public class UserLikeCollectActivityTest {

    private static RequestBody firstPage() {
        return RequestBody.create(MediaType.parse("application/json"), "{\"current\":1,\"size\":10,\"param\":{}}");
    }

    /** A liked note shows on the likes tab; "cancel like" takes it off the list and off the server. */
    @Test
    public void likesTabListsLikedNoteAndCancelsTheLike() throws Exception {
        StandIn.server();
        StandIn.login(StandIn.CUSTOMER);
        NoteService notes = RetrofitPresenter.getAppApiProject(NoteService.class);
        String worksId = notes.getWorksPageForCompose(firstPage()).blockingFirst().getData().getRecords().get(0).getId();
        int before = likes();
        notes.addOrCancelWorksLike(worksId).blockingFirst();
        // another test on this server may have liked it already: the toggle took it off, so like it again
        if (likes() < before) notes.addOrCancelWorksLike(worksId).blockingFirst();
        int liked = likes();

        UserLikeCollectActivity activity = Robolectric.buildActivity(UserLikeCollectActivity.class).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        StandIn.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (f instanceof UserLikeCollectFragment && ((UserLikeCollectFragment) f).getType() == 0 && f.getView() != null)
                    list[0] = f.getView().findViewById(R.id.rv);
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == liked
                    && list[0].findViewHolderForAdapterPosition(0) != null;
        });
        View row = list[0].findViewHolderForAdapterPosition(0).itemView;
        TextView cancel = row.findViewById(R.id.tv_cancel);
        assertEquals(activity.getString(R.string.cancel_like), cancel.getText().toString());

        cancel.performClick();
        StandIn.await(() -> list[0].getAdapter().getItemCount() == liked - 1);
        assertEquals(liked - 1, likes());
    }

    private static int likes() {
        return RetrofitPresenter.getAppApiProject(PersonCenterService.class)
                .getLikeWorksPage(firstPage()).blockingFirst().getData().getRecords().size();
    }
}
