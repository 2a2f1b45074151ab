/*
 * Debounced click listener, kept with the TeamProfileDetailFragment view binding, that passes each
 * accepted click and its view to TeamProfileDetailFragment.onViewClicked so the fragment can
 * branch on it.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TeamProfileDetailBindingClickListener extends DebouncingOnClickListener {
    final TeamProfileDetailFragment_ViewBinding binding;

    final TeamProfileDetailFragment fragment;

    TeamProfileDetailBindingClickListener(TeamProfileDetailFragment_ViewBinding binding, TeamProfileDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p) {
        fragment.onViewClicked(p);
    }
}
