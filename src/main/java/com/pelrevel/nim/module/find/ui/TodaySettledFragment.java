/*
 * Lists today's settled bets for one game, paged by start offset, with loading, empty, error and
 * content panels. The game id comes from the fragment arguments. Every request passes that id and
 * the constant 2, the same value given to the adapter. Start 0 is used for the first load,
 * pull-to-refresh and the refresh or retry buttons; the current count is used for load-more.
 * showBettingList fills the shared bettings list and picks the panel and load-more state. Tapping
 * a row opens a detail dialog for that bet.
 */
package com.pelrevel.nim.module.find.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.library.widget.CommonRefreshLayout;
import com.pelrevel.nim.api.result.entity.MyBettingEntity;
import com.pelrevel.nim.dialog.BetDetailDialog;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.find.adapter.MyBettingAdapter;
import com.pelrevel.nim.game.activity.MyBettingPresenter;
import com.pelrevel.nim.view.game.BettingView;
import com.pelrevel.nim.widget.DefaultLoadMoreView;
import app.ui.base.FragmentHost;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *@Description 今日已结算列表
 */
public class TodaySettledFragment extends FragmentHost<MyBettingPresenter> implements BettingView {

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
     * Argument key written by newInstance and read back in initViews.
     */
    private static final String KEY_ID = "KEY_ID";

    MyBettingAdapter adapter;
    List<MyBettingEntity> bettings;

    /**
     * Stays empty unless the arguments are present, in which case initViews replaces it before any
     * request.
     */
    String gameId = "";

    /**
     * The id is stored under KEY_ID in the arguments, so it comes back after the fragment is
     * recreated.
     */
    public static TodaySettledFragment newInstance(String gameId) {
        Bundle args = new Bundle();
        TodaySettledFragment fragment = new TodaySettledFragment();
        args.putString(KEY_ID,gameId);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onDestroyView2() {

    }

    /**
     * Each state method shows exactly one of the loading, empty and error panels or the refresh
     * layout holding the list, and hides the other three.
     */
    private void showContentState() {
        mLayoutLoading.setVisibility(View.GONE);
        mLayoutEmpty.setVisibility(View.GONE);
        mLayoutError.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);
    }

    public void showEmptyState() {
        mLayoutLoading.setVisibility(View.GONE);
        mLayoutEmpty.setVisibility(View.VISIBLE);
        mLayoutError.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.GONE);
    }

    private void showErrorState() {
        mLayoutLoading.setVisibility(View.GONE);
        mLayoutEmpty.setVisibility(View.GONE);
        mLayoutError.setVisibility(View.VISIBLE);
        mRefreshLayout.setVisibility(View.GONE);
    }

    private void showLoadingState() {
        mLayoutLoading.setVisibility(View.VISIBLE);
        mLayoutEmpty.setVisibility(View.GONE);
        mLayoutError.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    protected void initViews() {

        // The list is created before any request, because showLoading and showError read its size.
        // The adapter keeps rendering this same object.
        bettings = new ArrayList<>();
        mList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new MyBettingAdapter(bettings,2);
        mList.setAdapter(adapter);

        // The id is read before the first request at the end of this method, so that request uses
        // it.
        if(getArguments()!=null){
            gameId = getArguments().getString(KEY_ID);
        }

        // Only pull-down refresh reloads. Pulling up does nothing, because paging comes from the
        // adapter's load-more listener.
        mRefreshLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {

            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.loadBettingList(gameId,0,2);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // No header view is added here, so an adapter position is the list index.
                MyBettingEntity entity = bettings.get(position);
                showBetDetail(entity);
            }
        });

        /**        设置默认加载更多视图        */
        adapter.setLoadMoreView(new DefaultLoadMoreView());

        /**   设置是否允许加载更多       */
        adapter.setEnableLoadMore(true);

        // The next page starts at the number of bets held. For example, 15 loaded bets request
        // offset 15.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (presenter != null && bettings != null) {
                    presenter.loadBettingList(gameId,bettings.size(),2);
                }
            }
        });

        // The first-page request is made last, after the id, adapter and listeners are in place.
        presenter.loadBettingList(gameId,0,2);
    }

    @Override
    public void hideLoading() {
        mRefreshLayout.finishRefresh();
    }

    @OnClick({R.id.btn_refresh, R.id.btn_retry})
    public void onViewClicked(View view) {
        // Both buttons reload from offset 0 for the same game id.
        switch (view.getId()) {
            case R.id.btn_refresh:
            case R.id.btn_retry:
                if (presenter != null) {
                    presenter.loadBettingList(gameId,0,2);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected MyBettingPresenter createPresenter() {
        return new MyBettingPresenter(this,this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_today_settled;
    }

    @Override
    public void showLoading() {
        // The full-screen loading panel appears only while the list is empty, so later loads keep
        // the list visible.
        if (bettings.size() == 0) {
            showLoadingState();
        }
    }

    @Override
    public void showError(int code, String errorMessage) {
        // With nothing loaded, the error panel replaces the screen. Otherwise a toast reports the
        // failure. The load-more footer is marked failed in both cases.
        if (bettings.size() == 0) {
            showErrorState();
        } else {
            showToast("加载失败～");
        }

        adapter.loadMoreFail();
    }

    /**
     * 选中投注记录详情
     * @param entity
     */
    void showBetDetail(MyBettingEntity entity){

        // Each tap builds a new dialog for the tapped bet.
        BetDetailDialog dialog = new BetDetailDialog(context);
        dialog.setBetting(entity);
        dialog.showDialog();
    }

    @Override
    public void showBettingList(List<MyBettingEntity> bettings, int start, int total) {
        // Offset 0 clears the list even if the page is null, so a null first page ends on the
        // empty panel. Example: start 0 with 10 of total 12 keeps load-more open. Start 10 with 2
        // makes 12 and ends paging.
        if (start == 0) {
            this.bettings.clear();
        }
        if (bettings != null) {
            this.bettings.addAll(bettings);
        }
        adapter.notifyDataSetChanged();

        if (this.bettings.size() == 0) {
            showEmptyState();
        } else {
            showContentState();
            // Paging ends once the list holds at least total entries; otherwise the footer is reset
            // for the next page.
            if (this.bettings.size() >= total) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
    }
}
