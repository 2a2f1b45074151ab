/*
 * Asks for the next page of activities when the adapter reaches the list end. The number of rows
 * already held is the start offset, so 20 loaded rows request from offset 20.
 */
package com.pelrevel.nim.module.mine.ui.favourable;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ActivityLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final FavourableActivityFragment fragment;

  ActivityLoadMoreListener(FavourableActivityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMoreRequested() {
    if(null != fragment.presenter && null != fragment.activityList) fragment.presenter.loadPage(fragment.activityList.size());
  }
}
