/*
 * Callback for loading team members. On success it marks the shared load state as loaded and shows
 * the members. On failure it does nothing.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.business.contact.core.provider.TeamMemberDataProvider;

class TeamMemberLoadCallback implements TeamMemberDataProvider.LoadTeamMemberCallback {
    final TeamMemberListFragment.LoadState holder;

    TeamMemberLoadCallback(final TeamMemberListFragment.LoadState holder) {
        this.holder = holder;
    }

    public void onResult(boolean success) {
        if (success) {
            // The flag is set before showMembers(), so code reading holder.loaded during that call
            // already sees true. On failure the flag keeps its previous value.
            holder.loaded = true;
            holder.fragment.showMembers();
        }
    }
}
