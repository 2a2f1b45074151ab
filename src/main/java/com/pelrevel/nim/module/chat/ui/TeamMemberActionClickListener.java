/*
 * Item click handler for a member action list on TeamMemberInfoFragment, built in a primary or
 * secondary form that picks the fragment callback to run first.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.team.presenter.TeamMemberPresenter;

class TeamMemberActionClickListener implements BaseQuickAdapter.OnItemClickListener {
    final boolean primary;
    final TeamMemberInfoFragment fragment;

    TeamMemberActionClickListener(TeamMemberInfoFragment teamMemberInfoFragment, boolean z) {
        this.fragment = teamMemberInfoFragment;
        this.primary = z;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (this.primary) {
            this.fragment.onPrimaryItemClick();
        } else {
            this.fragment.onSecondaryItemClick();
        }
        // Removal through the presenter runs only outside immune mode and only for row 1; row 0,
        // or any row in immune mode, just runs the callback above.
        if (!this.fragment.immuneMode && i == 1) {
            ((TeamMemberPresenter) this.fragment.presenter).removeTeamMember(this.fragment.teamId, this.fragment.account);
        }
    }
}
