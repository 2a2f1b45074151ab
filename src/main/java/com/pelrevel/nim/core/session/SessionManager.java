package com.pelrevel.nim.core.session;

import java.util.ArrayList;
import java.util.List;

/**
 * The unread counts of the chats, handed to the screens registered for them.
 */
public class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    private final List<OnUnreadChangedListener> listeners = new ArrayList<>();
    private int unreadCount;

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void register(OnUnreadChangedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(OnUnreadChangedListener listener) {
        listeners.remove(listener);
    }

    /**
     * The unread total of the recent chats list.
     */
    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
        notifyListeners(new UnreadItem(UnreadIds.SESSION, unreadCount));
    }

    /**
     * The unread total of all chats changed: the contacts page shows it.
     */
    public void refreshUnread(int unreadCount) {
        notifyListeners(new UnreadItem(UnreadIds.CONTACT, unreadCount));
    }

    private void notifyListeners(UnreadItem item) {
        for (OnUnreadChangedListener listener : new ArrayList<>(listeners)) {
            listener.onUnreadChanged(item);
        }
    }

    public interface OnUnreadChangedListener {
        void onUnreadChanged(UnreadItem item);
    }

    /**
     * A chat screen that shows the unread count of the other chats.
     */
    public interface UnreadListener {
        void onUnreadChanged(UnreadEvent event);
    }
}
