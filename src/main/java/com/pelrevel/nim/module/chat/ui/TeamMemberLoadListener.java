/*
 * Reacts to the team member load started by ChooseBusinessCardFragment.ContactsLoader. Only on
 * success does it mark the loader as loaded and ask the fragment to reload its contacts; a failure
 * changes nothing.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.business.contact.core.provider.TeamMemberDataProvider;

/**
 * 加载群聊联系人 监听
 */
class TeamMemberLoadListener implements TeamMemberDataProvider.LoadTeamMemberCallback {
    final ChooseBusinessCardFragment.ContactsLoader loadingState;

    TeamMemberLoadListener(ChooseBusinessCardFragment.ContactsLoader loadingState) {
        this.loadingState = loadingState;
    }

    @Override
    public void onResult(boolean success) {
        if (success) {
            loadingState.loaded = true;
            loadingState.fragment.reloadContacts();
        }
    }
}
