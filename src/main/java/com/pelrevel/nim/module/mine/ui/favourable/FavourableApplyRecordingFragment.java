/*
 * Shows the list of pending applications, with pull-to-refresh, paged loading, and separate
 * loading, empty and error layouts. init builds the adapter over records, attaches refresh and
 * load-more listeners, and starts the first load. Every load call made in this file passes the
 * presenter the second argument 0. Results come back through showApplyRecords, showApplyTip,
 * onLoadFinish and onLoadError, each of which chooses a layout by whether records is empty.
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
 * 优惠活动-待办申请页面。
 */
public class FavourableApplyRecordingFragment extends FragmentHost<ApplyRecordPresenter> implements FavourableApplyView {

    /**
     * 下拉刷新控件。
     */
    @BindView(R.id.refreshLayout) CommonRefreshLayout refreshLayout;
    /**
     * 待办申请列表控件。
     */
    @BindView(R.id.rv_favorable_recording) RecyclerView rv_recording;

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
     * 待办申请列表。
     */
    List<FavourableApplyRecordEntity> records;
    /**
     * 适配器。
     */
    FavourableApplyRecordAdapter adapter;

    /**
     * 创建。
     */
    public static FavourableApplyRecordingFragment newInstance() {
        return new FavourableApplyRecordingFragment();
    }

    /**
     * 显示列表。
     */
    private void showContent() {
        // Every show method writes all four visibilities, so only one area is shown and no earlier
        // state is left behind.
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
     * records is created before the adapter that wraps it, and the adapter must exist before load
     * more is configured and before the first result reaches showApplyRecords.
     */
    @Override
    protected void init() {
        records = new ArrayList<>();

        rv_recording.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new FavourableApplyRecordAdapter(records);
        rv_recording.setAdapter(adapter);

        refreshLayout.setPtrHandler(new ApplyRecordingRefreshListener(this));

        //初始化加载更多样式
        adapter.setLoadMoreView(new DefaultLoadMoreView());
        // Load more starts switched on. After each page, showApplyRecords ends it or completes it.
        adapter.setEnableLoadMore(true);
        //设置加载更多事件
        adapter.setOnLoadMoreListener(new FavourableRecordLoadMoreListener(this), rv_recording);

        // The first load starts at offset 0 and is skipped when no presenter was created.
        if(null != presenter) presenter.loadApplyRecords(0, 0);
    }

    /**
     * Both buttons take the same path and reload from offset 0 with second argument 0.
     */
    @OnClick({R.id.btn_refresh, R.id.btn_retry})
    public void onViewClicked(View view) {
        switch(view.getId()) {
            //刷新
            case R.id.btn_retry:
            case R.id.btn_refresh:
                if(null != presenter) presenter.loadApplyRecords(0, 0);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favourable_recording;
    }

    @Override
    protected ApplyRecordPresenter createPresenter() {
        return new ApplyRecordPresenter(this, this);
    }

    /**
     * With no rows held, the error layout replaces the list; with rows, they stay and a toast
     * appears. In both cases the current load more is marked as failed.
     */
    @Override
    public void showApplyTip(String errorTip) {
        if(records.size() == 0) showError();
        else showToast("加载失败～");

        //设置上拉加载失败的状态
        adapter.loadMoreFail();
    }

    /**
     * Shows the loading layout only while the list is empty. Rows already on screen are left
     * alone.
     */
    @Override
    public void onLoadFinish() {
        if(records.size() == 0) showLoading();
    }

    /**
     * Only stops the pull-to-refresh indicator and does not switch layouts.
     */
    @Override
    public void onLoadError() {
        refreshLayout.refreshComplete();
    }

    /**
     * Merges a page into records: pageNum 0 clears the list first and other pages append. A null
     * list is ignored, so no layout or load-more state changes.
     */
    @Override
    public void showApplyRecords(List<FavourableApplyRecordEntity> list, int pageNum, int pages) {
        if(null != list) {
            if(pageNum == 0) records.clear();
            if(null != records) records.addAll(list);
            adapter.notifyDataSetChanged();
            // An empty result after a clear shows the empty layout.
            if(records.size() == 0) showEmpty();
            else {
                showContent();

                // Example: with pages 15, holding 15 rows ends load more and hides the footer,
                // while holding 10 completes the load and keeps the footer. Rows are counted
                // against pages exactly as passed in.
                if(records.size() >= pages) adapter.loadMoreEnd(); //结束加载，并且隐藏更多加载栏
                else adapter.loadMoreComplete(); //结束加载，并显示更多加载栏
            }
        }
    }
}
