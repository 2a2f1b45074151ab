package com.pelrevel.nim.nim.session.action;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.ui.red.SendGroupRedPacketFragment;

/**
 * Opens the screen that sends a red packet into this session.
 */
public class RedPacketAction extends BaseAction {

    public RedPacketAction() {
        super(R.drawable.ic_chat_action, R.string.action_red_packet);
    }

    @Override
    public void onClick() {
        ChatHost.of(this).start(SendGroupRedPacketFragment.newInstance(getAccount()));
    }
}
