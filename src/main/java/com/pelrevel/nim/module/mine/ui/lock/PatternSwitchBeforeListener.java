package com.pelrevel.nim.module.mine.ui.lock;

import com.pelrevel.library.widget.UISwitchButton;

/**
 * The pattern switch flips only through its pages: switching on sets a pattern, switching off
 * asks for the old one.
 */
class PatternSwitchBeforeListener implements UISwitchButton.OnSwitchBeforeListener {
    final LockManageFragment fragment;

    PatternSwitchBeforeListener(LockManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onSwitchBefore(boolean isOn) {
        if (isOn) {
            fragment.startPatternVerify();
        } else {
            fragment.startPatternSetup();
        }
        return false;
    }
}
