/*
 * Forwards a click on a team game row to TeamGameAdapter's listener as onItemClick with the
 * holder's current adapter position, and does nothing while no listener is set.
 */
package com.pelrevel.nim.module.find.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class TeamGameClickListener implements View.OnClickListener {
   final BaseViewHolder holder;
   final TeamGameAdapter adapter;

   @Override
   public void onClick(View v) {
      if (this.adapter.listener != null) {
         this.adapter.listener.onItemClick(this.holder.getAdapterPosition());
      }

   }

   TeamGameClickListener(TeamGameAdapter adapter, BaseViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }
}
