/*
 * Handles taps on a url row's switch. It sends the requested on/off state and the row position to
 * the adapter's onSwitchChanged, when a callback is set.
 */
package com.pelrevel.nim.module.chat.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.library.widget.UISwitchButton;

class TeamDedicatedUrlSwitchListener implements UISwitchButton.OnSwitchClickListener {
    final TeamDedicatedURLmerAdapter adapter;
    final UISwitchButton switchButton;
    final BaseViewHolder holder;

    TeamDedicatedUrlSwitchListener(TeamDedicatedURLmerAdapter adapter, UISwitchButton switchButton, BaseViewHolder holder) {
        this.adapter = adapter;
        this.switchButton = switchButton;
        this.holder = holder;
    }

    @Override
    public void onSwitchClick() {
        TeamDedicatedURLmerAdapter.AdapterItemClickCallback listener = adapter.listener;
        if (listener != null) {
            // The requested state is the negation of the switch's current state. An off switch
            // reports true.
            listener.onSwitchChanged(!switchButton.isOn(), this.holder.getAdapterPosition());
            // The switch is set back to its current value, not flipped here.
            this.switchButton.setOn(this.switchButton.isOn());
        }
    }
}
