/*
 * Debounced click handler that passes the clicked view to the pattern lock activity's
 * onViewClicked, which can tell the views apart from that argument; the binding is only stored.
 */
package com.pelrevel.nim.module.mine.ui.lock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PatternLockPrimaryClickAction extends DebouncingOnClickListener {
    final PatternLockActivity_ViewBinding binding;
    final PatternLockActivity activity;

    PatternLockPrimaryClickAction(PatternLockActivity_ViewBinding binding, PatternLockActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.onViewClicked(p0);
    }
}
