/*
 * Lists activities page by page through FavourableActivityPresenter, loading page 0 in initData
 * and again when the empty or error view is tapped. showFavourableActivities replaces the list on
 * page 0, appends on later pages and tells the adapter whether more pages remain. onLoadError ends
 * the refresh and load-more spinners and may show the error view. Both layouts decide their
 * visibility from activityList.
 */
package com.pelrevel.nim.module.mine.ui.favourable;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.base.MvpFragment;

import com.pelrevel.library.widget.CommonRefreshLayout;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.FavourableActivityListEntity;
import com.pelrevel.nim.favourable.view.FavourableActivityView;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.mine.adapter.FavourableActivityAdapter;
import com.pelrevel.nim.presenter2.FavourableActivityPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠活动: the running activities, paged; a tap opens one to apply, "申请记录" the user's
 * applications. Opened on top of the main screen, so inMainTab (pages opened by a parent tab host)
 * stays false.
 */
public class FavourableActivityFragment extends MvpFragment<FavourableActivityPresenter> implements FavourableActivityView {
    TopBar mTopBar;
    CommonRefreshLayout refreshLayout;
    RecyclerView mRecyclerView;
    LinearLayout layoutEmpty;
    LinearLayout layoutError;

    /**
     * Owned here and handed to the adapter, which reads it directly. It is changed in place, and
     * each change is followed by notifyDataSetChanged.
     */
    final List<FavourableActivityListEntity> activityList = new ArrayList<>();
    FavourableActivityAdapter adapter;
    boolean inMainTab;

    public static FavourableActivityFragment newInstance() {
        return new FavourableActivityFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favourable_activity;
    }

    @Override
    protected FavourableActivityPresenter createPresenter() {
        return new FavourableActivityPresenter(this, this);
    }

    @Override
    protected void initView() {
        mTopBar.setTitle("优惠活动");
        mTopBar.getBackView().setOnClickListener(new ActivityNavigateClickListener(this));
        mTopBar.addRightTextButton("申请记录", R.id.topbar_item_right_text1)
                .setOnClickListener(new ApplyRecordNavigateClickListener(this));
        adapter = new FavourableActivityAdapter(activityList);
        adapter.setOnItemClickListener(new ActivityItemClickListener(this));
        adapter.setOnLoadMoreListener(new ActivityLoadMoreListener(this), mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(adapter);
        refreshLayout.setPtrHandler(new ActivityRefreshListener(this));
    }

    @Override
    protected void initData() {
        presenter.loadPage(0);
    }

    /**
     * The empty and error views load the list again.
     */
    void onViewClicked(View view) {
        presenter.loadPage(0);
    }

    @Override
    public void showFavourableTip(String string) {
        showToast(string);
    }

    @Override
    public void onLoadFinish() {
    }

    @Override
    public void onLoadError() {
        refreshLayout.refreshComplete();
        // Only a pending load-more is marked failed; a failed refresh just ends the pull spinner
        // above.
        if (adapter.isLoading()) {
            adapter.loadMoreFail();
        }
        if (activityList.isEmpty()) {
            // The error view appears only when nothing is listed and the empty view is hidden, so
            // the two never show together.
            layoutError.setVisibility(layoutEmpty.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void showFavourableActivities(List<FavourableActivityListEntity> ts, int page, int total) {
        // Page 0 is a fresh load (first load, refresh or retry), so the old rows go.
        if (page == 0) {
            activityList.clear();
        }
        if (ts != null) {
            activityList.addAll(ts);
        }
        adapter.notifyDataSetChanged();
        // Paging ends when the list has reached total or a page came back null or empty. For
        // example, total 25 with 20 listed plus 5 new gives 25, so load-more ends. An empty page
        // also ends it even if total says more remain.
        if (activityList.size() >= total || ts == null || ts.isEmpty()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        layoutEmpty.setVisibility(activityList.isEmpty() ? View.VISIBLE : View.GONE);
        // A successful answer always hides the error view, even when the list is empty.
        layoutError.setVisibility(View.GONE);
    }
}
