/*
 * Mutes a team member in two stages: when the app's own request succeeds, the SDK is asked to mute
 * the same account in the same team, and TeamMuteCallback finishes the flow.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class TeamMemberMuteCallback extends BaseResultSubscriber<EmptyData> {
  final TeamMemberInfoFragment fragment;

  TeamMemberMuteCallback(TeamMemberInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFinished() {
  }

  @Override
  public void initView() {
    // Loading shown here stays up on success until TeamMuteCallback hides it; onFailure and
    // onErrorMessage hide it directly.
    fragment.showLoading();
  }

  @Override
  public void onSuccess(EmptyData object) {
    NIMClient.getService(TeamService.class).muteTeamMember(fragment.teamId, fragment.account, true).setCallback(new TeamMuteCallback(this));// 调用SDK能力设置对方禁言

  }

  @Override
  public void onFailure(String code, String msg) {
    fragment.showToast(msg);
    fragment.hideLoading();
  }

  @Override
  public void onErrorMessage(String excetionStr) {
    // Unlike onFailure, this path shows no toast.
    fragment.hideLoading();
  }
}
