/*
 * Item click handler that asks the TeamMemberPresenter to remove the fragment's account from its
 * team.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.team.presenter.TeamMemberPresenter;

class TeamMemberInfoItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final TeamMemberInfoFragment fragment;

    TeamMemberInfoItemClickListener(TeamMemberInfoFragment teamMemberInfoFragment) {
        this.fragment = teamMemberInfoFragment;
    }

    /**
     * Every row gives the same result, whatever its index: the member is removed.
     */
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ((TeamMemberPresenter) this.fragment.presenter).removeTeamMember(this.fragment.teamId, this.fragment.account);
    }
}
