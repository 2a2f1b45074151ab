// Stands in for the NIM SDK's MsgServiceObserve: incoming messages, message states, recent contacts, revokes,
// receipts and notifications, handed to the app's observers on the main thread.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NimCore;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.util.List;

/**
 * A class here, while the NIM SDK makes this an interface that callers get through
 * NIMClient.getService.
 */
public class MsgServiceObserve {

    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        NimCore.observe(NimCore.ON_RECEIVE_MESSAGE, observer, register);
    }

    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        NimCore.observe(NimCore.ON_MSG_STATUS, observer, register);
    }

    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        NimCore.observe(NimCore.ON_RECENT_CONTACT, observer, register);
    }

    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        NimCore.observe(NimCore.ON_RECENT_DELETED, observer, register);
    }

    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        NimCore.observe(NimCore.ON_REVOKE, observer, register);
    }

    public void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
        NimCore.observe(NimCore.ON_RECEIPT, observer, register);
    }

    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        NimCore.observe(NimCore.ON_CUSTOM_NOTIFICATION, observer, register);
    }

    public void observeBroadcastMessage(Observer<BroadcastMessage> observer, boolean register) {
        NimCore.observe(NimCore.ON_BROADCAST, observer, register);
    }
}
