/*
 * Forwards the notification switch toggle to SetFragment.updateNotifySwitch with the value
 * inverted: checked passes false and unchecked passes true.
 */
package com.pelrevel.nim.module.mine.ui;

import com.pelrevel.nim.module.mine.adapter.SetItemAdapter;

class SetItemSwitchListener implements SetItemAdapter.OnSwitchChangeListener {
    final SetFragment setFragment;

    SetItemSwitchListener(SetFragment setFragment) {
        this.setFragment = setFragment;
    }

    @Override
    public void onSwitchChanged(boolean isChecked) {
        setFragment.updateNotifySwitch(!isChecked);
    }
}
