/*
 * Debounced click listener created by the summary fragment's view binding. Clicks that pass
 * ButterKnife's repeat filter go straight to the fragment's onViewClicked, which handles them by
 * view id.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SummaryClickListener extends DebouncingOnClickListener {
    final TeamRedPackSummaryFragment_ViewBinding binding;
    final TeamRedPackSummaryFragment fragment;

    SummaryClickListener(TeamRedPackSummaryFragment_ViewBinding binding, TeamRedPackSummaryFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p) {
        fragment.onViewClicked(p);
    }
}
