package com.pelrevel.nim.module.chat.ui;

import com.pelrevel.nim.module.chat.adapter.TeamDedicatedScreenAdapter;

/**
 * Row actions of the team's dedicated list, handed to the screen by position.
 */
class TeamDedicatedScreenActionListener implements TeamDedicatedScreenAdapter.TeamDedicatedScreenListener {
    final TeamDedicatedCustomerFragment fragment;

    TeamDedicatedScreenActionListener(TeamDedicatedCustomerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        fragment.removeBoardUser(position);
    }
}
