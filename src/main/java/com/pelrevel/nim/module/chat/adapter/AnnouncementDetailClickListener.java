/*
 * Turns a tap on an announcement detail row into the adapter's item-click callback, passing the
 * row's adapter position. One instance is built for each bound view holder.
 */
package com.pelrevel.nim.module.chat.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class AnnouncementDetailClickListener implements View.OnClickListener {
    final AnnouncementDetailAdapter adapter;
    final BaseViewHolder holder;

    AnnouncementDetailClickListener(AnnouncementDetailAdapter announcementDetailAdapter, BaseViewHolder baseViewHolder) {
        this.adapter = announcementDetailAdapter;
        this.holder = baseViewHolder;
    }

    @Override
    public void onClick(View view) {
        // The callback is read at click time, so one set after binding still works. With none set,
        // the tap does nothing. The position can be RecyclerView.NO_POSITION (-1) while adapter
        // updates are pending.
        AnnouncementDetailAdapter.AnnouncementItemClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onItemClick(holder.getAdapterPosition());
        }
    }
}
