/*
 * Handles the server result of joining a group from GroupProfileFragment, hiding the loading
 * indicator in each reported case. Success relabels the apply button and shows a joined toast. An
 * error shows a generic retry toast, and a failure shows the server's message.
 */
package com.pelrevel.nim.module.contact.ui;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class GroupProfileJoinCallback extends BaseResultSubscriber<EmptyData> {
   final GroupProfileFragment fragment;

   GroupProfileJoinCallback(GroupProfileFragment groupProfileFragment) {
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
      this.fragment.hideLoading();
      this.fragment.mBtnApply.setText("聊天");
      this.fragment.showToast("加入成功");
   }
}
