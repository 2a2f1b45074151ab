/*
 * Opens the chat that a tapped search hit came from, hiding the keyboard first. The message at the
 * tapped position supplies both the session id and the message passed to the start method. The
 * fragment's session type chooses the one-to-one or the team chat screen.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

class SearchHistoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SearchHistoryFragment fragment;

    SearchHistoryItemClickListener(SearchHistoryFragment searchHistoryFragment) {
        this.fragment = searchHistoryFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        fragment.hideKeyboard();
        // Any other session type does nothing after the keyboard is hidden.
        if (fragment.sessionType == SessionTypeEnum.P2P) {
            P2PChatFragment.start(fragment, ((IMMessage) fragment.messages.get(position)).getSessionId(), (IMMessage) fragment.messages.get(position));
        } else if (fragment.sessionType == SessionTypeEnum.Team) {
            TeamChatFragment.start(fragment, ((IMMessage) fragment.messages.get(position)).getSessionId(), (IMMessage) fragment.messages.get(position));
        }
    }
}
