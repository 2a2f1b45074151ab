// Stands in for NIM UIKit's UserInfoObservable: hands profile changes to registered observers.
package com.netease.nim.uikit.api.model.user;

import java.util.ArrayList;
import java.util.List;

public class UserInfoObservable {
    private final List<UserInfoObserver> observers = new ArrayList<>();

    public synchronized void registerObserver(UserInfoObserver observer, boolean register) {
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }

    /**
     * Runs observers on the caller's thread; UIKit posts them to the main thread.
     */
    public void notifyUserInfoChanged(List<String> accounts) {
        List<UserInfoObserver> list;
        synchronized (this) {
            list = new ArrayList<>(observers);
        }
        for (UserInfoObserver o : list) {
            o.onUserInfoChanged(accounts);
        }
    }
}
