/*
 * Page of betting records for one id, driven by MyBettingPresenter through the BettingView
 * callbacks. initData creates the list and adapter, wires the item, pull-to-refresh and load-more
 * listeners, then asks for the first data. showBettingList replaces or appends rows and then picks
 * the empty state, or the content state along with the load-more end or complete state. showError
 * shows the error layout only while nothing is listed. Four private helpers switch among the
 * loading, empty, error and content layouts.
 */
package com.pelrevel.nim.module.find.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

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

import app.ui.base.FragmentHost;

import java.util.ArrayList;
import java.util.List;

public class NoSettlementFragment extends FragmentHost<MyBettingPresenter> implements BettingView {


    @BindView(R.id.refreshLayout)
    CommonRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_loading)
    LinearLayout mLayoutLoading;
    @BindView(R.id.layout_error)
    LinearLayout mLayoutError;
    @BindView(R.id.layout_game_empty)
    LinearLayout mLayoutEmpty;
    @BindView(R.id.list)
    RecyclerView mList;
    /**
     * This is the list handed to the adapter in initData; showBettingList edits it in place and
     * then calls notifyDataSetChanged.
     */
    List<MyBettingEntity> data;
    MyBettingAdapter adapter;
    /**
     * Empty until initData reads the argument, and null if the arguments lack KEY_ID_ARG.
     */
    String id = "";
    private static final String KEY_ID_ARG = "KEY_ID";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_no_settlement;
    }

    @Override
    protected void clearResources() {

    }

    /**
     * Each of these four state helpers makes exactly one of the loading, empty, error and refresh
     * layouts visible and hides the rest.
     */
    private void showContentState() {
        mLayoutLoading.setVisibility(View.GONE);
        mLayoutEmpty.setVisibility(View.GONE);
        mLayoutError.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);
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
    protected void initData() {
        // Created before the adapter and before the first request, because showLoading,
        // showBettingList and showError all read its size.
        data = new ArrayList<>();
        if (getArguments() != null) {
            id = getArguments().getString(KEY_ID_ARG);
        }
        mList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new MyBettingAdapter(data, 1);
        mList.setAdapter(adapter);
                adapter.setOnItemClickListener(new NoSettlementItemClickListener(this));

        mRefreshLayout.setPtrHandler(new NoSettlementRefreshListener(this));

        adapter.setLoadMoreView(new DefaultLoadMoreView());
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new NoSettlementLoadMoreListener(this));

        // Initial request; the retry and refresh buttons repeat this same call.
        presenter.loadBettingList(id, 0, 1);
    }

    @Override
    protected MyBettingPresenter createPresenter() {
        return new MyBettingPresenter(this,this);
    }

    @Override
    public void hideLoading() {
        // Only ends the pull-to-refresh animation; which layout shows is left to showBettingList
        // and showError.
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void showLoading() {
        // The full-screen loading layout appears only while the list is empty, so a reload with
        // rows present keeps them visible.
        if (data.size() == 0) {
            showLoadingLayout();
        }
    }
    void showBettingDetail(MyBettingEntity bettingEntity) {
        // A new dialog is built for each call and given the chosen record.
        BetDetailDialog betDetailDialog = new BetDetailDialog(context);
        betDetailDialog.setBetting(bettingEntity);
        betDetailDialog.showDialog();
    }
    @Override
    public void showBettingList(List<MyBettingEntity> bettingEntityList, int type, int total) {
        // type 0 replaces the current list instead of appending to it
        if (type == 0) {
            data.clear();
        }
        // A null list adds nothing, but the adapter is still notified and the state is still
        // chosen below.
        if (bettingEntityList != null) {
            data.addAll(bettingEntityList);
        }
        adapter.notifyDataSetChanged();
        // Example: with total 25 and 20 rows listed, loadMoreComplete lets paging continue; at 25
        // or more rows, loadMoreEnd stops further load-more requests.
        if (data.size() == 0) {
            showEmpty();
        } else {
            showContentState();
            if (data.size() >= total) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }

    }

    @Override
    public void showError(int code, String err) {
        // Once rows are listed, a failure only raises a toast so the rows stay on screen.
        if (data.size() == 0) {
            showError();
        } else {
            showToast("加载失败～");
        }

        // Called in both cases so the load-more footer leaves its loading state.
        adapter.loadMoreFail();

    }

    /**
     * The id goes into the arguments under KEY_ID_ARG, the key initData reads, so it survives
     * recreation of the fragment.
     */
    public static NoSettlementFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        NoSettlementFragment fragment = new NoSettlementFragment();
        bundle.putString(KEY_ID_ARG, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Both buttons repeat the initial request; with a null presenter they do nothing.
     */
    @OnClick({  R.id.btn_refresh, R.id.btn_retry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_refresh:
            case R.id.btn_retry:
                if (presenter != null) {
                    presenter.loadBettingList(id, 0, 1);
                }
                break;
        }
    }

}
