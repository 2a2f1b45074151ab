/*
 * Forwards a click to FriendCircleAdapter's listener as onItemAction with the holder's current
 * adapter position and 0, and does nothing while no listener is set.
 */
package com.pelrevel.nim.module.find.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class FriendCircleLikeClickListener implements View.OnClickListener {
   final BaseViewHolder holder;
   final FriendCircleAdapter adapter;

   @Override
   public void onClick(View view) {
      if (this.adapter.listener != null) {
         // This is the same call the comment listener makes, so the arguments alone cannot show
         // which control was clicked.
         this.adapter.listener.onItemAction(this.holder.getAdapterPosition(), 0);
      }

   }

   FriendCircleLikeClickListener(FriendCircleAdapter adapter, BaseViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }
}
