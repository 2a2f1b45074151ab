/*
 * Forwards a click to FriendCircleAdapter's listener as onItemAction with the holder's current
 * adapter position and a fixed second argument of 0, and does nothing while no listener is set.
 */
package com.pelrevel.nim.module.find.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class FriendCircleCommentClickListener implements View.OnClickListener {
   final FriendCircleAdapter adapter;
   final BaseViewHolder holder;

   @Override
   public void onClick(View v) {
      if (this.adapter.listener != null) {
         // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row is no longer
         // bound, and that value is passed on unchecked.
         this.adapter.listener.onItemAction(this.holder.getAdapterPosition(), 0);
      }

   }

   FriendCircleCommentClickListener(FriendCircleAdapter adapter, BaseViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }
}
