/*
 * Debounced click handler that passes the clicked view straight to
 * EntertainmentGameFragment.onViewClicked; it also holds the binding object and fragment given to
 * its constructor.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EntertainmentRetryClickAction extends DebouncingOnClickListener {
    final EntertainmentGameFragment_ViewBinding binding;
    final EntertainmentGameFragment fragment;

    EntertainmentRetryClickAction(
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
