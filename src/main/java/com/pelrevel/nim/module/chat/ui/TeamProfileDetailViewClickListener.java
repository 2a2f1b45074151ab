/*
 * Debounced click listener, kept with the TeamProfileDetailFragment view binding, that sends each
 * accepted click, with the view clicked, on to TeamProfileDetailFragment.onViewClicked for
 * handling.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TeamProfileDetailViewClickListener extends DebouncingOnClickListener {
    final TeamProfileDetailFragment_ViewBinding binding;

    final TeamProfileDetailFragment fragment;

    TeamProfileDetailViewClickListener(TeamProfileDetailFragment_ViewBinding binding, TeamProfileDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p) {
        fragment.onViewClicked(p);
    }
}
