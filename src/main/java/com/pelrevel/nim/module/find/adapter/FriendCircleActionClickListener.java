/*
 * Forwards a click to FriendCircleAdapter's listener as onActionClick with the holder's current
 * adapter position, and does nothing while no listener is set.
 */
package com.pelrevel.nim.module.find.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class FriendCircleActionClickListener implements View.OnClickListener {
   final FriendCircleAdapter adapter;
   final BaseViewHolder holder;

   @Override
   public void onClick(View v) {
      if (this.adapter.listener != null) {
         // The position is read at click time, so rows inserted or removed since binding are taken
         // into account.
         this.adapter.listener.onActionClick(this.holder.getAdapterPosition());
      }

   }

   FriendCircleActionClickListener(FriendCircleAdapter adapter, BaseViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }
}
