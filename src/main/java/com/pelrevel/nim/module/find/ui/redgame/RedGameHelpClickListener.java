package com.pelrevel.nim.module.find.ui.redgame;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that passes the clicked view to RedGameHelpFragment.onViewClicked, so
 * rapid repeat taps are ignored. The binding reference is stored but not used on click.
 */
class RedGameHelpClickListener extends DebouncingOnClickListener {
    final RedGameHelpFragment_ViewBinding binding;
    final RedGameHelpFragment fragment;

    RedGameHelpClickListener(RedGameHelpFragment_ViewBinding binding, RedGameHelpFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
