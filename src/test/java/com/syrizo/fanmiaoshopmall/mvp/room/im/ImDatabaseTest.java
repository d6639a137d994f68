/*
 * Runs the IM store through one conversation in session "s1" and three messages, two of them in
 * "s1", all under user "1001". Reads join each message with its conversation row and return them
 * newest first. Unread counts are taken per session and per user, and marking a session read
 * lowers only that session's share of the user's count. A conversation read back and updated shows
 * the new values, and an unknown session gives null or an empty list. ImDatabase.INSTANCE must be
 * initialised with a context before any other call.
 */
package com.syrizo.fanmiaoshopmall.mvp.room.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.syrizo.fanmiaoshopmall.mvp.room.im.entity.ImChatContentEntity;
import com.syrizo.fanmiaoshopmall.mvp.room.im.entity.ImChatContentEntityWithConversation;
import com.syrizo.fanmiaoshopmall.mvp.room.im.entity.ImConversationEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The IM store as the app opens it (ImDatabase.init): a conversation, its messages and unread counts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImDatabaseTest {

    @Test
    public void conversationAndItsMessagesAreStoredAndRead() {
        // init must come first; every other call below goes through the instance it sets up.
        ImDatabase.INSTANCE.init(ApplicationProvider.getApplicationContext());
        // Session "s1", owner "1001" and remote name "Shop" are the values the later reads and
        // joins check.
        ImConversationEntity conversation = new ImConversationEntity(null, 1L, "PRIVATE", "s1", "1001", "Me", "me.png",
                "Shop", "shop.png", "TEXT", "hello", 2000L, 1L);
        ImDatabase.INSTANCE.insertConversation(conversation);
        // Its last two flags are true, and the counts below treat this message as read; the two
        // messages after it, with both flags false, count as unread.
        ImDatabase.INSTANCE.insertImChatContentEntity(new ImChatContentEntity(null, 1000L, 1000L, "1001", "TEXT", "s1", "1001", "hi", true, true));
        ImDatabase.INSTANCE.insertImChatContentEntity(new ImChatContentEntity(null, 2000L, 2000L, "1001", "TEXT", "s1", "2002", "hello", false, false));
        // Same user but session "s2", so it is left out of the "s1" reads yet still counted in the
        // user total.
        ImDatabase.INSTANCE.insertImChatContentEntity(new ImChatContentEntity(null, 3000L, 3000L, "1001", "TEXT", "s2", "3003", "other", false, false));

        // Newest first: "hello" at 2000 comes before "hi" at 1000.
        List<ImChatContentEntityWithConversation> messages = ImDatabase.INSTANCE.getAllImChatContentEntitiesBySessionId("s1");
        assertEquals(2, messages.size());
        assertEquals("hello", messages.get(0).getContent());
        assertEquals("hi", messages.get(1).getContent());
        // The remote name is not stored on the message, so it has to come from the joined
        // conversation row.
        assertEquals("Shop", messages.get(0).getRemoteUserName());
        assertFalse(messages.get(0).isRead());
        assertEquals(Long.valueOf(1), ImDatabase.INSTANCE.countAllImChatNotReadContentEntitiesBySessionId("s1"));
        // Unread for user 1001 across sessions: "hello" in s1 plus "other" in s2 gives 2.
        assertEquals(Long.valueOf(2), ImDatabase.INSTANCE.countAllImChatNotReadContentEntitiesByScUserId("1001"));

        // Marks only s1, so the user total falls from 2 to 1, leaving the s2 message.
        ImDatabase.INSTANCE.updateChatContentHasReadBySessionId("s1");
        assertEquals(Long.valueOf(0), ImDatabase.INSTANCE.countAllImChatNotReadContentEntitiesBySessionId("s1"));
        assertEquals(Long.valueOf(1), ImDatabase.INSTANCE.countAllImChatNotReadContentEntitiesByScUserId("1001"));

        // Reads the stored row, changes it and writes it back, so the update carries the row's own
        // key.
        ImConversationEntity stored = ImDatabase.INSTANCE.getConversationsBySessionId("s1");
        stored.setLatestMessage("bye");
        stored.setHasNotReadCount(0);
        ImDatabase.INSTANCE.updateConversation(stored);
        List<ImConversationEntity> conversations = ImDatabase.INSTANCE.getAllConversationsByScUserId("1001");
        assertEquals(1, conversations.size());
        assertEquals("bye", conversations.get(0).getLatestMessage());
        assertEquals(0L, conversations.get(0).getHasNotReadCount());
        // A missing session gives null for the conversation but an empty list, not null, for its
        // messages.
        assertNull(ImDatabase.INSTANCE.getConversationsBySessionId("s9"));
        assertTrue(ImDatabase.INSTANCE.getAllImChatContentEntitiesBySessionId("s9").isEmpty());
    }
}
