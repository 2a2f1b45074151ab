/*
 * Shows a paged list of past lottery results for one game id passed in through newInstance's
 * arguments. initView creates the record list, hands it to the adapter with a header, wires
 * pull-to-refresh and load-more listeners and asks the presenter for page 0; the presenter reports
 * back through showLoading, showLotteryRecords, hideLoading and onRecordEmpty. Those callbacks
 * pick one of four screens from how many records are held, so initView must run before any of
 * them.
 */
package com.pelrevel.nim.module.find.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.base.MvpFragment;
import butterknife.BindView;
import butterknife.OnClick;

import com.pelrevel.library.widget.CommonRefreshLayout;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.LotteryRecordEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.find.adapter.LotteryRecordAddapter;
import com.pelrevel.nim.game.activity.LotteryRecordPresenter;
import com.pelrevel.nim.view.game.LotteryRecordView;
import com.pelrevel.nim.widget.DefaultLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class GameHistoryLotteryFragment extends MvpFragment<LotteryRecordPresenter> implements LotteryRecordView {
    private static final String ARGUMENT_KEY = "KEY_ID";
    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.refreshLayout)
    CommonRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_loading)
    LinearLayout mLayoutLoading;
    @BindView(R.id.layout_error)
    LinearLayout mLayoutError;
    @BindView(R.id.layout_empty)
    LinearLayout mLayoutEmpty;
    @BindView(R.id.list)
    RecyclerView mList;

    /**
     * The same list object is given to the adapter, so it is cleared and filled in place and never
     * replaced.
     */
    List<LotteryRecordEntity> lotteryRecords;
    LotteryRecordAddapter lotteryAdapter;

    /**
     * Stays empty when the fragment has no arguments.
     */
    String gameId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game_history_lottery;
    }

    /**
     * Inflated without a parent view; initView adds it to the adapter as a header above the
     * records.
     */
    private View createHeaderView() {
        View headerView = LayoutInflater.from(context).inflate(R.layout.layout_game_histiory_head, null);
        return headerView;
    }

    public static GameHistoryLotteryFragment newInstance(String gameId) {
        Bundle argument = new Bundle();
        GameHistoryLotteryFragment fragment = new GameHistoryLotteryFragment();
        argument.putString(ARGUMENT_KEY, gameId);
        fragment.setArguments(argument);
        return fragment;
    }

    /**
     * Each state helper makes exactly one of the loading, empty and error containers or the
     * refresh layout visible and hides the other three.
     */
    private void showContent() {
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
    protected void initListener() {
    }

    @Override
    protected void initView() {
        topBar.getLeftView().setOnClickListener(new HistoryLotteryClickListener(this));
        topBar.setTitle("历史开奖记录");
        if (getArguments() != null) {
            gameId = getArguments().getString(ARGUMENT_KEY);
        }

        mList.setLayoutManager(new LinearLayoutManager(activity));
        lotteryRecords = new ArrayList<>();
        lotteryAdapter = new LotteryRecordAddapter(lotteryRecords);
        lotteryAdapter.addHeaderView(createHeaderView());
        mList.setAdapter(lotteryAdapter);
        mRefreshLayout.setPtrHandler(new HistoryRefreshListener(this));
        lotteryAdapter.setLoadMoreView(new DefaultLoadMoreView());
        lotteryAdapter.setEnableLoadMore(true);
        lotteryAdapter.setOnLoadMoreListener(new HistoryLoadMoreListener(this));
        // The first request is page 0, the same page the retry and refresh buttons ask for.
        if (presenter != null) {
            presenter.loadLotteryRecords(gameId, 0);
        }
    }

    /**
     * Retry and refresh both restart from page 0, which makes showLotteryRecords replace the
     * current rows.
     */
    @OnClick({R.id.btn_refresh, R.id.btn_retry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_refresh:
            case R.id.btn_retry:
                if (presenter != null) {
                    presenter.loadLotteryRecords(gameId, 0);
                }
                break;
        }
    }

    @Override
    protected LotteryRecordPresenter createPresenter() {
        return new LotteryRecordPresenter(this, this);
    }

    /**
     * Page 0 replaces the rows, later pages append, and a null batch counts as no rows. Load-more
     * ends once the held count reaches total: with total 25 and pages of 10, 10 and 5 rows, sizes
     * 10 and 20 call loadMoreComplete and 25 calls loadMoreEnd.
     */
    @Override
    public void showLotteryRecords(List<LotteryRecordEntity> entities, int pageindex, int total) {
        if (pageindex == 0) {
            lotteryRecords.clear();
        }
        if (entities != null) {
            lotteryRecords.addAll(entities);
        }
        lotteryAdapter.notifyDataSetChanged();
        if (lotteryRecords.size() == 0) {
            showEmpty();
        } else {
            showContent();
            if (lotteryRecords.size() >= total) {
                lotteryAdapter.loadMoreEnd();
            } else {
                lotteryAdapter.loadMoreComplete();
            }
        }
    }

    /**
     * The full-screen loading layout is used only while no rows are held, so refreshes and later
     * pages keep the existing rows on screen.
     */
    @Override
    public void showLoading() {
        if (lotteryRecords.size() == 0) {
            showLoadingLayout();
        }
    }

    /**
     * Stops the pull-to-refresh indicator of mRefreshLayout.
     */
    @Override
    public void hideLoading() {
        mRefreshLayout.refreshComplete();
    }

    /**
     * Handled as a failed load: with no rows the error layout is shown, otherwise a toast keeps
     * the rows visible; the load-more footer is marked failed in both cases.
     */
    @Override
    public void onRecordEmpty() {
        if (lotteryRecords.size() == 0) {
            showError();
        } else {
            showToast("加载失败～");
        }
        lotteryAdapter.loadMoreFail();
    }
}
