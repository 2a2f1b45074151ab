/*
 * On pull-to-refresh, resets SubscriptionFragment's page counter and asks its presenter to load
 * that page.
 */
package com.pelrevel.nim.module.contact.ui;

import android.support.v4.widget.SwipeRefreshLayout;

import com.pelrevel.nim.presenter.SubNumListPresenter;

class SubscriptionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   final SubscriptionFragment fragment;

   SubscriptionRefreshListener(SubscriptionFragment subscriptionFragment) {
      this.fragment = subscriptionFragment;
   }

   @Override
   public void onRefresh() {
      // Reloads the list from offset 0. Nothing happens while presenter is null.
      if(this.fragment.presenter != null) {
         // The field is set first and then read back for the call, so the stored page and the
         // requested page stay the same.
         this.fragment.page = 0;
         ((SubNumListPresenter)this.fragment.presenter).loadPage(this.fragment.page);
      }

   }
}
