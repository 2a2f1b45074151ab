/*
 * Runs when deletion is confirmed: it reaches the fragment through the click listener that built
 * it and asks that fragment's presenter, which must be an AnnouncementPresenter or the cast
 * throws, to delete the shown announcement by its id.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.pelrevel.nim.team.presenter.AnnouncementPresenter;

class AnnouncementDeleteConfirmListener implements View.OnClickListener {
  final AnnouncementDeleteClickListener holder;

  AnnouncementDeleteConfirmListener(AnnouncementDeleteClickListener holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    ((AnnouncementPresenter) holder.fragment.presenter).deleteAnnouncement(holder.fragment.announcement.getId());
  }
}
