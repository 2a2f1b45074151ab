/*
 * Runs when the user confirms the warning dialog for clearing a team's history: it deletes the
 * stored first message, clears the local team chat history and tells message panels for that team
 * to clear their messages.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pelrevel.nim.dialog.SeriousWarnDialog;

class ClearHistoryConfirmListener implements SeriousWarnDialog.ConfirmListener {
    final TeamProfileDetailFragment fragment;

    ClearHistoryConfirmListener(TeamProfileDetailFragment teamProfileDetailFragment) {
        this.fragment = teamProfileDetailFragment;
    }

    @Override
    public void onConfirm() {
        TeamProfileDetailFragment teamProfileDetailFragment = this.fragment;
        // firstMessage[0] is filled asynchronously by FirstMessageCallback; if that query found
        // nothing, the slot's earlier content is what gets passed here.
        TeamProfileDetailFragment.deleteMessage(teamProfileDetailFragment, teamProfileDetailFragment.firstMessage[0]);
        NIMClient.getService(MsgService.class).clearChattingHistory(this.fragment.teamId, SessionTypeEnum.Team);
        // Notifying after the clear lets panels showing this team drop the messages they still
        // hold in memory.
        MessageListPanelHelper.getInstance().notifyClearMessages(this.fragment.teamId);
    }
}
