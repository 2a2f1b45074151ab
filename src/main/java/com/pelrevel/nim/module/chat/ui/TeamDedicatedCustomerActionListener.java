/*
 * Forwards each row action of the customer adapter to TeamDedicatedCustomerFragment, passing the
 * row position on for the switch and remove actions.
 */
package com.pelrevel.nim.module.chat.ui;

import com.pelrevel.nim.module.chat.adapter.TeamDedicatedCustomerAdapter;

/**
 * Row actions of the team's dedicated list, handed to the screen by position.
 */
class TeamDedicatedCustomerActionListener implements TeamDedicatedCustomerAdapter.TeamDedicatedCustomerListener {
    final TeamDedicatedCustomerFragment fragment;

    TeamDedicatedCustomerActionListener(TeamDedicatedCustomerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEditClick(int position) {
        // The position is dropped here, so an edit click opens the same picker as the add button.
        fragment.onActionClick();
    }

    @Override
    public void onSwitchChanged(boolean enable, int position) {
        fragment.switchCustomer(enable, position);
    }

    @Override
    public void onRemoveClick(int position) {
        fragment.removeCustomer(position);
    }
}
