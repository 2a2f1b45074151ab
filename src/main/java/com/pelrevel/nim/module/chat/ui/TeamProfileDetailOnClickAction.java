/*
 * Debounced click handler for a team profile detail control. Repeated taps in quick succession are
 * dropped by ButterKnife's DebouncingOnClickListener. The remaining tap goes to the fragment's
 * onViewClicked together with the view.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TeamProfileDetailOnClickAction extends DebouncingOnClickListener {
    final TeamProfileDetailFragment_ViewBinding binding;
    final TeamProfileDetailFragment fragment;

    TeamProfileDetailOnClickAction(final TeamProfileDetailFragment_ViewBinding binding, final TeamProfileDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Passing the view lets one fragment method serve every bound control.
        fragment.onViewClicked(view);
    }
}
