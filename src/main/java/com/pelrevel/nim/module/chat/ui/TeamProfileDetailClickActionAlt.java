/*
 * Debounced click handler for a team profile detail view. It has the same behaviour as the other
 * detail click actions: ButterKnife filters repeat clicks, and then the clicked view goes to the
 * fragment's onViewClicked.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TeamProfileDetailClickActionAlt extends DebouncingOnClickListener {
    final TeamProfileDetailFragment_ViewBinding binding;
    final TeamProfileDetailFragment fragment;

    TeamProfileDetailClickActionAlt(final TeamProfileDetailFragment_ViewBinding binding, final TeamProfileDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment decides the action from the view passed here.
        fragment.onViewClicked(view);
    }
}
