/*
 * Forwards a debounced click on a view bound in TeamProfileDetailFragment_ViewBinding to the
 * fragment's onViewClicked, which receives the clicked view. The debouncing base class filters out
 * rapid repeat clicks before doClick runs.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TeamProfileDetailClickListener3 extends DebouncingOnClickListener {
    final TeamProfileDetailFragment_ViewBinding binding;
    final TeamProfileDetailFragment fragment;

    TeamProfileDetailClickListener3(TeamProfileDetailFragment_ViewBinding viewBinding, TeamProfileDetailFragment fragment) {
        this.binding = viewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        this.fragment.onViewClicked(p0);
    }
}
