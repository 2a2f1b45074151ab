/*
 * Click handler built on ButterKnife's DebouncingOnClickListener, which drops further clicks until
 * the main thread re-enables it; doClick hands the clicked view to
 * EntertainmentGameFragment.onViewClicked.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EntertainmentRefreshClickAction extends DebouncingOnClickListener {
    final EntertainmentGameFragment_ViewBinding binding;
    final EntertainmentGameFragment fragment;

    EntertainmentRefreshClickAction(
            EntertainmentGameFragment_ViewBinding binding,
            EntertainmentGameFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onViewClicked(p0);
    }
}
