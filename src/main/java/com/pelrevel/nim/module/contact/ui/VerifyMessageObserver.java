/*
 * Receives SystemMessage events and passes each one to VerifyFragment.onReceiveSystemMessage, so
 * registering this observer lets the fragment react to incoming system messages.
 */
package com.pelrevel.nim.module.contact.ui;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

class VerifyMessageObserver implements Observer<SystemMessage> {

    final VerifyFragment fragment;

    VerifyMessageObserver(VerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(SystemMessage message) {
        fragment.onReceiveSystemMessage(message);
    }
}
