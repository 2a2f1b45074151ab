/*
 * Passes each checked-state change of a switch straight to the adapter's switchListener.
 */
package com.pelrevel.nim.module.mine.adapter;

import com.pelrevel.library.widget.UISwitchButton;

class SetItemSwitchListener implements UISwitchButton.OnCheckedChangeListener {
    final SetItemAdapter adapter;

    SetItemSwitchListener(SetItemAdapter setItemAdapter) {
        this.adapter = setItemAdapter;
    }

    @Override
    public void onCheckedChanged(boolean checked) {
        // There is no null check, so switchListener must be set before the switch can toggle.
        this.adapter.switchListener.onSwitchChanged(checked);
    }
}
