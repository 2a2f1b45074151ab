/*
 * Debounced click handler for the team member list screen. ButterKnife's DebouncingOnClickListener
 * drops rapid repeat clicks. Unlike the other bound click actions, the fragment's onViewClicked is
 * called without the view.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TeamMemberListClickAction extends DebouncingOnClickListener {
    final TeamMemberListFragment_ViewBinding binding;
    final TeamMemberListFragment fragment;

    TeamMemberListClickAction(final TeamMemberListFragment_ViewBinding binding, final TeamMemberListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Because no view is passed, this action can serve only one purpose in the fragment.
        fragment.onViewClicked();
    }
}
