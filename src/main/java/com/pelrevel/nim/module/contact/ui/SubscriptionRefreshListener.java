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
      // Reloads the current fragment.page value, not a fixed first page. Nothing happens while
      // presenter is null.
      if(this.fragment.presenter != null) {
         ((SubNumListPresenter)this.fragment.presenter).loadPage(this.fragment.page);
      }

   }
}
