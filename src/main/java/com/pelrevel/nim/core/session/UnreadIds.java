package com.pelrevel.nim.core.session;

/**
 * What an unread count is of.
 */
public class UnreadIds {

    /**
     * The unread messages of the recent chats.
     */
    public static final int SESSION = 0;

    /**
     * The unread total shown on the contacts page.
     */
    public static final int CONTACT = 1;

    private UnreadIds() {
    }
}
