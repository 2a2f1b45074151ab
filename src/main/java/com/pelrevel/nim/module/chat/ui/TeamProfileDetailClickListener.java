package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TeamProfileDetailClickListener extends DebouncingOnClickListener {
    final TeamProfileDetailFragment_ViewBinding viewBinding;
    final TeamProfileDetailFragment fragment;

    TeamProfileDetailClickListener(TeamProfileDetailFragment_ViewBinding viewBinding, TeamProfileDetailFragment fragment) {
        this.viewBinding = viewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
