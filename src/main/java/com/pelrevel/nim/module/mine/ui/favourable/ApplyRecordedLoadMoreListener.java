/*
 * Fetches more recorded applications when the list end is reached. It uses the current record
 * count as the offset and passes 1 as the second argument, like the recorded page's other loads.
 * It is skipped until both the presenter and the list exist.
 */
package com.pelrevel.nim.module.mine.ui.favourable;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ApplyRecordedLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final FavourableApplyRecordedFragment fragment;

  ApplyRecordedLoadMoreListener(FavourableApplyRecordedFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMoreRequested() {
    if(null != fragment.presenter && null != fragment.records) fragment.presenter.loadApplyRecords(fragment.records.size(), 1);
  }
}
