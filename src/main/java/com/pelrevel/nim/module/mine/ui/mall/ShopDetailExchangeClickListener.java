package com.pelrevel.nim.module.mine.ui.mall;

import android.view.View;

/**
 * "立即兑换" on the goods page: goes on to confirm the order.
 */
class ShopDetailExchangeClickListener implements View.OnClickListener {
    final ShopDetailFragment fragment;

    ShopDetailExchangeClickListener(ShopDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.confirmOrder();
    }
}
