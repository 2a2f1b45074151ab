/*
 * After a contact query finishes, shows SearchFragment's empty view only when the adapter has no
 * rows, the search box has text, and both the subNums and customers lists are non-null and empty;
 * otherwise it hides the view.
 */
package com.pelrevel.nim.module.chat.ui;

import android.text.TextUtils;
import android.view.View;

import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.pelrevel.nim.api.result.entity.CustomerAndSubscribleEntity;

import java.util.List;

class SearchResultFinishListener implements ContactDataAdapter.OnQuerFinishLister {
    final SearchFragment fragment;

    SearchResultFinishListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void querFinish() {
        // With no adapter the empty view is left as it is.
        if (this.fragment.adapter != null) {
            if (this.fragment.adapter.getCount() <= 0 && !TextUtils.isEmpty(this.fragment.mEtContent.getText().toString())) {
                List<CustomerAndSubscribleEntity.SubNumsBean> subNums = this.fragment.subNums;
                // A null list doesn't count as empty here, so the method falls through to hiding
                // the view.
                if (subNums != null && subNums.size() <= 0) {
                    List<CustomerAndSubscribleEntity.CustomerListBean> customers = this.fragment.customers;
                    if (customers != null && customers.size() <= 0) {
                        this.fragment.mEmptyView.setVisibility(View.VISIBLE);
                        return;
                    }
                }
            }
            this.fragment.mEmptyView.setVisibility(View.GONE);
        }
    }
}
