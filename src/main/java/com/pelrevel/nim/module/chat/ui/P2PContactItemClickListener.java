/*
 * Opens a one-to-one chat with the customer at the tapped row, reaching the list and fragment
 * manager through the search result callback's fragment.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.util.ClickThrottle;

import app.ui.base.FragmentHost;

class P2PContactItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final SearchResultCallback host;

  P2PContactItemClickListener(SearchResultCallback host) { this.host = host; }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // onLazyInitView runs on every tap, even one the throttle then drops.
    host.fragment.onLazyInitView();
    // A tap the throttle reports as a double click opens nothing.
    if(!ClickThrottle.getInstance().isDoubleClick()) {
      P2PChatFragment.start((FragmentHost) host.fragment.getParentFragmentManagerDelegate(), host.fragment.customers.get(position).getUserId(), null);
    }
  }
}
