/*
 * Both tests search notes for a title keyword and take the first result into the detail screen.
 * The first opens BusinessNotesDetailActivity with that note as the intent extra and clicks the
 * linked product's buy button through the compose rule. The second drives
 * BusinessNotesDetailViewModel directly: it posts a top-level comment, a reply under it and a
 * follow toggle, and after each one waits for the live data to change before it asserts.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.lifecycle.ViewModelProvider;

import com.rallafen.mall.common.utils.IntentUtil;
import com.syrizo.fanmiaoshopmall.StandIn;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.bean.WorkNoteBean;
import com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes.search.BusinessNotesSearchViewModel;
import com.syrizo.fanmiaoshopmall.mvp.compose.component.CommonDataUiState;
import com.syrizo.fanmiaoshopmall.mvp.model.articles.CommentEty;
import com.syrizo.fanmiaoshopmall.mvp.model.articles.CommnetListEty;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.GoodsDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Notes: a note's detail, a comment, a reply under it as the detail screen fills them in, following its author, and its linked product. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class BusinessNotesDetailViewModelTest {
    /**
     * An empty rule whose finders reach the Compose content of the activity built with Robolectric
     * below.
     */
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    /** The detail screen shows the note's linked product, whose buy button opens its goods details. */
    @Test
    public void linkedProductOpensGoodsDetails() throws Exception {
        StandIn.login(StandIn.CUSTOMER);
        BusinessNotesSearchViewModel search = new BusinessNotesSearchViewModel();
        // onRefresh takes an empty first argument and the keyword; the search has to reach Success
        // before its note list is read.
        search.onRefresh("", "今日推荐");
        StandIn.await(() -> search.getUiState().getValue() == CommonDataUiState.Success.INSTANCE);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // goActivity queues an intent on from that carries the note; the intent is taken back out
        // with getNextStartedActivity to build the detail page.
        IntentUtil.get().goActivity(from, BusinessNotesDetailActivity.class, search.getNoteListEtyList().getValue().get(0));
        BusinessNotesDetailActivity page = Robolectric.buildActivity(BusinessNotesDetailActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        BusinessNotesDetailViewModel model = new ViewModelProvider(page).get(BusinessNotesDetailViewModel.class);
        // The buy button is clicked only after the linked product has loaded.
        StandIn.await(() -> model.getGoodsListEty().getValue() != null);

        ActionsKt.performSemanticsAction(FindersKt.onNodeWithText(compose, "立即购买", false, false, false), SemanticsActions.INSTANCE.getOnClick());
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The goods page receives the product's id under the same OPEN_NEW_ACTIVITY_KEY extra.
        assertEquals(model.getGoodsListEty().getValue().getId(), opened.getSerializableExtra(IntentUtil.OPEN_NEW_ACTIVITY_KEY));
    }

    @Test
    public void commentReplyAndFollowReachTheServer() throws Exception {
        StandIn.server();
        StandIn.login(StandIn.CUSTOMER);
        BusinessNotesSearchViewModel search = new BusinessNotesSearchViewModel();
        search.onRefresh("", "今日推荐");
        StandIn.await(() -> search.getUiState().getValue() == CommonDataUiState.Success.INSTANCE);

        BusinessNotesDetailViewModel model = new BusinessNotesDetailViewModel();
        // A non-null comment list is taken as the sign that the detail has loaded; the note is
        // read from getWorkNoteBean only after that.
        model.noteGetMyWorksDetail(search.getNoteListEtyList().getValue().get(0));
        StandIn.await(() -> model.getCommentList().getValue() != null);
        WorkNoteBean note = model.getWorkNoteBean().getValue();

        CommentEty comment = new CommentEty();
        comment.setWorksId(note.getId());
        comment.setResourceType("TEXT");
        comment.setReplyTwoLevel(false);
        // Parent id "0" is used for a comment on the note itself, while the reply below takes the
        // top comment's id as its parent.
        comment.setParentId("0");
        comment.setAuId(note.getScUserId());
        comment.setRuName("");
        comment.setRuId(note.getScUserId());
        comment.setContent("周末还有荔枝吗");
        model.sendCommentData(comment);
        // The new comment is expected at index 0 of the refreshed list, so the wait checks both
        // non-emptiness and that entry's text.
        StandIn.await(() -> !model.getCommentList().getValue().isEmpty()
                && "周末还有荔枝吗".equals(model.getCommentList().getValue().get(0).getContent()));
        CommnetListEty.RecordsDTO top = model.getCommentList().getValue().get(0);

        CommentEty reply = new CommentEty();
        reply.setWorksId(note.getId());
        reply.setResourceType("TEXT");
        reply.setReplyTwoLevel(false);
        reply.setParentId(top.getId());
        reply.setAuId(note.getScUserId());
        // The reply is addressed to the top comment's author by id and name.
        reply.setRuId(top.getAuId());
        reply.setRuName(top.getAuName());
        reply.setContent("今天刚到的");
        model.sendCommentData(reply);
        // The reply appears in the top comment's children list, which may be null until it loads,
        // hence the null check first.
        StandIn.await(() -> model.getCommentList().getValue().get(0).getChildrenList() != null
                && !model.getCommentList().getValue().get(0).getChildrenList().isEmpty());
        assertEquals("今天刚到的", model.getCommentList().getValue().get(0).getChildrenList().get(0).getContent());

        // The follow state is read first so the wait can see any change; the assertion then
        // requires the toggle to end at followed, so the customer must not already follow the
        // author.
        boolean followed = model.getScUserDetailBean().getValue().getHasFollow();
        model.addOrCancelFollowUser(note.getScUserId());
        StandIn.await(() -> model.getScUserDetailBean().getValue().getHasFollow() != followed);
        assertTrue(model.getScUserDetailBean().getValue().getHasFollow());
    }
}
