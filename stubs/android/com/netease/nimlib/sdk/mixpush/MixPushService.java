// Stands in for the NIM SDK's MixPushService: the account's push do-not-disturb period, kept by the IM service.
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimCore;

import java.util.concurrent.Callable;

public class MixPushService {

    public InvocationFuture<Void> setPushNoDisturbConfig(final boolean open, final String startTime,
                                                         final String stopTime) {
        return NimCore.async(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                NimCore.call("noDisturb", NimCore.obj("open", open, "start", startTime, "end", stopTime));
                return null;
            }
        });
    }

    /**
     * Whether pushes show only "you have a new message": pushes do not reach this device, so the
     * app's own notification config (kept by the caller) is where the choice lives.
     */
    public InvocationFuture<Void> setPushShowNoDetail(final boolean showNoDetail) {
        return NimCore.async(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                return null;
            }
        });
    }
}
