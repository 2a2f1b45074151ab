/*
 * Debounced click handler for FingerprintLockActivity. The ButterKnife base class ignores a tap
 * arriving before the last debounced tap's re-enable has run, and doClick hands the tapped view
 * itself to the activity's onViewClicked.
 */
package com.pelrevel.nim.module.mine.ui.lock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes taps on the fingerprint text to onViewClicked.
 */
class FingerprintLockFingerTextClickListener extends DebouncingOnClickListener {
    final FingerprintLockActivity_ViewBinding binding;
    final FingerprintLockActivity activity;

    FingerprintLockFingerTextClickListener(FingerprintLockActivity_ViewBinding binding, FingerprintLockActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
