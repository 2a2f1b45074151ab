/*
 * Handles results from the fingerprint dialog on the pattern lock screen: success closes the
 * screen, and each cancel raises the activity's shared failure counter.
 */
package com.pelrevel.nim.module.mine.ui.lock;

import com.pelrevel.nim.dialog.FingerDialog;

class PatternLockFingerprintListener implements FingerDialog.FingerAuthListener {
    final PatternLockActivity activity;

    PatternLockFingerprintListener(PatternLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuthSuccess() {
        activity.finish();
    }

    @Override
    public void onAuthCancel() {
        activity.fingerFailCount++;
        // The test is for equality, so the first two failures show a toast and the third shows the
        // relogin dialog.
        if (activity.fingerFailCount == 3) {
            activity.showReloginDialog();
        } else {
            activity.showToast("指纹验证失败");
        }
    }
}
