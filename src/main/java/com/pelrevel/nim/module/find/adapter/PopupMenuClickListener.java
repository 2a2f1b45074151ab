/*
 * Opens an ActionPopup anchored at the clicked view and attaches an ActionItemListener, so a later
 * menu choice reaches FriendCircleAdapter's listener along with this holder and the stored view.
 */
package com.pelrevel.nim.module.find.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.popuwindow.ActionPopup;

class PopupMenuClickListener implements View.OnClickListener {
   final BaseViewHolder holder;
   final ActionPopup popup;
   final FriendCircleAdapter adapter;
   final View view;

   @Override
   public void onClick(View v) {
      this.popup.show(v);
      // The listener is set on every click, so each opening passes this holder and view to the
      // selection callback.
      this.popup.setActionListener(new ActionItemListener(this));
   }

   PopupMenuClickListener(FriendCircleAdapter adapter, ActionPopup popup, BaseViewHolder holder, View view) {
      this.adapter = adapter;
      this.popup = popup;
      this.holder = holder;
      this.view = view;
   }
}
