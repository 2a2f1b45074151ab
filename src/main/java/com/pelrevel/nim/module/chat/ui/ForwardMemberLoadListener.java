/*
 * Callback for loading team members in the forward screen: only a successful load marks the owning
 * state loaded and makes the fragment reload its contacts.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.business.contact.core.provider.TeamMemberDataProvider;

class ForwardMemberLoadListener implements TeamMemberDataProvider.LoadTeamMemberCallback {
    final ForwardFragment.ForwardMemberLoadState owner;

    ForwardMemberLoadListener(ForwardFragment.ForwardMemberLoadState forwardMemberLoadState) {
        this.owner = forwardMemberLoadState;
    }

    @Override
    public void onResult(boolean success) {
        if (success) {
            owner.loaded = true;
            owner.fragment.reloadContacts();
        }
    }
}
