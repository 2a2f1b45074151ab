/*
 * Closes the confirm dialog first, then loads the channel for the detail entity's id through the
 * presenter. The presenter is cast to ChannelPresenter, so any other presenter type throws.
 */
package com.pelrevel.nim.module.mine.ui.favourable;

import android.view.View;

import com.pelrevel.nim.dialog.ConfirmDialog2;
import com.pelrevel.nim.presenter2.ChannelPresenter;

class DetailSubmitClickListener implements View.OnClickListener {
  final FavourableActivityDetailFragment fragment;
  final ConfirmDialog2 dialog;

  DetailSubmitClickListener(FavourableActivityDetailFragment fragment,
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
