/*
 * Debounced click on the start-time row: Butter Knife drops further clicks until its re-enable
 * post runs, so a quick double tap opens one picker.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoDisturbStartTimeClickListener extends DebouncingOnClickListener {
    final NoDisturbFragment_ViewBinding binding;
    final NoDisturbFragment fragment;

    NoDisturbStartTimeClickListener(NoDisturbFragment_ViewBinding binding, NoDisturbFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
