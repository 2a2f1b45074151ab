/*
 * Refreshes the member list of TeamProfileDetailFragment when user info changes.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.api.model.user.UserInfoObserver;

import java.util.List;

class TeamProfileUserInfoObserver implements UserInfoObserver {
    final TeamProfileDetailFragment fragment;

    TeamProfileUserInfoObserver(TeamProfileDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUserInfoChanged(List<String> list) {
        // The whole adapter is redrawn whichever accounts the list names, even when the list is
        // empty.
        this.fragment.memberAdapter.notifyDataSetChanged();
    }
}
