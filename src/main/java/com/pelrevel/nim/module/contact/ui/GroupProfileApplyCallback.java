/*
 * Handles the server response to an apply request from GroupProfileFragment. An error or a failure
 * hides the loading indicator and shows a toast; for a failure, the toast carries the server's
 * message.
 */
package com.pelrevel.nim.module.contact.ui;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class GroupProfileApplyCallback extends BaseResultSubscriber<EmptyData> {
   final GroupProfileFragment fragment;

   GroupProfileApplyCallback(GroupProfileFragment groupProfileFragment) {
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
      this.fragment.hideLoading();
      this.fragment.showToast(message);
   }

   @Override
   public void onFinished() {
   }

   @Override
   public void onSuccess(EmptyData data) {
      // Success does not hide the loading indicator here; it only starts observing team updates.
      this.fragment.observeTeamUpdates();
   }
}
