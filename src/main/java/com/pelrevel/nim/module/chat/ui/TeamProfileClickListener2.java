/*
 * Forwards clicks with the clicked view to the team profile detail fragment's onViewClicked. The
 * ButterKnife debouncing base class ignores a click that comes right after another, so quick
 * repeated taps make one call.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TeamProfileClickListener2 extends DebouncingOnClickListener {
    final TeamProfileDetailFragment_ViewBinding binding;
    final TeamProfileDetailFragment fragment;

    TeamProfileClickListener2(TeamProfileDetailFragment_ViewBinding teamProfileDetailFragment_ViewBinding, TeamProfileDetailFragment teamProfileDetailFragment) {
        binding = teamProfileDetailFragment_ViewBinding;
        fragment = teamProfileDetailFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
