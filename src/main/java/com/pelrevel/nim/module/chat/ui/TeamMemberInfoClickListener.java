/*
 * Click listener built by the binding of TeamMemberInfoFragment; ButterKnife's
 * DebouncingOnClickListener drops quick repeat taps, and each accepted click is passed to the
 * fragment's onViewClicked.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TeamMemberInfoClickListener extends DebouncingOnClickListener {
    final TeamMemberInfoFragment_ViewBinding binding;
    final TeamMemberInfoFragment fragment;

    TeamMemberInfoClickListener(TeamMemberInfoFragment_ViewBinding teamMemberInfoFragment_ViewBinding, TeamMemberInfoFragment teamMemberInfoFragment) {
        this.binding = teamMemberInfoFragment_ViewBinding;
        this.fragment = teamMemberInfoFragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment tells the views apart by the id of the clicked view.
        this.fragment.onViewClicked(view);
    }
}
