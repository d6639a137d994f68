package com.syrizo.fanmiaoshopmall.mvp.compose.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.syrizo.fanmiaoshopmall.StandIn;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.compose.im.conversation.ConversationActivity;
import com.syrizo.fanmiaoshopmall.mvp.compose.im.conversation.ConversationViewModel;
import com.syrizo.fanmiaoshopmall.mvp.compose.im.conversation.ConversationViewModelKt;
import com.syrizo.fanmiaoshopmall.mvp.model.im.UserInfoEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.ImService;
import com.syrizo.fanmiaoshopmall.mvp.room.im.ImDatabase;
import com.syrizo.fanmiaoshopmall.mvp.room.im.entity.ImChatContentEntity;
import com.syrizo.fanmiaoshopmall.mvp.room.im.entity.ImChatContentEntityWithConversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** IM: a private chat with a store owner is created, opened and a text goes out through im/sendMsg. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ConversationTest {

    private static UserInfoEty imUser(String phone) throws Exception {
        StandIn.login(phone);
        return RetrofitPresenter.getAppApiProject(ImService.class).getUserInfo().blockingFirst().getData();
    }

    @Test
    public void createsSessionOpensItAndSendsText() throws Exception {
        StandIn.server();
        String owner = imUser("13900000001").getScUserId();
        // As StopServiceUtils.startImChatService does once the user info has loaded.
        MyApplication.userInfoEty = imUser(StandIn.CUSTOMER);
        MyApplication.scUserId = MyApplication.userInfoEty.getScUserId();

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CreateConversationUtils.INSTANCE.createConversationByScuserId(from, owner);
        StandIn.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), opened.getComponent().getClassName());

        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, opened).setup().get();
        ConversationViewModel model = new ViewModelProvider(chat).get(ConversationViewModel.class);
        StandIn.await(() -> !model.getImConversationEntity().getValue().getSessionId().isEmpty());
        String sessionId = model.getSessionId();
        assertEquals("鲜果铺店长", ImDatabase.INSTANCE.getConversationsBySessionId(sessionId).getRemoteUserName());

        model.sendMessage("今天有荔枝吗", ConversationViewModelKt.CHAT_MESSAGE_TYPE_TEXT, "PRIVATE", "");
        StandIn.await(() -> !model.getDatum().getValue().isEmpty());
        ImChatContentEntityWithConversation sent = model.getDatum().getValue().get(0);
        assertEquals("今天有荔枝吗", sent.getContent());
        assertTrue(sent.isSend());
        assertEquals("今天有荔枝吗", ImDatabase.INSTANCE.getConversationsBySessionId(sessionId).getLatestMessage());
    }

    @Test
    public void aTimeRowFollowsAMessageMoreThanFiveMinutesNewerThanTheNext() throws Exception {
        String sessionId = "time-rows";
        long t = 10_000_000L;
        for (long sendTime : new long[]{t, t + 300_000, t + 700_000}) {
            ImDatabase.INSTANCE.insertImChatContentEntity(new ImChatContentEntity(null, sendTime, sendTime, "", "TEXT",
                    sessionId, "", "m" + sendTime, true, true));
        }
        ConversationViewModel model = new ConversationViewModel();
        model.loadListData(sessionId);
        List<ImChatContentEntityWithConversation> rows = model.getDatum().getValue();
        // Newest first: t+700000, a time row (400000 later than t+300000), t+300000, then t (exactly 300000: none).
        assertEquals(4, rows.size());
        assertTrue(rows.get(1).isTime());
        assertEquals(t + 700_000, rows.get(1).getSendTime());
        assertEquals("m" + t, rows.get(3).getContent());
    }
}
