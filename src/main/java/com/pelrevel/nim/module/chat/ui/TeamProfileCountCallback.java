/*
 * Counts finished requests for the team profile screen: each outcome adds one to completedCount,
 * only success also adds to successCount, and updateCount runs after every change.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.RequestCallback;

class TeamProfileCountCallback implements RequestCallback<Void> {
  final TeamProfileDetailFragment fragment;

  TeamProfileCountCallback(TeamProfileDetailFragment fragment) {
    this.fragment=fragment;
  }

  @Override
  public void onSuccess(Void param) {
    // Both counters move before updateCount, so it sees success and completion together.
    fragment.successCount++;
    fragment.completedCount++;
    fragment.updateCount();
  }

  @Override
  public void onFailed(int code) {
    fragment.completedCount++;
    fragment.updateCount();
  }

  @Override
  public void onException(Throwable exception) {
    fragment.completedCount++;
    fragment.updateCount();
  }
}
