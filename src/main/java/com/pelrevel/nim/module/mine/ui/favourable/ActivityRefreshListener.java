/*
 * A pull-to-refresh handler that reloads activities from offset 0. It does nothing while the
 * fragment has no presenter.
 */
package com.pelrevel.nim.module.mine.ui.favourable;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class ActivityRefreshListener extends PtrDefaultHandler {
  final FavourableActivityFragment fragment;

  ActivityRefreshListener(FavourableActivityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    if(null != fragment.presenter) fragment.presenter.loadPage(0);
  }
}
