// Stands in for NIM UIKit's MessageListPanelHelper: tells open message lists that a session's history was cleared.
package com.netease.nim.uikit.business.session.helper;

import java.util.ArrayList;
import java.util.List;

public class MessageListPanelHelper {
    private static final MessageListPanelHelper INSTANCE = new MessageListPanelHelper();
    private final List<LocalMessageObserver> observers = new ArrayList<>();

    public static MessageListPanelHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void registerObserver(LocalMessageObserver observer, boolean register) {
        if (register) {
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    public void notifyClearMessages(String sessionId) {
        List<LocalMessageObserver> list;
        synchronized (this) {
            list = new ArrayList<>(observers);
        }
        for (LocalMessageObserver o : list) {
            o.onClearMessages(sessionId);
        }
    }

    public interface LocalMessageObserver {
        void onClearMessages(String sessionId);
    }
}
