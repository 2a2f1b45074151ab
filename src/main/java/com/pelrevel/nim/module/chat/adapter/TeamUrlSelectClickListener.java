package com.pelrevel.nim.module.chat.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.TeamUrlListEntity;

/**
 * Tap on a team link row: reports the row and the link's id to the screen, which decides the
 * selection; nothing happens without a listener.
 */
class TeamUrlSelectClickListener implements View.OnClickListener {

    final TeamUrlSelectChooseAdapter adapter;
    final TeamUrlListEntity entity;
    final ImageView chooseIcon;
    final BaseViewHolder holder;

    TeamUrlSelectClickListener(TeamUrlSelectChooseAdapter adapter, TeamUrlListEntity entity, ImageView chooseIcon, BaseViewHolder holder) {
        this.adapter = adapter;
        this.entity = entity;
        this.chooseIcon = chooseIcon;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onUrlItemSelected(holder.getAdapterPosition(), entity.getId());
        }
    }
}
