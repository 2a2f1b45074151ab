/*
 * Applies a picked room. The index is checked against roomNames but read from gameRooms, so the
 * two lists must share length and order. The room id is stored as a string and the game name is
 * shown.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

class GameRedSummaryRoomSelectListener implements OnOptionsSelectListener {
  final GameRedSummaryDetailFragment fragment;

  GameRedSummaryRoomSelectListener(GameRedSummaryDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onOptionsSelect(int options1, int options2, int options3, View v) {
    if (this.fragment.roomNames.size() > options1) {
      this.fragment.roomId = this.fragment.gameRooms.get(options1).getRoomId()+"";
      this.fragment.tvRoom.setText(this.fragment.gameRooms.get(options1).getGameName());
    }
  }
}
