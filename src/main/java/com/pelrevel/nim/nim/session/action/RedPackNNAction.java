package com.pelrevel.nim.nim.session.action;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.ui.packgame.TeamBullfightSendRedPackFragment;

/**
 * Opens the screen that sends a bullfight packet into this team.
 */
public class RedPackNNAction extends BaseAction {

    public RedPackNNAction() {
        super(R.drawable.ic_chat_action, R.string.action_red_pack_nn);
    }

    @Override
    public void onClick() {
        ChatHost.of(this).start(TeamBullfightSendRedPackFragment.newInstance(getAccount()));
    }
}
