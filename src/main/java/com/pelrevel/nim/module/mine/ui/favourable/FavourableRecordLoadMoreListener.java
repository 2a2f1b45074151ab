/*
 * Answers the list adapter's load-more request by asking the fragment's presenter for the next
 * page of apply records.
 */
package com.pelrevel.nim.module.mine.ui.favourable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.presenter2.ApplyRecordPresenter;

class FavourableRecordLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final FavourableApplyRecordingFragment fragment;

    FavourableRecordLoadMoreListener(FavourableApplyRecordingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // Nothing is requested while the presenter or record list is absent. Otherwise the count
        // already loaded is the offset, so with 20 records the next page starts at 20.
        if (fragment.presenter != null && fragment.records != null) {
            ((ApplyRecordPresenter) fragment.presenter).loadApplyRecords(fragment.records.size(), 0);
        }
    }
}
