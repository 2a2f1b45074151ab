/*
 * Shows a paged, pull-to-refresh list of exchange goods. ExchangeMallPresenter loads pages for the
 * user id held in mallId, and the view callbacks merge each page into mallList, which
 * ExchangeMallAdapter displays directly. showExchangeMalls replaces the list on page 0 and appends
 * otherwise, then tells the adapter whether more remain. onLoadFinish and onLoadError both end the
 * pull-to-refresh, and onLoadError also fails a pending load-more. The empty and error layouts are
 * switched from the list's size after each result.
 */
package com.pelrevel.nim.module.mine.ui.mall;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.MvpFragment;

import com.pelrevel.library.widget.CommonRefreshLayout;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.ExchangeMallEntity;
import com.pelrevel.nim.favourable.view.ExchangeMallListView;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.UserManager;
import com.pelrevel.nim.module.mine.adapter.ExchangeMallAdapter;
import com.pelrevel.nim.presenter.mall.ExchangeMallPresenter;
import com.pelrevel.nim.widget.CommonDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换商城: the goods list, paged; a tap opens the goods (after login), "我的订单" the user's
 * orders. As a tab of the main screen (type 1) it opens pages through its parent MainFragment.
 */
public class ExchangeMallFragment extends MvpFragment<ExchangeMallPresenter> implements ExchangeMallListView {
    private static final String KEY_TYPE = "KEY_TYPE";

    TopBar mTopBar;
    TextView tvOrder;
    CommonRefreshLayout refreshLayout;
    RecyclerView mRecyclerView;
    LinearLayout layoutEmpty;
    LinearLayout layoutError;

    /**
     * Owned here and given to the adapter by reference, so it is changed in place and followed by
     * notifyDataSetChanged; it is never replaced.
     */
    final List<ExchangeMallEntity> mallList = new ArrayList<>();
    ExchangeMallAdapter adapter;
    String mallId;
    /**
     * Start index sent with each request; initData and the reload in onViewClicked both send 0,
     * with pages of pageSize (20) items.
     */
    int offset = 0;
    final int pageSize = 20;
    boolean inMainTab;

    public static ExchangeMallFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        ExchangeMallFragment fragment = new ExchangeMallFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exchange_mall;
    }

    @Override
    protected ExchangeMallPresenter createPresenter() {
        return new ExchangeMallPresenter(this, this);
    }

    @Override
    protected void initView() {
        // Only a type of exactly 1 marks the tab case; missing arguments or any other type give a
        // standalone page whose back view gets a click listener.
        inMainTab = getArguments() != null && getArguments().getInt(KEY_TYPE) == 1;
        // The current user's id from UserManager; every load request sends it.
        mallId = UserManager.getInstance().getUserId2();
        mTopBar.setTitle("兑换商城");
        if (inMainTab) {
            mTopBar.getBackView().setVisibility(View.GONE);
        } else {
            mTopBar.getBackView().setOnClickListener(new ExchangeMallClickListener(this));
        }
        tvOrder.setOnClickListener(new ExchangeMallOrderClickListener(this));
        adapter = new ExchangeMallAdapter(mallList);
        adapter.setOnItemClickListener(new ExchangeMallItemClickListener(this));
        adapter.setOnLoadMoreListener(new ExchangeMallLoadMoreListener(this), mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(adapter);
        refreshLayout.setPtrHandler(new ExchangeMallRefreshListener(this));
    }

    @Override
    protected void initData() {
        // The first load uses the initial offset of 0.
        presenter.loadExchangeMalls(mallId, offset, pageSize);
    }

    boolean isLoggedIn() {
        return UserManager.getInstance().isLoggedIn();
    }

    void showLoginDialog() {
        CommonDialog dialog = new CommonDialog(activity);
        dialog.setTitleText("提示");
        dialog.setMessage("您还未登录，是否去登录？");
        dialog.setNegativeButton("取消", new ExchangeMallDismissListener(this, dialog));
        dialog.setPositiveButton("去登录", new ExchangeMallLoginClickListener(this, dialog));
        dialog.show();
    }

    void onViewClicked(View view) {
        // The empty and error views both reload the first page.
        offset = 0;
        presenter.loadExchangeMalls(mallId, offset, pageSize);
    }

    @Override
    public void showError(int code, String msg) {
        // Only shows the message; the list, empty and error views are left to showExchangeMalls
        // and onLoadError.
        showToast(msg);
    }

    @Override
    public void showExchangeMalls(List<ExchangeMallEntity> ts, int page, int total) {
        // Page 0 means a fresh load, so old items are dropped first. A null page adds nothing but
        // still refreshes the adapter and its end state.
        if (page == 0) {
            mallList.clear();
        }
        if (ts != null) {
            mallList.addAll(ts);
        }
        adapter.notifyDataSetChanged();
        // Example: with total 45 and pages of 20, the list holds 20, then 40, then 45; only the
        // third result reaches total and calls loadMoreEnd, the first two call loadMoreComplete.
        // An empty first page with total 0 also ends loading.
        if (mallList.size() >= total) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // The empty view follows the list size after the merge, and a successful result always
        // hides the error view.
        layoutEmpty.setVisibility(mallList.isEmpty() ? View.VISIBLE : View.GONE);
        layoutError.setVisibility(View.GONE);
    }

    @Override
    public void onLoadFinish() {
        refreshLayout.refreshComplete();
    }

    @Override
    public void onLoadError() {
        refreshLayout.refreshComplete();
        // Only a load-more in progress is marked failed, so a failed refresh leaves the adapter's
        // load-more state alone.
        if (adapter.isLoading()) {
            adapter.loadMoreFail();
        }
        // When items are already listed they stay visible and the error view stays hidden; it
        // appears only when nothing is listed.
        if (mallList.isEmpty()) {
            layoutError.setVisibility(View.VISIBLE);
        }
    }
}
