/*
 * Third debounced click handler from TeamManageInfoFragment_ViewBinding; each click that passes
 * the debounce goes with its view to TeamManageInfoFragment.onViewClicked.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TeamManageInfoClickListener3 extends DebouncingOnClickListener {
    final TeamManageInfoFragment_ViewBinding binding;
    final TeamManageInfoFragment target;

    TeamManageInfoClickListener3(TeamManageInfoFragment_ViewBinding binding, TeamManageInfoFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
