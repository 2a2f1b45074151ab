/*
 * Handles taps on the mute-all switch. The switch is flipped before the request, muteAllTeamMember
 * is asked for the new state, and the old state goes to TeamMuteAllCallback. If the switch was
 * off, it turns on and mute true is requested; on failure the callback sets it back to off.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.pelrevel.library.widget.UISwitchButton;

class TeamManageMuteSwitchListener implements UISwitchButton.OnSwitchClickListener {
    final TeamManageInfoFragment fragment;

    TeamManageMuteSwitchListener(TeamManageInfoFragment teamManageInfoFragment) {
        this.fragment = teamManageInfoFragment;
    }

    public void onSwitchClick() {
        boolean checked = this.fragment.mSwitchMute.isChecked();
        this.fragment.mSwitchMute.setChecked(!checked, true);
        NIMClient.getService(TeamService.class).muteAllTeamMember(this.fragment.teamId, !checked).setCallback(new TeamMuteAllCallback(this, checked));
    }
}
