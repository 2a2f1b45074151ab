/*
 * Debounced click listener that passes the clicked view on to
 * PatternLockSettingFragment.onViewClicked, which can then tell targets apart by id. The binding
 * reference is stored but this class does not read it.
 */
package com.pelrevel.nim.module.mine.ui.lock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PatternLockSettingClickListener extends DebouncingOnClickListener {

    final PatternLockSettingFragment_ViewBinding binding;
    final PatternLockSettingFragment fragment;

    PatternLockSettingClickListener(PatternLockSettingFragment_ViewBinding binding, PatternLockSettingFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }

}
