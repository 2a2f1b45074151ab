/*
 * Toggles the tab switch on the team management page and sets the matching tab mode.
 */
package com.pelrevel.nim.module.chat.ui;

import com.pelrevel.library.widget.UISwitchButton;

class TeamManageTabSwitchListener implements UISwitchButton.OnSwitchClickListener {
    final TeamManageInfoFragment fragment;

    TeamManageTabSwitchListener(final TeamManageInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSwitchClick() {
        // The state is read before the flip. If it was checked, the switch turns off and tab mode
        // 0 is set; if it was unchecked, it turns on and mode 1 is set.
        boolean bool = fragment.switch_tab.isChecked();
        fragment.switch_tab.setChecked(!bool, true);
        if (bool) {
            fragment.setTabMode(0);
        } else {
            fragment.setTabMode(1);
        }
    }
}
