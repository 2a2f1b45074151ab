/*
 * A chat action, shown with its icon and label, that hands ChatHost a new mine-clearance send
 * fragment for the current session account when the user taps it.
 */
package com.pelrevel.nim.nim.session.action;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.ui.packgame.TeamRedGameSendChanLeiFragment;

/**
 * Opens the screen that sends a mine-clearance packet into this team.
 */
public class RedPackMineClearanceAction extends BaseAction {

    public RedPackMineClearanceAction() {
        super(R.drawable.ic_chat_action, R.string.action_red_pack_mine_clearance);
    }

    @Override
    public void onClick() {
        // getAccount() is the current session's id, which the fragment receives as its target.
        ChatHost.of(this).start(TeamRedGameSendChanLeiFragment.newInstance(getAccount()));
    }
}
