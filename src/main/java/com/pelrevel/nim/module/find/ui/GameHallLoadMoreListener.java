/*
 * Load-more listener for GameHallListFragment; onLoadMoreRequested has an empty body, so a
 * load-more request starts no loading.
 */
package com.pelrevel.nim.module.find.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;

class GameHallLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final GameHallListFragment fragment;

  GameHallLoadMoreListener(GameHallListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMoreRequested() {

  }
}
