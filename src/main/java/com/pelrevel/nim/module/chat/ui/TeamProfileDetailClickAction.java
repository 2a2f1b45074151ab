/*
 * Debounced click handler for the team profile detail screen. ButterKnife's
 * DebouncingOnClickListener drops rapid repeat clicks, and the clicked view is then passed to the
 * fragment's onViewClicked to tell the bound views apart.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TeamProfileDetailClickAction extends DebouncingOnClickListener {
    final TeamProfileDetailFragment_ViewBinding binding;
    final TeamProfileDetailFragment fragment;

    TeamProfileDetailClickAction(final TeamProfileDetailFragment_ViewBinding binding, final TeamProfileDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view is forwarded so the fragment can branch on which control was tapped.
        fragment.onViewClicked(view);
    }
}
