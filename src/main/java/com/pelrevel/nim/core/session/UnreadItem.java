package com.pelrevel.nim.core.session;

/**
 * A changed unread count, with what it is of (UnreadIds).
 */
public class UnreadItem {

    private final int id;
    private final int unread;

    public UnreadItem(int id, int unread) {
        this.id = id;
        this.unread = unread;
    }

    public int getId() {
        return id;
    }

    public int getUnread() {
        return unread;
    }
}
