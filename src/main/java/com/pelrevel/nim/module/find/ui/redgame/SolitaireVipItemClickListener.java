/*
 * Handles a tap on a room in the solitaire VIP room list. Tapping the room the fragment is already
 * in only closes the list. Tapping any other room hands that room's entity to the fragment's
 * presenter. It reads and changes the fragment's fields directly, so it depends on those views
 * being bound.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.api.result.entity.RedPakageGameEntity;

/**
 * Handles taps in the solitaire room list: the current room only folds the list, another one is
 * entered.
 */
class SolitaireVipItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SolitaireRedPackGameFragment fragment;

    SolitaireVipItemClickListener(SolitaireRedPackGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RedPakageGameEntity entity = fragment.vipRoomList.get(position);
        if (entity == null) return;
        // The current room sends no request: the open-list button comes back and both list
        // containers are hidden.
        if (fragment.currentRoomId == entity.getId()) {
            fragment.iv_open_vip_room.setVisibility(View.VISIBLE);
            fragment.iv_list_rl.setVisibility(View.GONE);
            fragment.iv_list_ll.setVisibility(View.GONE);
            return;
        }
        // With no presenter the tap on another room is dropped.
        if (fragment.presenter == null) return;
        fragment.presenter.receiveRedPackage(entity);
    }
}
