/*
 * Handles a team lookup from the add-friend screen. Every outcome first hides the loading
 * indicator. Success opens the group profile, the not-found code shows an inline message, and
 * other failures or exceptions show a toast.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.model.Team;

class TeamSearchCallback implements RequestCallback<Team> {
  final AddFriendFragment fragment;

  TeamSearchCallback(AddFriendFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(Team team) {
    fragment.hideLoading();
    fragment.startFragment(GroupProfileFragment.newInstance(team));
  }

  @Override
  public void onException(Throwable exception) {
    fragment.hideLoading();
    fragment.showToast("搜索失败，请稍后再试");
  }

  @Override
  public void onFailed(int code) {
    fragment.hideLoading();
    // 803: the team does not exist
    if (code == 803) {
      fragment.tv_search_content.setText("该群组不存在,请检查你输入的ID是否正确");
      fragment.tv_search_content.setVisibility(View.VISIBLE);
    } else {
      fragment.showToast("搜索失败，请稍后再试");
    }
  }
}
