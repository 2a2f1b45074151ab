/*
 * Debounced click handler bound to a team profile detail view. After ButterKnife's
 * DebouncingOnClickListener filters rapid repeat taps, it forwards the tapped view to the
 * fragment's onViewClicked, which chooses the action.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TeamProfileDetailClickActionD extends DebouncingOnClickListener {
    final TeamProfileDetailFragment_ViewBinding binding;
    final TeamProfileDetailFragment fragment;

    TeamProfileDetailClickActionD(final TeamProfileDetailFragment_ViewBinding binding, final TeamProfileDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Branching by view happens in the fragment.
        fragment.onViewClicked(view);
    }
}
