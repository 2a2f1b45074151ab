/*
 * Applies a search reply for one keyword to SearchFragment: it refills the subscription and
 * customer lists, trims each, decides whether the empty view shows, and builds or refreshes one
 * adapter per section. Both lists and adapters live on the fragment and are reused across
 * searches, so each reply overwrites the last. Errors, failures and the start and finish hooks do
 * nothing, which leaves the previous results on screen.
 */
package com.pelrevel.nim.module.chat.ui;

import android.text.TextUtils;

import com.pelrevel.nim.api.result.entity.CustomerAndSubscribleEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;
import com.pelrevel.nim.module.chat.adapter.CustomerAdapter;
import com.pelrevel.nim.module.chat.adapter.SubscribleAdapter;

import java.util.ArrayList;

class SearchResultCallback extends BaseResultSubscriber<CustomerAndSubscribleEntity> {
    final SearchFragment fragment;
    final String keyword;

    /**
     * keyword is the text this request was sent for; it is also passed to each section footer.
     */
    SearchResultCallback(SearchFragment searchFragment, String str) {
        super();
        this.fragment = searchFragment;
        this.keyword = str;
    }

    @Override
    public void onSuccess(CustomerAndSubscribleEntity customerAndSubscribleEntity) {
        // Results for a keyword that is no longer in the input are dropped
        if (this.keyword.equals(this.fragment.mEtContent.getText().toString())) {
            if (this.fragment.subNums == null) {
                this.fragment.subNums = new ArrayList();
            }
            // Clearing and refilling, instead of assigning a new list, keeps the same list object
            // that was given to subscribleAdapter when it was created.
            this.fragment.subNums.clear();
            this.fragment.subNums.addAll(customerAndSubscribleEntity.getSubNums());
            // At most three entries per section
            if (this.fragment.subNums != null && this.fragment.subNums.size() > 3) {
                // Six results give subList(3, 6); clearing that view removes entries 3 to 5 from
                // subNums and leaves three.
                this.fragment.subNums.subList(3, this.fragment.subNums.size()).clear();
            }
            if (this.fragment.customers == null) {
                this.fragment.customers = new ArrayList();
            }
            this.fragment.customers.clear();
            this.fragment.customers.addAll(customerAndSubscribleEntity.getCustomerList());
            if (this.fragment.customers != null && this.fragment.customers.size() > 3) {
                this.fragment.customers.subList(3, this.fragment.customers.size()).clear();
            }
            if (this.fragment.adapter != null) {
                // 8 is View.GONE and 0 is View.VISIBLE. The empty view hides if the main adapter
                // has rows, the input is empty, or either section has entries; it shows only for
                // non-empty input when all three are empty.
                if (this.fragment.adapter.getCount() > 0 || TextUtils.isEmpty(this.fragment.mEtContent.getText().toString())) {
                    this.fragment.mEmptyView.setVisibility(8);
                } else if (this.fragment.subNums == null || this.fragment.subNums.size() > 0) {
                    this.fragment.mEmptyView.setVisibility(8);
                } else if (this.fragment.customers == null || this.fragment.customers.size() > 0) {
                    this.fragment.mEmptyView.setVisibility(8);
                } else {
                    this.fragment.mEmptyView.setVisibility(0);
                }
            }
            // The first reply creates the customer adapter, sets its click listener and attaches
            // it to rv_customer; later replies take the else branch and reuse it.
            if (this.fragment.customerAdapter == null) {
                this.fragment.customerAdapter = new CustomerAdapter(this.fragment.customers);
                this.fragment.customerAdapter.setOnItemClickListener(new P2PContactItemClickListener(this));
                // Footers are removed before the conditional add so the section never holds two;
                // the section title and the footer labelled 客服 (customer service) appear only when
                // customers has entries.
                this.fragment.customerAdapter.removeAllFooterView();
                if (this.fragment.customers == null || this.fragment.customers.size() <= 0) {
                    this.fragment.tv_customer.setVisibility(8);
                } else {
                    this.fragment.tv_customer.setVisibility(0);
                    this.fragment.customerAdapter.addFooterView(this.fragment.createFooterView("客服", this.keyword));
                }
                this.fragment.rv_customer.setAdapter(this.fragment.customerAdapter);
            } else {
                this.fragment.customerAdapter.removeAllFooterView();
                if (this.fragment.customers == null || this.fragment.customers.size() <= 0) {
                    this.fragment.tv_customer.setVisibility(8);
                } else {
                    this.fragment.tv_customer.setVisibility(0);
                    this.fragment.customerAdapter.addFooterView(this.fragment.createFooterView("客服", this.keyword));
                }
                // A redraw is enough here because customers is still the list object the adapter
                // was built with.
                this.fragment.customerAdapter.notifyDataSetChanged();
            }
            // Same create-or-reuse pattern as the customer section, using the 订阅号 (subscription
            // account) label and tv_subscrible.
            if (this.fragment.subscribleAdapter == null) {
                this.fragment.subscribleAdapter = new SubscribleAdapter(this.fragment.subNums);
                this.fragment.subscribleAdapter.setOnItemClickListener(new SearchSubscribleClickListener(this));
                this.fragment.subscribleAdapter.removeAllFooterView();
                if (this.fragment.subNums == null || this.fragment.subNums.size() <= 0) {
                    this.fragment.tv_subscrible.setVisibility(8);
                } else {
                    this.fragment.tv_subscrible.setVisibility(0);
                    this.fragment.subscribleAdapter.addFooterView(this.fragment.createFooterView("订阅号", this.keyword));
                }
                this.fragment.rv_subscrible.setAdapter(this.fragment.subscribleAdapter);
                // Returns so a freshly built adapter does not also run the reuse path below.
                return;
            }
            this.fragment.subscribleAdapter.removeAllFooterView();
            if (this.fragment.subNums == null || this.fragment.subNums.size() <= 0) {
                this.fragment.tv_subscrible.setVisibility(8);
            } else {
                this.fragment.tv_subscrible.setVisibility(0);
                this.fragment.subscribleAdapter.addFooterView(this.fragment.createFooterView("订阅号", this.keyword));
            }
            this.fragment.subscribleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * An error message is ignored, so whatever the last successful reply showed stays visible.
     */
    @Override
    public void onErrorMessage(String str) {
    }

    @Override
    public void onFailure(String str, String str2) {
    }

    @Override
    public void initView() {
    }

    @Override
    public void onFinished() {
    }
}
