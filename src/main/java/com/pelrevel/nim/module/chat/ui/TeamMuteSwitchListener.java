/*
 * Toggles mute-all for the team: the switch flips at once, then the SDK request is sent with the
 * new value, and MuteSwitchRollbackCallback receives the old state.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.pelrevel.library.widget.UISwitchButton;

class TeamMuteSwitchListener implements UISwitchButton.OnSwitchClickListener {
  final TeamProfileDetailFragment fragment;

  TeamMuteSwitchListener(TeamProfileDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSwitchClick() {
    // The state is read before flipping, so checked keeps the prior value handed to the callback.
    boolean checked = fragment.mSwitchMute.isChecked();
    fragment.mSwitchMute.setChecked(!checked, true);
    NIMClient.getService(TeamService.class).muteAllTeamMember(fragment.teamId, !checked).setCallback(new MuteSwitchRollbackCallback(this, checked));
  }
}
