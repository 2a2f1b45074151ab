/*
 * Debounced click handler that routes the clicked view to the pattern lock activity's shared
 * onViewClicked; the binding is only stored.
 */
package com.pelrevel.nim.module.mine.ui.lock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PatternLockTertiaryClickAction extends DebouncingOnClickListener {
    final PatternLockActivity_ViewBinding binding;
    final PatternLockActivity activity;

    PatternLockTertiaryClickAction(PatternLockActivity_ViewBinding binding, PatternLockActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.onViewClicked(p0);
    }
}
