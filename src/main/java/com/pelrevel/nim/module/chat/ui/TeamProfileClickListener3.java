/*
 * Closes TeamProfileDetailFragment when the attached view is clicked; it calls closeFragment and
 * nothing else.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

/**
 * 群资料 View 事件
 */
class TeamProfileClickListener3 implements View.OnClickListener {
    final TeamProfileDetailFragment fragment;

    TeamProfileClickListener3(TeamProfileDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.closeFragment();
    }
}
