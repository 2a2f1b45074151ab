package com.pelrevel.nim.module.chat.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.dialog.ListDialog;

/**
 * Hands a row picked in a ListDialog to a list item listener, by position.
 */
class OptionItemForwarder implements ListDialog.OnListItemClickListener {
    final BaseQuickAdapter.OnItemClickListener listener;

    OptionItemForwarder(BaseQuickAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(int position) {
        listener.onItemClick(null, null, position);
    }
}
