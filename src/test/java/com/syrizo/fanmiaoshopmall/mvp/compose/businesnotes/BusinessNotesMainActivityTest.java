/*
 * Reads a store owner's user id through the IM user-info call, switches the login back to the
 * customer, and opens the notes page through IntentUtil from a bare activity. It then waits on the
 * page's view model until the model holds stores and that owner's detail.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import com.rallafen.mall.common.utils.IntentUtil;
import com.syrizo.fanmiaoshopmall.StandIn;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.ImService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class BusinessNotesMainActivityTest {

    /** An author's notes page, opened with the author's id, loads the author and the author's stores. */
    @Test
    public void authorPageLoadsAuthorAndStores() throws Exception {
        StandIn.login("13900000001");
        // getUserInfo is read while logged in as this phone number, and blockingFirst waits for
        // the answer, so the owner's id is known before the login changes.
        String owner = RetrofitPresenter.getAppApiProject(ImService.class).getUserInfo().blockingFirst().getData().getScUserId();
        StandIn.login(StandIn.CUSTOMER);

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtil.get().goActivity(from, BusinessNotesMainActivity.class, owner);
        BusinessNotesMainActivity page = Robolectric.buildActivity(BusinessNotesMainActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        // ViewModelProvider on the page returns the instance the activity itself uses, since both
        // go through the activity's ViewModelStore.
        BusinessNotesMainViewModel model = new ViewModelProvider(page).get(BusinessNotesMainViewModel.class);
        // The wait ends only when the store list is non-empty and the loaded detail is the
        // owner's, so an earlier or partial load does not pass.
        StandIn.await(() -> !model.getStoreEtyList().getValue().isEmpty() && owner.equals(model.getScUserDetailBean().getValue().getId()));
        assertEquals("鲜果铺店长", model.getScUserDetailBean().getValue().getNickName());
    }
}
