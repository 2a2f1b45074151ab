/*
 * When the adapter asks for more items, calls loadArticles(1) on SubscriptionDetailFragment; the
 * argument is always 1 here.
 */
package com.pelrevel.nim.module.contact.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SubscriptionDetailLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final SubscriptionDetailFragment fragment;

    SubscriptionDetailLoadMoreListener(SubscriptionDetailFragment subscriptionDetailFragment) {
        this.fragment = subscriptionDetailFragment;
    }

    @Override
    public void onLoadMoreRequested() {
        this.fragment.loadArticles(1);
    }
}
