/*
 * Forwards a tap on a reply row to ReplayCircleAdapter's listener as onReplyClick with the
 * holder's current adapter position, when a listener is set.
 */
package com.pelrevel.nim.module.find.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class ReplyCircleClickListener implements View.OnClickListener {
   final BaseViewHolder holder;
   final ReplayCircleAdapter adapter;

   @Override
   public void onClick(View v) {
      if (this.adapter.listener != null) {
         this.adapter.listener.onReplyClick(this.holder.getAdapterPosition());
      }

   }

   ReplyCircleClickListener(ReplayCircleAdapter adapter, BaseViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }
}
