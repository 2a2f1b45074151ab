// Stands in for NIM UIKit's OnlineStateChangeObservable: hands online-state changes to registered observers.
package com.netease.nim.uikit.api.model.main;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class OnlineStateChangeObservable {
    private final List<OnlineStateChangeObserver> observers = new ArrayList<>();

    public synchronized void registerOnlineStateChangeListeners(OnlineStateChangeObserver observer, boolean register) {
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }

    /**
     * Runs observers on the caller's thread here; UIKit posts them to the main thread.
     */
    public void notifyOnlineStateChange(Set<String> accounts) {
        List<OnlineStateChangeObserver> list;
        synchronized (this) {
            list = new ArrayList<>(observers);
        }
        for (OnlineStateChangeObserver o : list) {
            o.onlineStateChange(accounts);
        }
    }
}
