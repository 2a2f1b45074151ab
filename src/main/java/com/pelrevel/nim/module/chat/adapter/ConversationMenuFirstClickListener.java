/*
 * Handles the first swipe-menu button of a conversation row. It closes the row's swipe menu, then
 * sends action code 1 and the row's data index to the adapter's menu callback.
 */
package com.pelrevel.nim.module.chat.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.widget.swipemenu.SwipeMenuLayout;

class ConversationMenuFirstClickListener implements View.OnClickListener {
    final ConversationAdapter adapter;
    final BaseViewHolder holder;

    ConversationMenuFirstClickListener(ConversationAdapter conversationAdapter, BaseViewHolder baseViewHolder) {
        this.adapter = conversationAdapter;
        this.holder = baseViewHolder;
    }

    @Override
    public void onClick(View view) {
        ((SwipeMenuLayout) holder.getConvertView()).close();
        // The menu is closed even when no callback is set. Layout position minus header count
        // gives the data index: slot 3 with one header becomes index 2.
        if (adapter.listener != null) {
            adapter.listener.onMenuItemClick(holder.getLayoutPosition() - adapter.getHeaderLayoutCount(), 1);
        }
    }
}
