/*
 * Receives a URL result and, on success with a non-empty URL, asks the team service to set it as
 * the team icon, passing the outcome to TeamAvatarUpdateCallback; any other result resets the
 * fragment at once.
 */
package com.pelrevel.nim.module.chat.ui;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;

class TeamAvatarUploadCallback extends RequestCallbackWrapper<String> {
  final TeamProfileDetailFragment fragment;

  TeamAvatarUploadCallback(TeamProfileDetailFragment fragment) {
    this.fragment=fragment;
  }

  @Override
  public void onResult(int code, String url, Throwable exception) {
    // A success code with an empty URL counts as failure, so the icon is never set to an empty
    // value.
    if (code == ResponseCode.RES_SUCCESS && !TextUtils.isEmpty(url)) {
      NIMClient.getService(TeamService.class).updateTeam(fragment.teamId, TeamFieldEnum.ICON, url).setCallback(new TeamAvatarUpdateCallback(this));
    } else {
      fragment.pendingIcon = null;
      fragment.hideLoading();
      fragment.showToast("更新群头像失败,请稍后再试");
    }
  }
}
