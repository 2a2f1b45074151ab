/*
 * Handles taps on the URL switch: the switch is flipped first, then setUrlState gets 0 when it was
 * on and is now off, or 1 when it was off and is now on.
 */
package com.pelrevel.nim.module.chat.ui;

import com.pelrevel.library.widget.UISwitchButton;

class TeamManageUrlSwitchListener implements UISwitchButton.OnSwitchClickListener {
    final TeamManageInfoFragment fragment;

    TeamManageUrlSwitchListener(TeamManageInfoFragment teamManageInfoFragment) {
        this.fragment = teamManageInfoFragment;
    }

    public void onSwitchClick() {
        boolean checked = this.fragment.switch_url.isChecked();
        this.fragment.switch_url.setChecked(!checked, true);
        if (checked) {
            this.fragment.setUrlState(0);
        } else {
            this.fragment.setUrlState(1);
        }
    }
}
