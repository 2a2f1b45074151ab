package com.pelrevel.nim.module.chat.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.netease.nim.uikit.business.session.module.MsgReeditClickListener;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 复制重新编辑: a revoked text of the user's own goes to the clipboard, to be pasted and sent again.
 */
class ChatReeditListener implements MsgReeditClickListener {
    final BaseChatFragment fragment;

    ChatReeditListener(BaseChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMessageReedit(IMMessage message) {
        if (fragment.activity == null || message.getContent() == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) fragment.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", message.getContent()));
        fragment.showToast("已复制，可粘贴后重新编辑");
    }

    /**
     * A nickname tip offers nothing to edit from the chat itself.
     */
    @Override
    public void onTipMsgChangeNick() {
    }
}
