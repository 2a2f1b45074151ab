/*
 * Opens the detail page for a tapped row of the fragment's activity list, picking the entity by
 * adapter position. Nothing happens while that list is still null.
 */
package com.pelrevel.nim.module.mine.ui.favourable;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.module.main.ui.MainFragment;

class ActivityItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final FavourableActivityFragment fragment;

  ActivityItemClickListener(FavourableActivityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    if(null != fragment.activityList) {
      // Inside the main tab, the parent is cast to MainFragment and starts the detail page, and a
      // missing parent skips navigation. Otherwise the fragment shows the page itself.
      if(fragment.inMainTab) {
        if(null != fragment.getParentFragment()) ((MainFragment)fragment.getParentFragment()).startFragment(FavourableActivityDetailFragment.newInstance(fragment.activityList.get(position)));
      } else fragment.showFragment(FavourableActivityDetailFragment.newInstance(fragment.activityList.get(position)));
    }
  }
}
