/*
 * Handles the third swipe-menu button of a conversation row. It closes the row's swipe menu, then
 * sends action code 3 and the row's data index to the adapter's menu callback.
 */
package com.pelrevel.nim.module.chat.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.widget.swipemenu.SwipeMenuLayout;

class ConversationMenuThirdClickListener implements View.OnClickListener {
    final ConversationAdapter adapter;
    final BaseViewHolder holder;

    ConversationMenuThirdClickListener(ConversationAdapter conversationAdapter, BaseViewHolder baseViewHolder) {
        this.adapter = conversationAdapter;
        this.holder = baseViewHolder;
    }

    @Override
    public void onClick(View view) {
        ((SwipeMenuLayout) holder.getConvertView()).close();
        // Subtracting the header count gives the data index: slot 1 with one header becomes index
        // 0. The menu closes even when no callback is registered.
        if (adapter.listener != null) {
            adapter.listener.onMenuItemClick(holder.getLayoutPosition() - adapter.getHeaderLayoutCount(), 3);
        }
    }
}
