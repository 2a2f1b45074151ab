/*
 * Forwards a click to the team profile fragment's onViewClicked, which picks the action by the
 * view's id; as a DebouncingOnClickListener it drops rapid repeat taps.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TeamProfileBgClickListener extends DebouncingOnClickListener {
    final TeamProfileDetailFragment_ViewBinding binding;
    final TeamProfileDetailFragment fragment;

    TeamProfileBgClickListener(TeamProfileDetailFragment_ViewBinding binding, TeamProfileDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
