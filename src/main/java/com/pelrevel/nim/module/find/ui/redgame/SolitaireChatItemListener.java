/*
 * Handles a red packet tap in the solitaire chat list. An unreceived packet is received through
 * the fragment, and a received one opens the result list fragment for that packet. An open action
 * panel is hidden either way.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import com.pelrevel.nim.api.result.entity.RedGameChatEntity;
import com.pelrevel.nim.module.find.adapter.RedGameChatAdapter;

class SolitaireChatItemListener implements RedGameChatAdapter.RedGameChatItemListener {
  final SolitaireRedPackGameFragment fragment;

  SolitaireChatItemListener(SolitaireRedPackGameFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRedPacketClick(int position) {
    RedGameChatEntity entity = this.fragment.chatList.get(position);
    // A null entry skips straight to hiding the panel.
    if (entity != null) {
      // Unreceived packets are opened, received ones show the result list
      if (entity.getIsReceive() == 0) {
        this.fragment.receiveRedPack(entity);
      } else {
        SolitaireRedPackGameFragment gameFragment = this.fragment;
        RedGameResultListFragment resultFragment = RedGameResultListFragment.newInstance(entity.getId(), "JL");
        gameFragment.startFragment(resultFragment);
      }
    }

    // 0 is View.VISIBLE and 8 is View.GONE.
    if (this.fragment.ll_action.getVisibility() == 0) {
      this.fragment.ll_action.setVisibility(8);
    }

  }
}
