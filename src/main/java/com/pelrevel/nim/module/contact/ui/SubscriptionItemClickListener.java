/*
 * Opens the detail page of a tapped subscription. It builds SubscriptionDetailFragment from the
 * SubNumInfo at the same position in fragment.subNums and starts it on the MainFragment two parent
 * levels up.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.api.result.entity.SubNumInfo;
import com.pelrevel.nim.module.main.ui.MainFragment;

class SubscriptionItemClickListener implements BaseQuickAdapter.OnItemClickListener {
   final SubscriptionFragment fragment;

   SubscriptionItemClickListener(SubscriptionFragment subscriptionFragment) {
      this.fragment = subscriptionFragment;
   }

   @Override
   public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      ((MainFragment)this.fragment.getParentFragment().getParentFragment()).start(SubscriptionDetailFragment.newInstance((SubNumInfo)this.fragment.subNums.get(position)));
   }
}
