/*
 * Shows a fixed notice toast on the search page's activity for any click; the clicked view is
 * ignored.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.netease.nim.uikit.common.ToastHelper;

class SearchFeatureToastListener implements View.OnClickListener {
  final SearchFragment fragment;

  SearchFeatureToastListener(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    ToastHelper.showToast(fragment.activity, "功能开发中.....");
  }
}
