/*
 * Reports a red-packet tap to RedGameChatAdapter's listener with the position fixed when the row
 * was bound, and is ignored while no listener is set.
 */
package com.pelrevel.nim.module.find.adapter;

import android.view.View;

class RedGameChatItemClickListener implements View.OnClickListener {
   final RedGameChatAdapter adapter;
   final int position;

   @Override
   public void onClick(View view) {
      if (this.adapter.listener != null) {
         this.adapter.listener.onRedPacketClick(this.position);
      }

   }

   RedGameChatItemClickListener(RedGameChatAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }
}
