package com.pelrevel.nim.module.mine.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A long press on a favorite asks whether to delete it.
 */
class FavoriteItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    final FavoriteListFragment fragment;

    FavoriteItemLongClickListener(FavoriteListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.confirmDelete(position);
        return true;
    }
}
