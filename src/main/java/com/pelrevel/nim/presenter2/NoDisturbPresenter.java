/*
 * Sends the do-not-disturb setting to the NIM SDK's MixPushService rather than to the app's
 * Retrofit API, and reports the outcome through UpdateCallback.
 */
package com.pelrevel.nim.presenter2;

import app.ui.base.BasePresenter;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.pelrevel.nim.favourable.view.PayResultView;

import com.trello.rxlifecycle2.LifecycleProvider;

public class NoDisturbPresenter extends BasePresenter<PayResultView> {

    public NoDisturbPresenter(LifecycleProvider lifeHost, PayResultView view) {
        super(lifeHost, view);
    }

    /**
     * checked, sTime and eTime are forwarded unchanged and are also given to UpdateCallback, so
     * the callback sees the values that were requested.
     */
    public void setNoDisturb(boolean checked, final String sTime, final String eTime) {
        MixPushService mixPushService = NIMClient.getService(MixPushService.class);
        mixPushService.setPushNoDisturbConfig(checked, sTime, eTime).setCallback(new UpdateCallback(this, checked, sTime, eTime));
    }
}
