/*
 * Handles fingerprint scan results for a FingerDialog. A match or a final failure closes the
 * dialog and tells its listener. A locked device swaps the scan layout for the tip layout. A
 * mismatch shakes the tip text.
 */
package com.pelrevel.nim.dialog;

import android.view.View;
import android.view.animation.TranslateAnimation;

import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

/**
 * 指纹验证回调。
 */

class FingerAuthCallback implements BaseFingerprint.IdentifyListener {
    final FingerDialog dialog;

    /**
     * Creates the callback.
     *
     * @param dialog the dialog.
     */
    FingerAuthCallback(FingerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSucceed() {
        // Dismissing first also cancels the scan, because FingerDialog.dismiss does that before
        // closing.
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.onAuthSuccess();
        }
    }

    @Override
    public void onStartFailedByDeviceLocked() {
        dialog.layoutFinger.setVisibility(View.GONE);
        dialog.layoutTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNotMatch(int failCount) {
        dialog.tvTip.setText("再试一次");
        TranslateAnimation shakeAnim = new TranslateAnimation(50, -50, 0, 0);
        shakeAnim.setDuration(100);
        // Two repeats in reverse mode (2 is Animation.REVERSE) give three 100 ms passes, sliding
        // 50 px right to 50 px left and back.
        shakeAnim.setRepeatCount(2);
        shakeAnim.setRepeatMode(2);
        dialog.tvTip.setAnimation(shakeAnim);
        shakeAnim.start();

    }

    @Override
    public void onFailed(boolean stopped) {
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.onAuthCancel();
        }
    }


}
