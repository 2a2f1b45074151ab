package com.pelrevel.nim.core.unread;

/**
 * The unread total of all chats, as the IM service last reported it.
 */
public class UnreadManager {

    private static final UnreadManager INSTANCE = new UnreadManager();

    private int unreadCount;

    private UnreadManager() {
    }

    public static UnreadManager getInstance() {
        return INSTANCE;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void updateCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
