/*
 * Routes a tap on a blacklist row to the adapter's listener. One instance with remove false is
 * attached to the whole row and one with remove true to the remove button. Both read the holder's
 * user at click time, so they act on whatever item was bound last.
 */
package com.pelrevel.nim.contact.holder;

import android.view.View;

import com.pelrevel.nim.module.contact.adapter.BlackListAdapter;

class BlackListRowClickListener implements View.OnClickListener {

    final BlackListViewHolder holder;
    final boolean remove;

    BlackListRowClickListener(BlackListViewHolder holder, boolean remove) {
        this.holder = holder;
        this.remove = remove;
    }

    @Override
    public void onClick(View v) {
        BlackListAdapter.ItemListener listener = holder.listener();
        // Taps before the first refresh, or while no listener is set on the adapter, are ignored.
        if (listener == null || holder.user == null) {
            return;
        }
        if (remove) {
            listener.onRemoveClick(holder.user);
        } else {
            listener.onItemClick(holder.user);
        }
    }
}
