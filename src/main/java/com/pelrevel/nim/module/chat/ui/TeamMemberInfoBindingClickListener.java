/*
 * Debounced click listener, kept with the TeamMemberInfoFragment view binding, that passes each
 * accepted click and its view to TeamMemberInfoFragment.onViewClicked.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TeamMemberInfoBindingClickListener extends DebouncingOnClickListener {
    final TeamMemberInfoFragment_ViewBinding binding;

    final TeamMemberInfoFragment fragment;

    TeamMemberInfoBindingClickListener(TeamMemberInfoFragment_ViewBinding binding, TeamMemberInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p) {
        fragment.onViewClicked(p);
    }
}
