/*
 * Handles taps on a dedicated-customer row's switch. It sends the requested on/off state and the
 * row position to the adapter's onSwitchChanged, when a callback is set.
 */
package com.pelrevel.nim.module.chat.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.library.widget.UISwitchButton;

class TeamDedicatedCustomerSwitchListener implements UISwitchButton.OnSwitchClickListener {
    final TeamDedicatedCustomerAdapter adapter;
    final UISwitchButton switchButton;
    final BaseViewHolder holder;

    TeamDedicatedCustomerSwitchListener(TeamDedicatedCustomerAdapter adapter, UISwitchButton switchButton, BaseViewHolder holder) {
        this.adapter = adapter;
        this.switchButton = switchButton;
        this.holder = holder;
    }

    @Override
    public void onSwitchClick() {
        TeamDedicatedCustomerAdapter.TeamDedicatedCustomerListener listener = adapter.listener;
        if (listener != null) {
            // The requested state is the opposite of what the switch shows now. If it is on, false
            // is reported.
            listener.onSwitchChanged(!switchButton.isOn(), holder.getAdapterPosition());
            // The switch is set to its current value, not flipped here.
            this.switchButton.setOn(this.switchButton.isOn());
        }
    }
}
