/*
 * Opens the shop detail page for a tapped exchange-mall item after requiring a login. Inside the
 * main tabs, the parent MainFragment starts the page; otherwise the fragment starts it itself.
 */
package com.pelrevel.nim.module.mine.ui.mall;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.module.main.ui.MainFragment;

class ExchangeMallItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ExchangeMallFragment fragment;

    ExchangeMallItemClickListener(ExchangeMallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A logged-out user gets the login dialog and no navigation.
        if (!fragment.isLoggedIn()) {
            fragment.showLoginDialog();
            return;
        }
        // With no list there is no item id to read, so the tap is ignored.
        if (fragment.mallList == null) return;
        if (position > fragment.mallList.size()) return;
        // Inside the main tabs the parent fragment opens the page
        if (fragment.inMainTab) {
            // If there is no parent fragment at that moment, the tap does nothing.
            if (fragment.getParentFragment() != null) {
                ((MainFragment)fragment.getParentFragment()).startFragment(ShopDetailFragment.newInstance(fragment.mallId,fragment.mallList.get(position).getId()));
            }
        }else {
            fragment.start(ShopDetailFragment.newInstance(fragment.mallId,fragment.mallList.get(position).getId()));
        }
    }
}
