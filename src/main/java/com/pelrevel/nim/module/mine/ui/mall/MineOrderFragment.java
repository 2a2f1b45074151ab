/*
 * Lists the user's orders for one mall id, which comes in through the fragment arguments. initView
 * wires the adapter to orderList and sets up the back, item, load-more and pull-to-refresh
 * handlers, and initData asks the presenter for the first rows. The presenter answers through
 * showMineOrders on success and through onLoadFinish or onLoadError to end the refresh. After each
 * answer, the empty and error layouts are shown or hidden from the size of orderList.
 */
package com.pelrevel.nim.module.mine.ui.mall;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.base.MvpFragment;

import com.pelrevel.library.widget.CommonRefreshLayout;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.MineOrderEntity;
import com.pelrevel.nim.favourable.view.MineOrderListView;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.mine.adapter.MineOrderAdapter;
import com.pelrevel.nim.presenter.mall.MineOrderPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单: the user's mall orders, newest first, paged; a tap opens the order.
 */
public class MineOrderFragment extends MvpFragment<MineOrderPresenter> implements MineOrderListView {
    private static final String KEY_MALL_ID = "KEY_MALL_ID";

    TopBar mTopBar;
    CommonRefreshLayout refreshLayout;
    RecyclerView mRecyclerView;
    LinearLayout layoutEmpty;
    LinearLayout layoutError;

    final List<MineOrderEntity> orderList = new ArrayList<>();
    MineOrderAdapter adapter;
    String mallId;
    /**
     * These are the offset and page size sent with each request; onViewClicked sets the offset
     * back to 0 to ask for the first rows again.
     */
    int offset = 0;
    final int pageSize = 20;

    public static MineOrderFragment newInstance(String mallId) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_MALL_ID, mallId);
        MineOrderFragment fragment = new MineOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_order;
    }

    @Override
    protected MineOrderPresenter createPresenter() {
        return new MineOrderPresenter(this, this);
    }

    @Override
    protected void initView() {
        // With no arguments, mallId stays null and is still passed on to the presenter.
        mallId = getArguments() != null ? getArguments().getString(KEY_MALL_ID) : null;
        mTopBar.setTitle("我的订单");
        mTopBar.getBackView().setOnClickListener(new MineOrderBackListener(this));
        adapter = new MineOrderAdapter(orderList);
        adapter.setOnOrderClickListener(new MineOrderItemClickListener(this));
        adapter.setOnLoadMoreListener(new MineOrderLoadMoreListener(this), mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(adapter);
        refreshLayout.setPtrHandler(new MineOrderRefreshListener(this));
    }

    @Override
    protected void initData() {
        presenter.loadMineOrders(mallId, offset, pageSize);
    }

    void onViewClicked(View view) {
        offset = 0;
        presenter.loadMineOrders(mallId, offset, pageSize);
    }

    @Override
    public void showError(int code, String msg) {
        showToast(msg);
    }

    @Override
    public void showMineOrders(List<MineOrderEntity> ts, int page, int total) {
        // A page of 0 replaces the list and any other page appends to it; a null page adds nothing
        // but still updates the footer and the placeholders.
        if (page == 0) {
            orderList.clear();
        }
        if (ts != null) {
            orderList.addAll(ts);
        }
        adapter.notifyDataSetChanged();
        // Paging ends once the list holds total rows: with total 45 and pages of 20, 40 rows keep
        // the footer ready and 45 end it.
        if (orderList.size() >= total) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        layoutEmpty.setVisibility(orderList.isEmpty() ? View.VISIBLE : View.GONE);
        layoutError.setVisibility(View.GONE);
    }

    @Override
    public void onLoadFinish() {
        refreshLayout.refreshComplete();
    }

    @Override
    public void onLoadError() {
        refreshLayout.refreshComplete();
        if (adapter.isLoading()) {
            adapter.loadMoreFail();
        }
        // The error layout only covers an empty list, so a failed later page leaves the rows
        // already shown in place.
        if (orderList.isEmpty()) {
            layoutError.setVisibility(View.VISIBLE);
        }
    }
}
