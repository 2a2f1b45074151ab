/*
 * A chat panel entry that starts the top-screen page through the chat host, passing this session's
 * account and type.
 */
package com.pelrevel.nim.nim.session.action;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.ui.ChatTopScreenFragment;

/**
 * Opens the top-screen page of this chat.
 */
public class ChatTopScreenAction extends BaseAction {

    /**
     * Uses the shared chat action icon.
     */
    public ChatTopScreenAction() {
        super(R.drawable.ic_chat_action, R.string.action_top_screen);
    }

    @Override
    public void onClick() {
        ChatHost.of(this).start(ChatTopScreenFragment.newInstance(getAccount(), getSessionType()));
    }
}
