/*
 * Forwards a click on an item of a nested list to FriendCircleAdapter's listener as onItemAction,
 * and does nothing while no listener is set.
 */
package com.pelrevel.nim.module.find.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

class FriendCircleItemClickListener implements BaseQuickAdapter.OnItemClickListener {
   final BaseViewHolder holder;
   final FriendCircleAdapter adapter;

   @Override
   public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
      if (adapter.listener != null) {
         // The first argument is the outer row's current position; the second is the clicked index
         // inside the nested adapter.
         adapter.listener.onItemAction(holder.getAdapterPosition(), position);
      }

   }

   FriendCircleItemClickListener(FriendCircleAdapter adapter, BaseViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }
}
