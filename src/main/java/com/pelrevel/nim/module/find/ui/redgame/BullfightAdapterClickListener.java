/*
 * Sends item clicks from a BaseQuickAdapter list to the fragment's handleItemClick, passing only
 * the position and ignoring the adapter and the clicked view.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class BullfightAdapterClickListener implements BaseQuickAdapter.OnItemClickListener {
    final BullfightRedPackFragment fragment;

    BullfightAdapterClickListener(BullfightRedPackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.handleItemClick(position);
    }
}
