/*
 * Routes the result of an invite request back to GroupProfileFragment. Success and failure go to
 * onRequestSucceeded and onRequestFailed; an error message hides the loading indicator and shows a
 * generic retry toast.
 */
package com.pelrevel.nim.module.contact.ui;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class GroupProfileInviteCallback extends BaseResultSubscriber<EmptyData> {
   final GroupProfileFragment fragment;

   GroupProfileInviteCallback(GroupProfileFragment groupProfileFragment) {
      this.fragment = groupProfileFragment;
   }

   @Override
   public void initView() {
   }

   @Override
   public void onErrorMessage(String message) {
      this.fragment.hideLoading();
      this.fragment.showToast("申请异常，请稍后再试");
   }

   @Override
   public void onFailure(String code, String message) {
      // The failure code and message are dropped, so the fragment's handler does not receive them.
      this.fragment.onRequestFailed();
   }

   @Override
   public void onFinished() {
   }

   @Override
   public void onSuccess(EmptyData data) {
      this.fragment.onRequestSucceeded();
   }
}
