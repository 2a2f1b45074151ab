/*
 * Toggles one whiteboard-permission row. It flips the row's icon, the adapter's selectedStates and
 * selectedIds entries, and the entity's select flag, then reports the position and user id to the
 * adapter's callback. Nothing happens unless a callback is set.
 */
package com.pelrevel.nim.module.chat.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.TeamWhiteBoardPowerListEntity;
import com.pelrevel.nim.kqlt1.R;

class TeamBoardSelectClickListener implements View.OnClickListener {
    final TeamBoardSelectAdapter adapter;
    final BaseViewHolder holder;
    final TeamWhiteBoardPowerListEntity entity;
    final ImageView chooseIcon;

    TeamBoardSelectClickListener(TeamBoardSelectAdapter teamBoardSelectAdapter, TeamWhiteBoardPowerListEntity teamWhiteBoardPowerListEntity, ImageView imageView, BaseViewHolder baseViewHolder) {
        this.adapter = teamBoardSelectAdapter;
        this.entity = teamWhiteBoardPowerListEntity;
        this.chooseIcon = imageView;
        this.holder = baseViewHolder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            // Toggling is keyed on the user id. A missing set or an absent id both go to the
            // select branch.
            if (adapter.selectedIds == null || !adapter.selectedIds.contains(entity.getUserId())) {
                adapter.selectedStates.put(holder.getAdapterPosition(), true);
                chooseIcon.setImageResource(R.mipmap.icon_customer_choose);
                adapter.selectedIds.add(entity.getUserId());
                // The entity flag is kept in line with selectedIds so a rebind can show the same
                // state.
                entity.setSelect(true);
            } else {
                chooseIcon.setImageResource(R.mipmap.icon_customer_no_choosee);
                adapter.selectedStates.put(holder.getAdapterPosition(), false);
                adapter.selectedIds.remove(entity.getUserId());
                entity.setSelect(false);
            }
            // The callback runs after the toggle, so it sees the updated set.
            adapter.listener.onBoardItemSelected(holder.getAdapterPosition(), entity.getUserId());
        }
    }
}
