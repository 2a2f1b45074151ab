/*
 * Opens the picture viewer when an image in the announcement detail list is tapped, passing the
 * whole picture list together with the tapped position.
 */
package com.pelrevel.nim.module.chat.ui;

import com.pelrevel.nim.module.chat.adapter.AnnouncementDetailAdapter;
import com.pelrevel.nim.module.find.ui.ChoosePicDetailFragment;

import java.util.ArrayList;

class AnnouncementPicClickListener implements AnnouncementDetailAdapter.AnnouncementItemClickListener {
  final AnnouncementDetailFragment fragment;

  /**
   * Positions reported by the adapter must index into this list, since the viewer receives both
   * together.
   */
  final ArrayList pics;

  AnnouncementPicClickListener(AnnouncementDetailFragment fragment, ArrayList pics) {
    this.fragment = fragment;
    this.pics = pics;
  }

  @Override
  public void onItemClick(int position) {
    fragment.startFragment(ChoosePicDetailFragment.newInstance(pics, position));
  }
}
