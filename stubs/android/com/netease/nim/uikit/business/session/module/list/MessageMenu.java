// Part of the NIM UIKit stand-in's MessageListPanelEx: the long-press menu of a message (copy, forward, collect,
// revoke own message, multi-select), handed to the app's MsgLongClickListener.
package com.netease.nim.uikit.business.session.module.list;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

class MessageMenu implements DialogInterface.OnClickListener {
    private static final String COPY = "复制";
    private static final String FORWARD = "转发";
    private static final String COLLECT = "收藏";
    private static final String REVOKE = "撤回";
    private static final String MULTI = "多选";

    private final MessageListPanelEx panel;
    private final IMMessage message;
    private final List<String> items = new ArrayList<>();

    MessageMenu(MessageListPanelEx panel, IMMessage message) {
        this.panel = panel;
        this.message = message;
        if (message.getMsgType() == MsgTypeEnum.text) {
            items.add(COPY);
        }
        items.add(FORWARD);
        items.add(COLLECT);
        String me = NimUIKit.getAccount();
        if (me != null && me.equals(message.getFromAccount())) {
            items.add(REVOKE);
        }
        items.add(MULTI);
    }

    CharSequence[] labels() {
        return items.toArray(new CharSequence[0]);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String item = items.get(which);
        if (COPY.equals(item)) {
            ClipboardManager clipboard = (ClipboardManager) panel.container.activity.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText("message", message.getContent()));
            }
        } else if (FORWARD.equals(item)) {
            panel.msgLongClickListener.onForward(message);
        } else if (COLLECT.equals(item)) {
            panel.msgLongClickListener.onCollection(message);
        } else if (REVOKE.equals(item)) {
            panel.msgLongClickListener.onRevoke(message);
        } else if (MULTI.equals(item)) {
            panel.msgLongClickListener.chooseMore(message);
        }
    }
}
