/*
 * Shows the list of recorded applications, with pull-to-refresh, paged loading, and separate
 * loading, empty and error layouts. init builds the adapter over records, attaches the refresh and
 * load-more listeners, and starts the first load. Every load calls the presenter's
 * loadApplyRecords with an offset and the second argument 1. The presenter reports back through
 * showApplyRecords, showApplyTip, onLoadFinish and onLoadError, which pick a layout by whether
 * records is empty.
 */
package com.pelrevel.nim.module.mine.ui.favourable;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.base.FragmentHost;

import com.pelrevel.library.widget.CommonRefreshLayout;
import com.pelrevel.nim.api.result.entity.FavourableApplyRecordEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.mine.adapter.FavourableApplyRecordAdapter;
import com.pelrevel.nim.presenter2.ApplyRecordPresenter;
import com.pelrevel.nim.favourable.view.FavourableApplyView;
import com.pelrevel.nim.widget.DefaultLoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠活动-已办申请页面。
 */
public class FavourableApplyRecordedFragment extends FragmentHost<ApplyRecordPresenter> implements FavourableApplyView {

    /**
     * 下拉刷新控件。
     */
    @BindView(R.id.refreshLayout) CommonRefreshLayout refreshLayout;
    /**
     * 已办申请列表控件。
     */
    @BindView(R.id.rv_recorded) RecyclerView rv_recorded;

    /**
     * 加载中。
     */
    @BindView(R.id.layout_loading) LinearLayout mLayoutLoading;
    /**
     * 加载错误。
     */
    @BindView(R.id.layout_error) LinearLayout mLayoutError;
    /**
     * 空视图。
     */
    @BindView(R.id.layout_empty) LinearLayout mLayoutEmpty;

    /**
     * 已办申请列表。
     */
    List<FavourableApplyRecordEntity> records;
    /**
     * 适配器。
     */
    FavourableApplyRecordAdapter adapter;

    /**
     * 创建。
     */
    public static FavourableApplyRecordedFragment newInstance() {
        return new FavourableApplyRecordedFragment();
    }

    /**
     * 显示列表。
     */
    private void showContent() {
        // Each show method sets all four areas, so exactly one is visible and an earlier state
        // never lingers.
        mLayoutLoading.setVisibility(View.GONE);
        mLayoutEmpty.setVisibility(View.GONE);
        mLayoutError.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 显示空页面。
     */
    private void showEmpty() {
        mLayoutLoading.setVisibility(View.GONE);
        mLayoutEmpty.setVisibility(View.VISIBLE);
        mLayoutError.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
    }

    /**
     * 显示错误页面。
     */
    private void showError() {
        mLayoutLoading.setVisibility(View.GONE);
        mLayoutEmpty.setVisibility(View.GONE);
        mLayoutError.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
    }

    /**
     * 显示加载页面。
     */
    public void showLoading() {
        mLayoutLoading.setVisibility(View.VISIBLE);
        mLayoutEmpty.setVisibility(View.GONE);
        mLayoutError.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

    }

    /**
     * Order matters here: records must exist before the adapter wraps it, and the adapter must
     * exist before load more is set up and before the first load reports back to showApplyRecords.
     */
    @Override
    protected void init() {
        records = new ArrayList<>();

        rv_recorded.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new FavourableApplyRecordAdapter(records);
        rv_recorded.setAdapter(adapter);

        refreshLayout.setPtrHandler(new ApplyRecordedRefreshListener(this));

        //初始化加载更多样式
        adapter.setLoadMoreView(new DefaultLoadMoreView());
        // Load more starts enabled. After each page, showApplyRecords either ends it or completes
        // it.
        adapter.setEnableLoadMore(true);
        //设置加载更多事件
        adapter.setOnLoadMoreListener(new ApplyRecordedLoadMoreListener(this), rv_recorded);

        // The first load starts at offset 0 and is skipped if createPresenter produced no
        // presenter.
        if(null != presenter) presenter.loadApplyRecords(0, 1);
    }

    /**
     * The retry and refresh buttons share one path, and both restart from offset 0.
     */
    @OnClick({R.id.btn_refresh, R.id.btn_retry})
    public void onViewClicked(View view) {
        switch(view.getId()) {
            //刷新
            case R.id.btn_retry:
            case R.id.btn_refresh:
                if(null != presenter) presenter.loadApplyRecords(0, 1);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favourable_recorded;
    }

    @Override
    protected ApplyRecordPresenter createPresenter() {
        return new ApplyRecordPresenter(this, this);
    }

    /**
     * If no rows are held, the error layout replaces the list; otherwise the rows stay and a toast
     * appears. In both cases the pending load more is marked as failed.
     */
    @Override
    public void showApplyTip(String errorTip) {
        if(records.size() == 0) showError();
        else showToast("加载失败～");

        //设置上拉加载失败的状态
        adapter.loadMoreFail();
    }

    /**
     * The loading layout appears only while no rows are held. Rows already on screen stay visible.
     */
    @Override
    public void onLoadFinish() {
        if(records.size() == 0) showLoading();
    }

    /**
     * Only ends the pull-to-refresh indicator; no layout is switched here.
     */
    @Override
    public void onLoadError() {
        refreshLayout.refreshComplete();
    }

    /**
     * Merges one page into records: pageNum 0 replaces the list and any other page appends to it.
     * A null list changes nothing.
     */
    @Override
    public void showApplyRecords(List<FavourableApplyRecordEntity> list, int pageNum, int pages) {
        if(null != list) {
            if(pageNum == 0) records.clear();
            if(null != records) records.addAll(list);
            adapter.notifyDataSetChanged();
            // An empty result shows the empty layout instead of the list.
            if(records.size() == 0) showEmpty();
            else {
                showContent();

                // Example: with pages 30, holding 30 rows ends load more and hides the footer,
                // while holding 20 completes this load and keeps the footer. The comparison is
                // between the row count and pages as passed in.
                if(records.size() >= pages) adapter.loadMoreEnd(); //结束加载，并且隐藏更多加载栏
                else adapter.loadMoreComplete(); //结束加载，并显示更多加载栏
            }
        }
    }
}
