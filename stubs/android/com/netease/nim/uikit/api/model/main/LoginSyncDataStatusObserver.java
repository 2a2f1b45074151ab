// Stands in for NIM UIKit's LoginSyncDataStatusObserver: follows the SDK's data sync after login and tells
// waiting observers once it completes.
package com.netease.nim.uikit.api.model.main;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;

import java.util.ArrayList;
import java.util.List;

public class LoginSyncDataStatusObserver implements Observer<LoginSyncStatus> {
    private static LoginSyncDataStatusObserver instance;

    private final List<Observer<Void>> observers = new ArrayList<>();
    private LoginSyncStatus syncStatus = LoginSyncStatus.NO_BEGIN;

    public static synchronized LoginSyncDataStatusObserver getInstance() {
        if (instance == null) {
            instance = new LoginSyncDataStatusObserver();
            NIMClient.getService(AuthServiceObserver.class).observeLoginSyncDataStatus(instance, true);
        }
        return instance;
    }

    @Override
    public void onEvent(LoginSyncStatus status) {
        List<Observer<Void>> waiting;
        synchronized (this) {
            syncStatus = status;
            if (status != LoginSyncStatus.SYNC_COMPLETED) {
                return;
            }
            waiting = new ArrayList<>(observers);
            observers.clear();
        }
        for (Observer<Void> observer : waiting) {
            observer.onEvent(null);
        }
    }

    /**
     * Tells observer once when the sync completes; returns true (and keeps nothing) when it already has.
     */
    public synchronized boolean observeSyncDataCompletedEvent(Observer<Void> observer) {
        if (syncStatus == LoginSyncStatus.SYNC_COMPLETED) {
            return true;
        }
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
        return false;
    }
}
