package com.pelrevel.nim.module.chat.ui;

import static org.junit.Assert.assertEquals;


import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.module.main.ui.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 7 with job 1's logged-in start: a saved login opens the main tabs from the launcher, and a
 * message another user sends shows in the conversation list with its unread count.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

    @Test
    public void messageFromAnotherUserShowsWithUnreadCount() throws Exception {
        LoginEntity me = AppRun.register("13800000003", "U0003");
        LoginEntity other = AppRun.register("13800000004", "U0004");
        MainActivity main = AppRun.startLoggedIn(me);
        MainFragment tabs = (MainFragment) main.findFragment(MainFragment.class);
        ConversationFragment conversations = (ConversationFragment) tabs.findChildFragment(ConversationFragment.class);

        AppRun.imSend(other.getUserInfo(), me.getUserInfo().getThirdAccId(), "hello");
        RecentContact[] found = new RecentContact[1];
        AppRun.waitFor(15000, () -> {
            for (RecentContact contact : conversations.recentContacts) {
                if (contact.getContactId().equals(other.getUserInfo().getThirdAccId())) {
                    found[0] = contact;
                }
            }
            return found[0] != null;
        });
        assertEquals(1, found[0].getUnreadCount());
        assertEquals(conversations.recentContacts.size(), conversations.adapter.getData().size());
    }
}
