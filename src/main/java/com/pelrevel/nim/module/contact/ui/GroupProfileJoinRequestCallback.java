/*
 * Handles the NIM SDK's answer to a team join request from GroupProfileFragment, hiding the
 * loading indicator first in every callback.
 */
package com.pelrevel.nim.module.contact.ui;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.model.Team;

class GroupProfileJoinRequestCallback implements RequestCallback<Team> {
   final GroupProfileFragment fragment;

   GroupProfileJoinRequestCallback(GroupProfileFragment groupProfileFragment) {
      this.fragment = groupProfileFragment;
   }

   @Override
   public void onException(Throwable throwable) {
      this.fragment.hideLoading();
      this.fragment.showToast("申请异常，请稍后再试");
   }

   @Override
   public void onFailed(int code) {
      this.fragment.hideLoading();
      // Four failure codes get their own toast; for example, 808 tells the user the request is
      // waiting for approval, so onFailed does not always read as an error. Any other code falls
      // back to the generic retry message.
      if(code == 808) {
         this.fragment.showToast("申请成功，等待审核");
      } else if(code == 809) {
         this.fragment.showToast("已在群里，无需重复申请");
      } else if(code == 806) {
         this.fragment.showToast("你加入群组数量已达上限");
      } else if(code == 802) {
         this.fragment.showToast("该群不允许任何人加入");
      } else {
         this.fragment.showToast("申请异常，请稍后再试");
      }

   }

   @Override
   public void onSuccess(Team team) {
      this.fragment.hideLoading();
      this.fragment.mBtnApply.setText("聊天");
      this.fragment.showToast("加入成功");
      // The returned Team is stored on the fragment only after the button and toast have been
      // updated.
      this.fragment.team = team;
   }
}
