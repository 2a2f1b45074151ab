/*
 * Debounced click handler that forwards any click to the lock-management fragment's onViewClicked
 * without passing on which view was clicked; the binding is only stored.
 */
package com.pelrevel.nim.module.mine.ui.lock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LockManageFragmentClickListener extends DebouncingOnClickListener {
    final LockManageFragment_ViewBinding binding;
    final LockManageFragment fragment;

    LockManageFragmentClickListener(LockManageFragment_ViewBinding binding, LockManageFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View p0) {
        this.fragment.onViewClicked();
    }
}
