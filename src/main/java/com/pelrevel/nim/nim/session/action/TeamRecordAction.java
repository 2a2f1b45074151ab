/*
 * A chat action, shown with its icon and label, that hands ChatHost a records fragment built for
 * the current session account when the user taps it.
 */
package com.pelrevel.nim.nim.session.action;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.ui.packgame.TeamRedPackRecordFragment;

/**
 * Opens this team's red packet game records.
 */
public class TeamRecordAction extends BaseAction {

    public TeamRecordAction() {
        super(R.drawable.ic_chat_action, R.string.action_team_record);
    }

    @Override
    public void onClick() {
        ChatHost.of(this).start(TeamRedPackRecordFragment.newInstance(getAccount()));
    }
}
