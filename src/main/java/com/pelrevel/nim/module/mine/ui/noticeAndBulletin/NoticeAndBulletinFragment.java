/*
 * Lists notices, paged by offset. initData and a pull-down ask the presenter for offset 0, while
 * the load-more listener asks from the number of notices already shown. Answers arrive in
 * showNotices, which clears the list on offset 0 and appends otherwise. onRefreshDone ends the
 * pull, onLoadError marks the footer as failed, and showNoticeEmpty shows the empty text only if
 * nothing is listed.
 */
package com.pelrevel.nim.module.mine.ui.noticeAndBulletin;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.ui.base.MvpFragment;

import com.pelrevel.library.widget.CommonRefreshLayout;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.NoticeInfo;
import com.pelrevel.nim.favourable.view.NoticeDetailView;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.mine.adapter.NoticeAdapter;
import com.pelrevel.nim.presenter2.NoticePagePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告通知: the notices sent to the user, newest first, pulled to refresh and paged as the list
 * scrolls; a tap opens one.
 */
public class NoticeAndBulletinFragment extends MvpFragment<NoticePagePresenter> implements NoticeDetailView {

    TopBar mTopBar;
    CommonRefreshLayout refreshLayout;
    RecyclerView mRecyclerView;
    TextView mTvEmpty;

    /**
     * This list is shared with the adapter and with the item and load-more listeners, which read
     * its entries and its size.
     */
    final List<NoticeInfo> notices = new ArrayList<>();
    NoticeAdapter adapter;

    public static NoticeAndBulletinFragment newInstance() {
        return new NoticeAndBulletinFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice_and_bulletin;
    }

    @Override
    protected NoticePagePresenter createPresenter() {
        return new NoticePagePresenter(this, this);
    }

    @Override
    protected void initView() {
        mTopBar.setTitle("公告通知");
        mTopBar.getBackView().setOnClickListener(new NoticeAndBulletinBackListener(this));
        adapter = new NoticeAdapter(notices);
        adapter.setOnItemClickListener(new NoticeAndBulletinItemClickListener(this));
        adapter.setOnLoadMoreListener(new NoticeAndBulletinLoadMoreListener(this), mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(adapter);
        refreshLayout.setPtrHandler(new NoticeAndBulletinRefreshListener(this));
    }

    @Override
    protected void initData() {
        presenter.loadNoticePage(0);
    }

    @Override
    public void onRefreshDone() {
        refreshLayout.refreshComplete();
    }

    @Override
    public void showNotices(List<NoticeInfo> ts, int page, int total) {
        if (page == 0) {
            notices.clear();
        }
        if (ts != null) {
            notices.addAll(ts);
        }
        adapter.notifyDataSetChanged();
        // Paging also ends on an empty or null page, so a total larger than what the server
        // returns cannot keep it asking: with total 30, 20 shown and an empty page, paging ends.
        if (notices.size() >= total || ts == null || ts.isEmpty()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        mTvEmpty.setVisibility(notices.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadError() {
        adapter.loadMoreFail();
        // The toast reads: loading failed, please try again later.
        showToast("加载失败,请稍后再试～");
    }

    @Override
    public void showNoticeEmpty() {
        // Rows already on screen stay; the empty text appears only when the list has none.
        mTvEmpty.setVisibility(notices.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
