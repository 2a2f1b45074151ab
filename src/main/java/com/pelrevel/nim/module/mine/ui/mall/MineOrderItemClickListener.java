/*
 * Handles taps on the adapter's order rows by using the row position to look up the order in
 * fragment.orderList, then opening its detail page along with the mallId.
 */
package com.pelrevel.nim.module.mine.ui.mall;

import com.pelrevel.nim.module.mine.adapter.MineOrderAdapter;

class MineOrderItemClickListener implements MineOrderAdapter.OnOrderClickListener {
    final MineOrderFragment fragment;

    MineOrderItemClickListener(MineOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        fragment.start(OrderDetailFragment.newInstance(fragment.mallId,fragment.orderList.get(position).getId()));
    }
}
