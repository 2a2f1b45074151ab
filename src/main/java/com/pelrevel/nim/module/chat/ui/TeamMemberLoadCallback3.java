/*
 * When the team member load succeeds, marks the owning TeamMemberContactProvider as loaded and
 * asks its fragment to load contacts again; a failed load changes nothing.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.business.contact.core.provider.TeamMemberDataProvider;

class TeamMemberLoadCallback3 implements TeamMemberDataProvider.LoadTeamMemberCallback {
    final AitContactSelectorFragment.TeamMemberContactProvider owner;

    TeamMemberLoadCallback3(AitContactSelectorFragment.TeamMemberContactProvider teamMemberContactProvider) {
        this.owner = teamMemberContactProvider;
    }

    @Override
    public void onResult(boolean success) {
        if (success) {
            this.owner.loaded = true;
            this.owner.fragment.loadContacts();
        }
    }
}
