/*
 * Logs in as store owners and as the customer through StandIn and sets MyApplication's static user
 * id, user info and IM token for the customer before driving the chat screens, the messages
 * fragment and ImChatService. Owner-side actions call im/createSession and im/sendMsg directly
 * with the owner's token via StandIn.post. The customer side is observed through
 * ConversationViewModel, ImDatabase, the fragment's RecyclerView and posted notifications. Each
 * test that starts ImChatService destroys it at its end, and the time-row test works on the
 * database alone.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.StandIn;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.compose.im.conversation.ConversationActivity;
import com.syrizo.fanmiaoshopmall.mvp.compose.im.conversation.ConversationViewModel;
import com.syrizo.fanmiaoshopmall.mvp.compose.im.conversation.ConversationViewModelKt;
import com.syrizo.fanmiaoshopmall.mvp.compose.im.service.ImChatService;
import com.syrizo.fanmiaoshopmall.mvp.model.im.UserInfoEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.ImService;
import com.syrizo.fanmiaoshopmall.mvp.room.im.ImDatabase;
import com.syrizo.fanmiaoshopmall.mvp.room.im.entity.ImChatContentEntity;
import com.syrizo.fanmiaoshopmall.mvp.room.im.entity.ImChatContentEntityWithConversation;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.imchat.MessageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * IM: a private chat with a store owner is created, opened and a text goes out through im/sendMsg; a chat a
 * store owner starts reaches the open messages tab; a new-order alert rings and shows a notification.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ConversationTest {

    /**
     * Logs in as the phone number and fetches that user's IM profile synchronously; the user stays
     * logged in afterwards, so the order of imUser calls decides whose token is current.
     */
    private static UserInfoEty imUser(String phone) throws Exception {
        StandIn.login(phone);
        return RetrofitPresenter.getAppApiProject(ImService.class).getUserInfo().blockingFirst().getData();
    }

    @Test
    public void createsSessionOpensItAndSendsText() throws Exception {
        StandIn.server();
        // The owner's id is read first, while the owner is logged in, before the customer login
        // replaces the token.
        String owner = imUser("13900000001").getScUserId();
        // As StopServiceUtils.startImChatService does once the user info has loaded.
        MyApplication.userInfoEty = imUser(StandIn.CUSTOMER);
        // scUserId is kept in step with the user info just set.
        MyApplication.scUserId = MyApplication.userInfoEty.getScUserId();

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The chat screen is started asynchronously, so the test polls with peek before taking the
        // intent.
        CreateConversationUtils.INSTANCE.createConversationByScuserId(from, owner);
        StandIn.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), opened.getComponent().getClassName());

        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, opened).setup().get();
        ConversationViewModel model = new ViewModelProvider(chat).get(ConversationViewModel.class);
        // The session id starts empty and fills in once the session is created or found.
        StandIn.await(() -> !model.getImConversationEntity().getValue().getSessionId().isEmpty());
        String sessionId = model.getSessionId();
        assertEquals("鲜果铺店长", ImDatabase.INSTANCE.getConversationsBySessionId(sessionId).getRemoteUserName());

        // The arguments are the text, the text message type, the private chat type and an empty
        // last value.
        model.sendMessage("今天有荔枝吗", ConversationViewModelKt.CHAT_MESSAGE_TYPE_TEXT, "PRIVATE", "");
        // Newest messages sit at index 0 of datum.
        StandIn.await(() -> !model.getDatum().getValue().isEmpty());
        ImChatContentEntityWithConversation sent = model.getDatum().getValue().get(0);
        assertEquals("今天有荔枝吗", sent.getContent());
        assertTrue(sent.isSend());
        // Sending also updates the stored conversation's latest message.
        assertEquals("今天有荔枝吗", ImDatabase.INSTANCE.getConversationsBySessionId(sessionId).getLatestMessage());
    }

    @Test
    public void aTimeRowFollowsAMessageMoreThanFiveMinutesNewerThanTheNext() throws Exception {
        String sessionId = "time-rows";
        // Three messages at t, t+300000 and t+700000 ms leave gaps of 300000 and 400000; each
        // entity gets sendTime twice, the session id and content "m" followed by its time.
        long t = 10_000_000L;
        for (long sendTime : new long[]{t, t + 300_000, t + 700_000}) {
            ImDatabase.INSTANCE.insertImChatContentEntity(new ImChatContentEntity(null, sendTime, sendTime, "", "TEXT",
                    sessionId, "", "m" + sendTime, true, true));
        }
        ConversationViewModel model = new ConversationViewModel();
        // datum is read right after with no wait, so loadListData must have filled it by the time
        // it returns.
        model.loadListData(sessionId);
        List<ImChatContentEntityWithConversation> rows = model.getDatum().getValue();
        // Newest first: t+700000, a time row (400000 later than t+300000), t+300000, then t (exactly 300000: none).
        assertEquals(4, rows.size());
        assertTrue(rows.get(1).isTime());
        // The time row carries the send time of the newer message it follows.
        assertEquals(t + 700_000, rows.get(1).getSendTime());
        assertEquals("m" + t, rows.get(3).getContent());
    }

    /** A store owner writes first: the open messages tab shows the chat with its unread count, and it opens for a reply. */
    @Test
    public void aChatAnOwnerStartsShowsInTheOpenTabAndTakesAReply() throws Exception {
        // The owner logs in only so the test can keep the owner's token; the customer's id, info
        // and IM token are then set statically before the fragment and service start.
        imUser("13900000003");
        String ownerToken = MyApplication.Authorization;
        MyApplication.userInfoEty = imUser(StandIn.CUSTOMER);
        MyApplication.scUserId = MyApplication.userInfoEty.getScUserId();
        MyApplication.imToken = MyApplication.userInfoEty.getImToken();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist when the waits below
        // read them.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MessageFragment()).commitNow();
        // Creates the service and delivers one start command with flags 0 and start id 1.
        ServiceController<ImChatService> service = Robolectric.buildService(ImChatService.class).create().startCommand(0, 1);
        // The owner sends nothing until the tab's online label reads 在线.
        StandIn.await(() -> "在线".equals(text(host.getWindow().getDecorView(), R.id.tvOnline)));

        // The owner creates a private session with the customer as receiver; the JSON is built by
        // string concatenation, so the values must not contain quotes.
        String sessionId = StandIn.post(ownerToken, "im/createSession", "{\"receiveId\":\"" + MyApplication.scUserId + "\",\"receiveType\":\"PRIVATE\"}")
                .getAsJsonObject("data").get("sessionId").getAsString();
        for (String words : new String[]{"荔枝到货了", "要给您留两斤吗"})
            StandIn.post(ownerToken, "im/sendMsg", "{\"sessionId\":\"" + sessionId + "\",\"content\":\"" + words + "\",\"msgCode\":\"TEXT\"}");
        RecyclerView list = host.findViewById(R.id.recyclerView);
        // No real window lays out the list, so each poll measures it unconstrained and lays it out
        // at 1080x1920 before reading children; the first row must name the sender and show an
        // unread count of 2 after the two messages.
        StandIn.await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > 0 && "全国优选店长".equals(text(list.getChildAt(0), R.id.tvName))
                    && "2".equals(text(list.getChildAt(0), R.id.btv_status));
        });
        // The row previews the later of the two messages.
        assertEquals("要给您留两斤吗", text(list.getChildAt(0), R.id.tv_content));

        // Clicking the row queues the chat screen's intent on the host.
        list.getChildAt(0).performClick();
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ConversationViewModel model = new ViewModelProvider(chat).get(ConversationViewModel.class);
        StandIn.await(() -> sessionId.equals(model.getImConversationEntity().getValue().getSessionId()));
        assertEquals("全国优选店长", model.getImConversationEntity().getValue().getRemoteUserName());
        model.sendMessage("留两斤，谢谢", ConversationViewModelKt.CHAT_MESSAGE_TYPE_TEXT, "PRIVATE", "");
        // The wait passes once the newest item is one the customer sent.
        StandIn.await(() -> model.getDatum().getValue().get(0).isSend());
        assertEquals("留两斤，谢谢", model.getDatum().getValue().get(0).getContent());
        service.destroy();
    }

    /** Two stores write: the notification of the second opens the second store's chat, not the first's. */
    @Test
    public void aSecondStoresNotificationOpensThatStoresChat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Notifications are checked below, so the permission to post them is granted first.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // StandIn.login returns the token used as each owner's credential in the posts below.
        String[][] stores = {{StandIn.login("13900000001"), "草莓到了"}, {StandIn.login("13900000002"), "青菜到了"}};
        MyApplication.userInfoEty = imUser(StandIn.CUSTOMER);
        MyApplication.scUserId = MyApplication.userInfoEty.getScUserId();
        MyApplication.imToken = MyApplication.userInfoEty.getImToken();
        ServiceController<ImChatService> service = Robolectric.buildService(ImChatService.class).create().startCommand(0, 1);
        // Owners send only after the message handler reports it is online.
        StandIn.await(() -> MessageHandler.INSTANCE.isOnline().getValue());
        NotificationManager notices = app.getSystemService(NotificationManager.class);
        String sessionId = null;
        for (String[] store : stores) {
            sessionId = StandIn.post(store[0], "im/createSession", "{\"receiveId\":\"" + MyApplication.scUserId + "\",\"receiveType\":\"PRIVATE\"}")
                    .getAsJsonObject("data").get("sessionId").getAsString();
            StandIn.post(store[0], "im/sendMsg", "{\"sessionId\":\"" + sessionId + "\",\"content\":\"" + store[1] + "\",\"msgCode\":\"TEXT\"}");
            // Each store's notification must appear before the next store writes, so the one left
            // under the shared id belongs to the second store.
            StandIn.await(() -> shadowOf(notices).getAllNotifications().stream().anyMatch(n -> store[1].equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))));
        }
        // The second notice replaced the first (both use id 100); a tap opens the last intent of its stack.
        Intent[] opens = shadowOf(shadowOf(notices).getNotification(100).contentIntent).getSavedIntents();
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, opens[opens.length - 1]).setup().get();
        ConversationViewModel model = new ViewModelProvider(chat).get(ConversationViewModel.class);
        // The loop variable is copied into an effectively final local so the lambda can read it.
        String second = sessionId;
        StandIn.await(() -> second.equals(model.getImConversationEntity().getValue().getSessionId()));
        assertEquals("邻家菜篮店长", model.getImConversationEntity().getValue().getRemoteUserName());
        service.destroy();
    }

    /** An order at 邻家菜篮 makes the stand-in alert its owner: ImChatService posts the 嘉马商城 notification and rings. */
    @Test
    public void aNewOrderAlertPostsTheNotificationAndStartsTheSound() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Every MediaPlayer created from here on reports its shadow into ring, which is how the
        // test finds the alert sound.
        AtomicReference<ShadowMediaPlayer> ring = new AtomicReference<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> ring.set(shadow));
        // Only the IM token of the owner of 13900000002 is set before the service starts.
        MyApplication.imToken = imUser("13900000002").getImToken();
        ServiceController<ImChatService> service = Robolectric.buildService(ImChatService.class).create().startCommand(0, 1);

        String customer = StandIn.login(StandIn.CUSTOMER);
        // The customer orders one 西红柿 for self fetch; the returned order number is what the
        // notification text must contain.
        String orderNo = StandIn.order(customer, "西红柿", 1, "\"deliveryMethod\":\"SELF_FETCH\"", "");
        // Polled before the main looper runs again: there Robolectric's player would call a late OnPreparedListener.
        for (long end = System.currentTimeMillis() + 10_000; ring.get() == null || ring.get().getState() != ShadowMediaPlayer.State.STARTED; Thread.sleep(20))
            assertTrue("the ring did not start", System.currentTimeMillis() < end);
        // The sound played must be the raw new_order_ring resource.
        assertEquals(R.raw.new_order_ring, ring.get().getSourceResId());
        NotificationManager notices = app.getSystemService(NotificationManager.class);
        StandIn.await(() -> shadowOf(notices).getAllNotifications().stream().anyMatch(n -> "嘉马商城".equals(
                String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE))) && String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)).contains(orderNo)));
        service.destroy();
    }

    /**
     * Returns the text of the TextView with the id under root; a missing id gives a
     * NullPointerException, and a view that is not a TextView gives a ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
