/*
 * Finishes a group avatar change once the team icon update returns: every outcome clears the
 * fragment's pending icon and hides loading, and both failure paths also show an error toast.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.RequestCallback;

class TeamAvatarUpdateCallback implements RequestCallback<Void> {
  final TeamAvatarUploadCallback holder;

  TeamAvatarUpdateCallback(TeamAvatarUploadCallback holder) {
    this.holder = holder;
  }

  @Override
  public void onSuccess(Void param) {
    holder.fragment.pendingIcon = null;
    holder.fragment.hideLoading();
  }

  @Override
  public void onFailed(int code) {
    holder.fragment.pendingIcon = null;
    holder.fragment.hideLoading();
    holder.fragment.showToast("更新群头像失败,请稍后再试");
  }

  @Override
  public void onException(Throwable exception) {
    holder.fragment.pendingIcon = null;
    holder.fragment.hideLoading();
    holder.fragment.showToast("更新群头像失败,请稍后再试");
  }
}
