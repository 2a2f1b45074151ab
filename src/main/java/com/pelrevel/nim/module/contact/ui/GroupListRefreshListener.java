/*
 * On a pull-to-refresh gesture, reloads GroupListFragment's contact adapter by calling load(true).
 */
package com.pelrevel.nim.module.contact.ui;

import android.support.v4.widget.SwipeRefreshLayout;

class GroupListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   final GroupListFragment fragment;

   GroupListRefreshListener(GroupListFragment groupListFragment) {
      this.fragment = groupListFragment;
   }

   @Override
   public void onRefresh() {
      this.fragment.contactAdapter.load(true);
   }
}
