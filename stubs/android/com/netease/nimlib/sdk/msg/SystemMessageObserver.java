// Stands in for the NIM SDK's SystemMessageObserver: friend and team requests as they arrive, and their unread count.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NimCore;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

public class SystemMessageObserver {

    public void observeReceiveSystemMsg(Observer<SystemMessage> observer, boolean register) {
        NimCore.observe(NimCore.ON_SYSTEM_MESSAGE, observer, register);
    }
}
