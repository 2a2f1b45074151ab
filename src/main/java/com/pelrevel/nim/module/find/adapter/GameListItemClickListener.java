/*
 * Forwards a click on a game row to GameListAdapter's listener as onGameClick with the holder's
 * current adapter position, and does nothing while no listener is set.
 */
package com.pelrevel.nim.module.find.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class GameListItemClickListener implements View.OnClickListener {
   final BaseViewHolder holder;
   final GameListAdapter adapter;

   @Override
   public void onClick(View v) {
      if (this.adapter.listener != null) {
         this.adapter.listener.onGameClick(this.holder.getAdapterPosition());
      }

   }

   GameListItemClickListener(GameListAdapter adapter, BaseViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }
}
