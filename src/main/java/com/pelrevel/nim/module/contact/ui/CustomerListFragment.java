/*
 * Lists customer service users loaded by UserListPresenter, which reports back through the
 * BlackListView callbacks. initView wires the adapter, row taps and pull to refresh; initData
 * starts the first load. Each callback ends the refresh spinner or sets the empty text from the
 * rows now held.
 */
package com.pelrevel.nim.module.contact.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.ui.base.MvpFragment;

import com.pelrevel.nim.api.result.entity.UserInfo;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.presenter.UserListPresenter;
import com.pelrevel.nim.contact.view.BlackListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer service accounts, a tab of the contacts screen; a tap opens a chat with one.
 */
public class CustomerListFragment extends MvpFragment<UserListPresenter> implements BlackListView {
    SwipeRefreshLayout mRefresh;
    RecyclerView mList;
    TextView mTvEmpty;

    /**
     * Shared with the adapter; only showBlackList replaces its contents.
     */
    final List<UserInfo> userList = new ArrayList<>();
    CustomerListAdapter adapter;

    public static CustomerListFragment newInstance() {
        Bundle bundle = new Bundle();
        CustomerListFragment fragment = new CustomerListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer_list;
    }

    @Override
    protected UserListPresenter createPresenter() {
        // This fragment is passed for both constructor parameters.
        return new UserListPresenter(this, this);
    }

    @Override
    protected void initView() {
        mList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CustomerListAdapter(userList);
        adapter.setOnItemClickListener(new CustomerItemClickListener(this));
        mList.setAdapter(adapter);
        mRefresh.setOnRefreshListener(new CustomerRefreshListener(this));
    }

    @Override
    protected void initData() {
        // Runs the first load; later loads come from the pull-to-refresh listener.
        presenter.loadUsers();
    }

    @Override
    public void showBlackList(List<UserInfo> users) {
        mRefresh.setRefreshing(false);
        // Clears before adding so a reload replaces the rows instead of appending; an empty result
        // shows the empty text.
        userList.clear();
        userList.addAll(users);
        adapter.notifyDataSetChanged();
        mTvEmpty.setVisibility(userList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmpty() {
        // The empty text appears only if no rows are held, so rows from an earlier load stay on
        // screen; the spinner is not stopped here.
        mTvEmpty.setVisibility(userList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError() {
        // Stops the spinner and keeps the rows from the last successful load.
        mRefresh.setRefreshing(false);
    }
}
