/*
 * Handles taps on the mute state switch: it flips the switch first, then calls setMuteState with
 * the new state, 0 when the switch was on and is now off, 1 when it was off and is now on.
 */
package com.pelrevel.nim.module.chat.ui;

import com.pelrevel.library.widget.UISwitchButton;

class TeamManageMuteStateListener implements UISwitchButton.OnSwitchClickListener {
    final TeamManageInfoFragment fragment;

    TeamManageMuteStateListener(TeamManageInfoFragment teamManageInfoFragment) {
        this.fragment = teamManageInfoFragment;
    }

    public void onSwitchClick() {
        boolean checked = this.fragment.switch_mute_state.isChecked();
        this.fragment.switch_mute_state.setChecked(!checked, true);
        if (checked) {
            this.fragment.setMuteState(0);
        } else {
            this.fragment.setMuteState(1);
        }
    }
}
