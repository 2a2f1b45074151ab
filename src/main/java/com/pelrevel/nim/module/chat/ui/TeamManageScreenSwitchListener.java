/*
 * Toggles the screen switch on the team management page and sets the matching screen mode.
 */
package com.pelrevel.nim.module.chat.ui;

import com.pelrevel.library.widget.UISwitchButton;

class TeamManageScreenSwitchListener implements UISwitchButton.OnSwitchClickListener {
    final TeamManageInfoFragment fragment;

    TeamManageScreenSwitchListener(final TeamManageInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSwitchClick() {
        // The state is read before the flip. If it was checked, the switch turns off and mode 0 is
        // set; if it was unchecked, it turns on and mode 1 is set.
        boolean bool = fragment.switch_screen.isChecked();
        fragment.switch_screen.setChecked(!bool, true);
        if (bool) {
            fragment.setScreenMode(0);
        } else {
            fragment.setScreenMode(1);
        }
    }
}
