package com.pelrevel.nim.nim.session.action;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.ui.packgame.TeamRedGameSendDoreFragment;

/**
 * Opens the screen that sends a gun-control packet (mine points with a rate) into this team.
 */
public class RedPackGunControlAction extends BaseAction {

    public RedPackGunControlAction() {
        super(R.drawable.ic_chat_action, R.string.action_red_pack_gun_control);
    }

    @Override
    public void onClick() {
        ChatHost.of(this).start(TeamRedGameSendDoreFragment.newInstance(getAccount()));
    }
}
