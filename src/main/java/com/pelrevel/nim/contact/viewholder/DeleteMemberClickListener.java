package com.pelrevel.nim.contact.viewholder;

import android.view.View;

import com.netease.nim.uikit.business.team.adapter.TeamMemberAdapter;

/**
 * The grid's "remove" cell: turns the grid to delete mode, where a tapped member is removed.
 */
class DeleteMemberClickListener implements View.OnClickListener {
    final ProfileMemberHolder holder;

    DeleteMemberClickListener(ProfileMemberHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.getAdapter().setMode(TeamMemberAdapter.Mode.DELETE);
    }
}
