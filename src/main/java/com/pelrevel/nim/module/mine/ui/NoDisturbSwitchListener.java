/*
 * Forwards a tap on the no-disturb switch to the fragment, which asks the presenter for the
 * opposite state.
 */
package com.pelrevel.nim.module.mine.ui;

import com.pelrevel.library.widget.UISwitchButton;

class NoDisturbSwitchListener implements UISwitchButton.OnSwitchClickListener {
    final NoDisturbFragment fragment;

    NoDisturbSwitchListener(NoDisturbFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSwitchClick() {
        fragment.onSwitchClicked();
    }
}
