package com.pelrevel.nim.module.find.ui.redgame;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.api.result.entity.RedPakageGameEntity;

import java.util.List;

/**
 * Click handler for GameRedChatFragment's VIP room list. Tapping the current room shows the
 * open-room button and hides both list views. Tapping another room asks the presenter to call
 * grabRedPackage for that entry.
 */
class RedPackItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final GameRedChatFragment fragment;

    RedPackItemClickListener(GameRedChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<RedPakageGameEntity> list = fragment.vipRoomList;
        // A null list, a null entry or a missing presenter ends the click with no change.
        if (list == null) return;
        RedPakageGameEntity entity = list.get(position);
        if (entity == null) return;
        // Matching the current room only switches the views and makes no presenter call.
        if (fragment.currentRoomId == entity.getId()) {
            fragment.iv_open_vip_room.setVisibility(View.VISIBLE);
            fragment.iv_list_rl.setVisibility(View.GONE);
            fragment.iv_list_ll.setVisibility(View.GONE);
            return;
        }
        if (fragment.presenter == null) return;
        fragment.presenter.grabRedPackage(entity);
    }
}
