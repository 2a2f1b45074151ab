/*
 * Lists the bets recorded for one game id in pages, with pull-to-refresh, load-more and a detail
 * dialog for an entry. initView reads the id from the arguments, creates the orders list shared
 * with the adapter, installs the listeners and requests page 0; the presenter answers through
 * showLoading, showBettingList, hideLoading and showError, which choose between loading, empty,
 * error and content screens by how many orders are held.
 */
package com.pelrevel.nim.module.find.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.base.FragmentHost;
import butterknife.BindView;
import butterknife.OnClick;

import com.pelrevel.library.widget.CommonRefreshLayout;
import com.pelrevel.nim.api.result.entity.MyBettingEntity;
import com.pelrevel.nim.dialog.BetDetailDialog;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.find.adapter.MyBettingAdapter;
import com.pelrevel.nim.game.activity.MyBettingPresenter;
import com.pelrevel.nim.view.game.BettingView;
import com.pelrevel.nim.widget.DefaultLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class HistoryOrderFragment extends FragmentHost<MyBettingPresenter> implements BettingView {
    /**
     * newInstance stores its channel argument under this key, and initView reads it back into
     * gameId.
     */
    private static final String ARGUMENT_KEY = "KEY_ID";
    @BindView(R.id.refreshLayout)
    CommonRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_loading)
    LinearLayout mLayoutLoading;
    @BindView(R.id.layout_error)
    LinearLayout mLayoutError;
    /**
     * Bound to layout_game_empty rather than layout_empty; HistoryOrderFragment_ViewBinding looks
     * up the same id.
     */
    @BindView(R.id.layout_game_empty)
    LinearLayout mLayoutEmpty;
    @BindView(R.id.list)
    RecyclerView mList;

    List<MyBettingEntity> orders;
    MyBettingAdapter orderAdapter;

    /**
     * Empty unless the arguments supply a value.
     */
    String gameId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history_order;
    }

    /**
     * After any of the state helpers, exactly one of the three state containers or the refresh
     * layout is visible.
     */
    private void showContentState() {
        mLayoutLoading.setVisibility(View.GONE);
        mLayoutEmpty.setVisibility(View.GONE);
        mLayoutError.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);
    }

    public static HistoryOrderFragment newInstance(String channel) {
        Bundle argument = new Bundle();
        HistoryOrderFragment fragment = new HistoryOrderFragment();
        argument.putString(ARGUMENT_KEY, channel);
        fragment.setArguments(argument);
        return fragment;
    }

    private void showEmpty() {
        mLayoutLoading.setVisibility(View.GONE);
        mLayoutEmpty.setVisibility(View.VISIBLE);
        mLayoutError.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.GONE);
    }

    private void showError() {
        mLayoutLoading.setVisibility(View.GONE);
        mLayoutEmpty.setVisibility(View.GONE);
        mLayoutError.setVisibility(View.VISIBLE);
        mRefreshLayout.setVisibility(View.GONE);
    }

    private void showLoadingLayout() {
        mLayoutLoading.setVisibility(View.VISIBLE);
        mLayoutEmpty.setVisibility(View.GONE);
        mLayoutError.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {
        orders = new ArrayList<>();
        mList.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter receives orders itself, so the list is only cleared and refilled in place.
        orderAdapter = new MyBettingAdapter(orders, 2);
        mList.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(new HistoryOrderItemClickListener(this));
        if (getArguments() != null) {
            gameId = getArguments().getString(ARGUMENT_KEY);
        }

        mRefreshLayout.setPtrHandler(new HistoryOrderRefreshListener(this));
        orderAdapter.setLoadMoreView(new DefaultLoadMoreView());
        orderAdapter.setEnableLoadMore(true);
        orderAdapter.setOnLoadMoreListener(new HistoryOrderLoadMoreListener(this));

        if (presenter != null) {
            // The trailing 3 is passed unchanged here and on retry or refresh.
            presenter.loadBettingList(gameId, 0, 3);
        }
    }

    @OnClick({R.id.btn_refresh, R.id.btn_retry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_refresh:
            case R.id.btn_retry:
                if (presenter != null) {
                    presenter.loadBettingList(gameId, 0, 3);
                }
                break;
        }
    }

    @Override
    protected MyBettingPresenter createPresenter() {
        return new MyBettingPresenter(this, this);
    }

    /**
     * Full-screen loading only appears while no orders are held, so later pages and refreshes keep
     * the rows visible.
     */
    @Override
    public void showLoading() {
        if (orders.size() == 0) {
            showLoadingLayout();
        }
    }

    @Override
    public void hideLoading() {
        mRefreshLayout.refreshComplete();
    }

    /**
     * Builds a new BetDetailDialog for each call, filled from the given entry.
     */
    void showBettingDetail(MyBettingEntity entity) {
        BetDetailDialog dialog = new BetDetailDialog(context);
        dialog.setBetting(entity);
        dialog.showDialog();
    }

    /**
     * Page 0 replaces the orders, later pages append, and null counts as no rows; with total 12
     * and pages of 10 then 2, size 10 calls loadMoreComplete and 12 calls loadMoreEnd. An empty
     * result shows the empty screen.
     */
    @Override
    public void showBettingList(List<MyBettingEntity> entities, int pageindex, int total) {
        if (pageindex == 0) {
            orders.clear();
        }
        if (entities != null) {
            orders.addAll(entities);
        }
        orderAdapter.notifyDataSetChanged();
        if (orders.size() == 0) {
            showEmpty();
        } else {
            showContentState();
            if (orders.size() >= total) {
                orderAdapter.loadMoreEnd();
            } else {
                orderAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void showError(int ret, String errorMsg) {
        if (orders.size() == 0) {
            showError();
        } else {
            showToast("加载失败～");
        }
        orderAdapter.loadMoreFail();
    }
}
