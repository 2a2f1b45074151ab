/*
 * Ends the member mute flow when the SDK call returns: loading is hidden in each case, the mute
 * state label becomes visible only on success, and both failure paths show a toast.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.netease.nimlib.sdk.RequestCallback;

class TeamMuteCallback implements RequestCallback<Void> {
  final TeamMemberMuteCallback holder;

  TeamMuteCallback(TeamMemberMuteCallback holder) {
    this.holder = holder;
  }

  @Override
  public void onSuccess(Void param) {
    holder.fragment.hideLoading();
    holder.fragment.mTvMuteState.setVisibility(View.VISIBLE);
    holder.fragment.showToast("设置禁言成功");
  }

  @Override
  public void onFailed(int code) {
    holder.fragment.hideLoading();
    holder.fragment.showToast("设置禁言失败,请稍后再试～");
  }

  @Override
  public void onException(Throwable exception) {
    holder.fragment.hideLoading();
    holder.fragment.showToast("设置禁言失败,请稍后再试～");
  }
}
