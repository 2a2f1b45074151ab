/*
 * Forwards the three per-row clicks of the tab list adapter to the owning
 * TeamDedicatedCustomerFragment. The first click opens the tab at that position, the third removes
 * it, and the second calls onActionClick.
 */
package com.pelrevel.nim.module.chat.ui;

import com.pelrevel.nim.module.chat.adapter.TeamDedicatedTabAdapter;

/**
 * Row actions of the team's dedicated list, handed to the screen by position.
 */
class TeamDedicatedTabActionListener implements TeamDedicatedTabAdapter.TeamDedicatedTabListener {
    final TeamDedicatedCustomerFragment fragment;

    TeamDedicatedTabActionListener(TeamDedicatedCustomerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFirstClick(int position) {
        fragment.openTab(position);
    }

    @Override
    public void onSecondClick(int position) {
        // The row position is not passed on here, so onActionClick gets no index.
        fragment.onActionClick();
    }

    @Override
    public void onThirdClick(int position) {
        fragment.removeTab(position);
    }
}
