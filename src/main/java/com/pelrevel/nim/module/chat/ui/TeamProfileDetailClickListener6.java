/*
 * Butter Knife click handler for one of TeamProfileDetailFragment's bound views: the debouncing
 * base class drops rapid repeat clicks and each accepted one reaches onViewClicked with the view.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TeamProfileDetailClickListener6 extends DebouncingOnClickListener {
    final TeamProfileDetailFragment_ViewBinding binding;
    final TeamProfileDetailFragment target;

    TeamProfileDetailClickListener6(TeamProfileDetailFragment_ViewBinding binding, TeamProfileDetailFragment teamProfileDetailFragment) {
        this.binding = binding;
        this.target = teamProfileDetailFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
