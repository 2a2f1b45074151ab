/*
 * A pull-to-refresh handler for the recording page. It reloads from offset 0 with second argument
 * 0, the same call that page makes in init and on button clicks, and is skipped while there is no
 * presenter.
 */
package com.pelrevel.nim.module.mine.ui.favourable;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class ApplyRecordingRefreshListener extends PtrDefaultHandler {
  final FavourableApplyRecordingFragment fragment;

  ApplyRecordingRefreshListener(FavourableApplyRecordingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    if(null != fragment.presenter) fragment.presenter.loadApplyRecords(0, 0);
  }
}
