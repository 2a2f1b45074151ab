package com.pelrevel.nim.module.mine.ui.lock;

import com.pelrevel.library.widget.UISwitchButton;

/**
 * The fingerprint switch flips only after a fingerprint was verified: switching on checks the
 * device first, switching off asks for the fingerprint.
 */
class FingerSwitchBeforeListener implements UISwitchButton.OnSwitchBeforeListener {
    final LockManageFragment fragment;

    FingerSwitchBeforeListener(LockManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onSwitchBefore(boolean isOn) {
        if (isOn) {
            fragment.startVerifyFingerprint();
        } else {
            fragment.onFingerprintSwitchOn();
        }
        return false;
    }
}
