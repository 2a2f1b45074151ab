package com.pelrevel.nim.module.chat.ui;

import com.pelrevel.nim.module.chat.adapter.TeamDedicatedURLmerAdapter;

/**
 * Row actions of the team's dedicated list, handed to the screen by position.
 */
class TeamDedicatedUrlActionListener implements TeamDedicatedURLmerAdapter.AdapterItemClickCallback {
    final TeamDedicatedCustomerFragment fragment;

    TeamDedicatedUrlActionListener(TeamDedicatedCustomerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        fragment.openUrl(position);
    }

    @Override
    public void onSwitchChanged(boolean enable, int position) {
        fragment.switchUrl(enable, position);
    }
}
