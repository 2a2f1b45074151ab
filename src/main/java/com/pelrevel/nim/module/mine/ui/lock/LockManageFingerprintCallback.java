package com.pelrevel.nim.module.mine.ui.lock;

import app.util.SpUtils;

import com.pelrevel.nim.dialog.FingerDialog;

/**
 * A verified fingerprint turns the fingerprint lock on (verify mode 1) or off (mode 2).
 */
class LockManageFingerprintCallback implements FingerDialog.FingerAuthListener {
    final LockManageFragment fragment;

    LockManageFingerprintCallback(LockManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAuthCancel() {
    }

    @Override
    public void onAuthSuccess() {
        boolean on = fragment.verifyMode == 1;
        SpUtils.put(fragment.activity, "IS_FINGER_KEY", on);
        fragment.mSwitchFinger.setOn(on);
    }
}
