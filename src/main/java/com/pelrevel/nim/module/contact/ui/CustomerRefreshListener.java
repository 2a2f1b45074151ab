/*
 * Reloads the customer list on swipe-to-refresh by asking the fragment's presenter, cast to
 * UserListPresenter, to load users; with no presenter the gesture does nothing.
 */
package com.pelrevel.nim.module.contact.ui;

import android.support.v4.widget.SwipeRefreshLayout;

import com.pelrevel.nim.presenter.UserListPresenter;

class CustomerRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final CustomerListFragment fragment;

    CustomerRefreshListener(CustomerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {

        if (fragment.presenter != null){
            ((UserListPresenter) fragment.presenter).loadUsers();
        }

    }
}
