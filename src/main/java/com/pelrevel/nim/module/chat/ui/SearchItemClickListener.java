/*
 * Opens the search detail screen for the entry's keyword and subtitle when a search entry is
 * tapped.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

class SearchItemClickListener implements View.OnClickListener {
  final SearchFragment fragment;

  final String keyword;
  final String subtitle;

  SearchItemClickListener(SearchFragment fragment, String keyword, String subtitle) {
    this.fragment = fragment;
    this.keyword = keyword;
    this.subtitle = subtitle;
  }

  @Override
  public void onClick(View v) {
    // 搜索内容
    int searchType = 0;
    // The type is 1 only when the keyword is exactly 订阅号; every other keyword, including null,
    // keeps 0.
    if (!"客服".equals(keyword) && "订阅号".equals(keyword)) {
      searchType = 1;
    }
    fragment.onLazyInitView();
    fragment.start(SearchDetailFragment.newInstance(keyword, subtitle, searchType));
  }
}
