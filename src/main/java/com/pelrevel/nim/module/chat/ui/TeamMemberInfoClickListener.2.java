package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TeamMemberInfoClickListener extends DebouncingOnClickListener {
    final TeamMemberInfoFragment_ViewBinding viewBinding;
    final TeamMemberInfoFragment fragment;

    TeamMemberInfoClickListener(TeamMemberInfoFragment_ViewBinding viewBinding, TeamMemberInfoFragment fragment) {
        this.viewBinding = viewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
