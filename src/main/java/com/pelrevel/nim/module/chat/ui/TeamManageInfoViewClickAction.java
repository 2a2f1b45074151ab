/*
 * Debounced click binding for the team management screen that forwards the clicked view to
 * TeamManageInfoFragment.onViewClicked, where the action is chosen by view.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TeamManageInfoViewClickAction extends DebouncingOnClickListener {
    final TeamManageInfoFragment_ViewBinding binding;

    final TeamManageInfoFragment fragment;

    TeamManageInfoViewClickAction(final TeamManageInfoFragment_ViewBinding binding,
            final TeamManageInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * DebouncingOnClickListener drops repeat clicks that follow too closely, so this runs once per
     * burst.
     */
    @Override
    public void doClick(View param) {
        fragment.onViewClicked(param);
    }
}
