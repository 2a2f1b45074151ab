package com.pelrevel.nim.module.mine.ui.lock;

import com.pelrevel.nim.dialog.FingerDialog;

/**
 * The fingerprint scan of the lock screen: a match unlocks; the third failed scan logs out.
 */
class FingerprintLockCallback implements FingerDialog.FingerAuthListener {
    final FingerprintLockActivity activity;

    FingerprintLockCallback(FingerprintLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuthCancel() {
        activity.retryCount++;
        if (activity.retryCount >= 3) {
            activity.showReloginDialog();
        } else {
            activity.showToast("指纹验证失败");
        }
    }

    @Override
    public void onAuthSuccess() {
        activity.finish();
    }
}
