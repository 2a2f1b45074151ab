package com.pelrevel.nim.module.chat.ui;

import android.support.v7.widget.RecyclerView;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.api.result.entity.UserInfo;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.module.main.ui.MainFragment;

import app.fragmentation.ISupportFragment;

/** The chat tests' ways in: a row of the conversation list, and the IM service as another user's device. */
public final class ChatRun {

    private ChatRun() {
    }

    /** Taps the session's row in the conversation list of the chats tab and waits for its chat screen. */
    public static <T extends ISupportFragment> T openFromConversations(MainActivity main, String contactId, Class<T> screen) throws Exception {
        MainFragment tabs = AppRun.waitForTop(main, MainFragment.class);
        ConversationFragment conversations = (ConversationFragment) tabs.findChildFragment(ConversationFragment.class);
        RecyclerView rows = conversations.getView().findViewById(R.id.recycler_view);
        int[] at = {-1};
        AppRun.waitFor(10000, () -> {
            at[0] = -1;
            for (int i = 0; i < conversations.recentContacts.size(); i++) {
                if (conversations.recentContacts.get(i).getContactId().equals(contactId)) {
                    at[0] = i;
                }
            }
            return at[0] >= 0 && rows.findViewHolderForAdapterPosition(at[0]) != null;
        });
        rows.findViewHolderForAdapterPosition(at[0]).itemView.findViewById(R.id.layout_content).performClick();
        return AppRun.waitForTop(main, screen);
    }

    /** The messages the IM service holds in the user's session ("P2P" or "Team"), as its JSON answer. */
    public static String history(UserInfo user, String sessionType, String sessionId) throws Exception {
        return AppRun.im(user, "history", "{\"sessionType\":\"" + sessionType + "\",\"sessionId\":\"" + sessionId + "\",\"time\":"
                + (System.currentTimeMillis() + 60000) + ",\"old\":true,\"limit\":100}");
    }
}
