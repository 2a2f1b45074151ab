/*
 * Request callback for the mute-all switch. isMuteAll holds the switch state from before the tap,
 * so a failure or exception sets the switch back to it and shows an error toast. Success does
 * nothing, because the switch was already flipped.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.RequestCallback;

class TeamMuteAllCallback implements RequestCallback<Void>
{
  final TeamManageMuteSwitchListener listener;
  final boolean isMuteAll;

  TeamMuteAllCallback(TeamManageMuteSwitchListener teamManageMuteSwitchListener, boolean muteAll)
  {
    this.listener = teamManageMuteSwitchListener;
    this.isMuteAll = muteAll;
  }

  public void onSuccess(Void result)
  {
  }

  public void onFailed(int code)
  {
    // restore the switch to its state before the change
    this.listener.fragment.mSwitchMute.setChecked(this.isMuteAll, true);
    this.listener.fragment.showToast("修改失败,请稍后再试～");
  }

  public void onException(Throwable exception)
  {
    this.listener.fragment.mSwitchMute.setChecked(this.isMuteAll, true);
    this.listener.fragment.showToast("修改失败,请稍后再试～");
  }
}
