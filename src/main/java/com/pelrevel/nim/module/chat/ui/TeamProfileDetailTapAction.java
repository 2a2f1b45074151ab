/*
 * Debounced tap handler for the team profile detail screen. ButterKnife's
 * DebouncingOnClickListener filters quick repeat taps, then the tapped view is sent to the
 * fragment's onViewClicked.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TeamProfileDetailTapAction extends DebouncingOnClickListener {
    final TeamProfileDetailFragment_ViewBinding binding;
    final TeamProfileDetailFragment fragment;

    TeamProfileDetailTapAction(final TeamProfileDetailFragment_ViewBinding binding, final TeamProfileDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment switches on the view it receives.
        fragment.onViewClicked(view);
    }
}
