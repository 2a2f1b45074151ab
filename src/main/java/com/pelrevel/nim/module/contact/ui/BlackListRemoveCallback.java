/*
 * Reports the result of a blacklist removal started by BlackListItemListener and reaches the
 * fragment through that listener. An exception shows a plain failure toast, and onFailed shows one
 * that includes the SDK error code.
 */
package com.pelrevel.nim.module.contact.ui;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

class BlackListRemoveCallback implements RequestCallback<Void> {
   final BlackListItemListener outer;
   final UserInfo info;

   BlackListRemoveCallback(BlackListItemListener listener, UserInfo userInfo) {
      this.outer = listener;
      this.info = userInfo;
   }

   @Override
   public void onException(Throwable throwable) {
      outer.fragment.showToast("移出黑名单失败");
   }

   @Override
   public void onFailed(int code) {
      outer.fragment.showToast("移出黑名单失败，错误码：" + code);
   }

   @Override
   public void onSuccess(Void v) {
      // On success the entry equal to the stored UserInfo is removed from users and the adapter
      // redrawn; if users is null, only a failure toast appears.
      if(outer.fragment.users != null) {
         outer.fragment.showToast("移除黑名单成功");
         outer.fragment.users.remove(this.info);
         outer.fragment.adapter.notifyDataSetChanged();
      } else {
         outer.fragment.showToast("移除黑名单失败");
      }

   }
}
