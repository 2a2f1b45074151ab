/*
 * Opens a new apply-record page from the activity fragment. Inside the main tab it goes through
 * the parent MainFragment's startFragment and is skipped when there is no parent. Otherwise it
 * uses the fragment's own showFragment.
 */
package com.pelrevel.nim.module.mine.ui.favourable;

import android.view.View;

import com.pelrevel.nim.module.main.ui.MainFragment;

class ApplyRecordNavigateClickListener implements View.OnClickListener {
  final FavourableActivityFragment fragment;

  ApplyRecordNavigateClickListener(FavourableActivityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    if(fragment.inMainTab) {
      if(null != fragment.getParentFragment()) ((MainFragment)fragment.getParentFragment()).startFragment(FavourableActivityApplyRecordFragment.newInstance());
    } else fragment.showFragment(FavourableActivityApplyRecordFragment.newInstance());
  }
}
