/*
 * Applies the outcome of the red packet open dialog to the message's local extension, saves the
 * message with updateIMMessage and redraws the fragment's message list.
 */
package com.pelrevel.nim.module.chat.ui;

import android.util.ArrayMap;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelrevel.nim.dialog.RedPacketOpenDialog;

import java.util.Map;

class RoamingMessageStatusCallback implements RedPacketOpenDialog.OnResultListener {
    final RoamingHistoryFragment fragment;

    RoamingMessageStatusCallback(RoamingHistoryFragment roamingHistoryFragment) {
        this.fragment = roamingHistoryFragment;
    }

    /**
     * status 1 also sends the opened notice, and 2 and 3 are only recorded; any other value
     * writes an empty map, replacing the local extension
     */
    public void onResult(IMMessage iMMessage, int status) {
        // A fresh map replaces the whole local extension instead of merging into it, so any other
        // keys stored there are lost.
        Map arrayMap = new ArrayMap();
        if (status == 1) {
            arrayMap.put("status", 1);
            RoamingHistoryFragment.access$3900(this.fragment, iMMessage);
        } else if (status == 2) {
            arrayMap.put("status", 2);
        } else if (status == 3) {
            arrayMap.put("status", 3);
        }
        iMMessage.setLocalExtension(arrayMap);
        // The extension is set before updateIMMessage so the saved message carries it, and the
        // list refreshes last so it shows the saved state.
        NIMClient.getService(MsgService.class).updateIMMessage(iMMessage);
        this.fragment.messageListPanel.refreshMessageList();
    }
}
