/*
 * Forwards a choice from an ActionPopup to FriendCircleAdapter's listener, adding the row
 * position, the group id and the view stored by the PopupMenuClickListener that opened the popup.
 */
package com.pelrevel.nim.module.find.adapter;

import com.pelrevel.nim.api.result.entity.ActionItem;
import com.pelrevel.nim.popuwindow.ActionPopup;

class ActionItemListener implements ActionPopup.ActionSelectListener {
   final PopupMenuClickListener source;

   @Override
   public void onActionSelected(ActionItem item, int groupId) {
      if (this.source.adapter.listener != null) {
         // The position is read from the holder when the item is picked, not when the popup was
         // opened.
         this.source.adapter.listener.onActionSelected(this.source.holder.getAdapterPosition(), groupId, item, this.source.view);
      }

   }

   ActionItemListener(PopupMenuClickListener source) {
      this.source = source;
   }
}
