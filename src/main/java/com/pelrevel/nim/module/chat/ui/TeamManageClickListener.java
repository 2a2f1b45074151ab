/*
 * Closes TeamManageInfoFragment when the attached view is clicked; nothing else happens.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

/**
 * 群管理 View 事件
 */
class TeamManageClickListener implements View.OnClickListener {
    final TeamManageInfoFragment fragment;

    TeamManageClickListener(TeamManageInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.closeFragment();
    }
}
