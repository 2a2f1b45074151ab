package com.pelrevel.nim.nim.session.action;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.ui.red.SendGroupRedPacketFragment;

/**
 * Opens the red packet screen for a solitaire (chain) packet in this team.
 */
public class RedPackSolitaireAction extends BaseAction {

    public RedPackSolitaireAction() {
        super(R.drawable.ic_chat_action, R.string.action_red_pack_solitaire);
    }

    @Override
    public void onClick() {
        ChatHost.of(this).start(SendGroupRedPacketFragment.newInstance(getAccount()));
    }
}
