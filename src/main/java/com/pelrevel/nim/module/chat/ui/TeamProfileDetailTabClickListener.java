/*
 * Debounced Butter Knife click handler bound to TeamProfileDetailFragment: rapid repeat clicks are
 * filtered by the base class, and each accepted click passes its view to the same onViewClicked
 * method.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TeamProfileDetailTabClickListener extends DebouncingOnClickListener {
    final TeamProfileDetailFragment_ViewBinding binding;
    final TeamProfileDetailFragment target;

    TeamProfileDetailTabClickListener(TeamProfileDetailFragment_ViewBinding binding, TeamProfileDetailFragment teamProfileDetailFragment) {
        this.binding = binding;
        this.target = teamProfileDetailFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
