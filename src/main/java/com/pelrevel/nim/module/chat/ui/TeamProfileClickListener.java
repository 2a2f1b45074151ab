/*
 * Click listener built by the binding of TeamProfileDetailFragment; through
 * DebouncingOnClickListener only the first of a burst of taps gets through, and each accepted
 * click goes to the fragment's onViewClicked.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TeamProfileClickListener extends DebouncingOnClickListener {
    final TeamProfileDetailFragment_ViewBinding binding;
    final TeamProfileDetailFragment fragment;

    TeamProfileClickListener(TeamProfileDetailFragment_ViewBinding teamProfileDetailFragment_ViewBinding, TeamProfileDetailFragment teamProfileDetailFragment) {
        this.binding = teamProfileDetailFragment_ViewBinding;
        this.fragment = teamProfileDetailFragment;
    }

    @Override
    public void doClick(View view) {
        // One listener can serve several views, since the fragment tells them apart by the view
        // passed in.
        this.fragment.onViewClicked(view);
    }
}
