/*
 * Closes the confirm dialog, then asks the detail fragment's presenter to load the channel for the
 * shown entity's id. The presenter must be a ChannelPresenter, or the cast throws.
 */
package com.pelrevel.nim.module.mine.ui.favourable;

import android.view.View;

import com.pelrevel.nim.dialog.ConfirmDialog2;
import com.pelrevel.nim.presenter2.ChannelPresenter;

class DetailActionClickListener implements View.OnClickListener {
  final FavourableActivityDetailFragment fragment;
  final ConfirmDialog2 dialog;

  DetailActionClickListener(FavourableActivityDetailFragment fragment,
      ConfirmDialog2 dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
    ((ChannelPresenter) fragment.presenter).loadChannel(fragment.entity.getId());
  }
}
