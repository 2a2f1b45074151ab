/*
 * Handles a user lookup from the add-friend screen by hiding the loading indicator, then opening
 * the profile, showing an inline not-found message, or showing a failure toast.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

class AddFriendUserCallback implements SimpleCallback<NimUserInfo> {
  final AddFriendFragment fragment;

  final String userId;

  AddFriendUserCallback(AddFriendFragment fragment, String userId) {
    this.fragment = fragment;
    this.userId = userId;
  }

  @Override
  public void onResult(boolean success, NimUserInfo obj, int code) {
    fragment.hideLoading();
    if (success) {
      // A successful call with no user means the entered ID matched nobody, so the message is
      // shown in place instead of navigating.
      if (obj == null) {
        fragment.tv_search_content.setText("该用户不存在,请检查你输入的ID是否正确");
        fragment.tv_search_content.setVisibility(View.VISIBLE);
      } else {
        UserProfileFragment.start(fragment, userId);
      }
    } else {
      fragment.showToast("搜索失败，请稍后再试");
    }
  }
}
