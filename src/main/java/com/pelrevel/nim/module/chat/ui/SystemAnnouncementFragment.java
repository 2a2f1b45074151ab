/*
 * Shows the system announcements through NoticePresenter. initData and onNoticeChanged ask for
 * page 0, and showNotices either replaces the list (page 0) or appends to it, then decides whether
 * load-more continues. The notices list is shared with the adapter and changed in place, followed
 * by notifyDataSetChanged. Refresh, load-more, item taps and the top bar's left button go to their
 * own listener objects, and finishLoading ends the pull-to-refresh state.
 */
package com.pelrevel.nim.module.chat.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.ui.base.MvpFragment;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.NoticeInfo;
import com.pelrevel.nim.favourable.view.NoticeListView;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.presenter2.NoticePresenter;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * The system's announcements, pulled to refresh and paged as the list scrolls; a tap opens one.
 */
public class SystemAnnouncementFragment extends MvpFragment<NoticePresenter> implements NoticeListView {
    TopBar mTopBar;
    PtrFrameLayout mRefresh;
    RecyclerView mList;
    TextView mTvEmpty;

    /**
     * Final and shared with the adapter; reloads clear and refill it rather than replacing it.
     */
    final List<NoticeInfo> notices = new ArrayList<>();
    SystemAnnouncementAdapter adapter;

    public static SystemAnnouncementFragment newInstance() {
        Bundle bundle = new Bundle();
        SystemAnnouncementFragment fragment = new SystemAnnouncementFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_system_announcement;
    }

    @Override
    protected NoticePresenter createPresenter() {
        return new NoticePresenter(this, this);
    }

    @Override
    protected void initView() {
        mTopBar.setTitle("系统公告");
        mTopBar.addLeftBackImageButton().setOnClickListener(new SystemAnnouncementClickListener(this));
        mList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new SystemAnnouncementAdapter(notices);
        adapter.setOnItemClickListener(new SystemAnnouncementItemClickListener(this));
        adapter.setOnLoadMoreListener(new SystemAnnouncementLoadMoreListener(this), mList);
        mList.setAdapter(adapter);
        mRefresh.setPtrHandler(new SystemAnnouncementRefreshAction(this));
    }

    @Override
    protected void initData() {
        presenter.loadNotices(0);
    }

    @Override
    public void showNotices(List<NoticeInfo> noticeList, int pageNumber, int total) {
        // Page 0 is a fresh load, so earlier pages are dropped before adding.
        if (pageNumber == 0) {
            notices.clear();
        }
        notices.addAll(noticeList);
        adapter.notifyDataSetChanged();
        // Example: total 25 with 20 shown keeps load-more open; the next page of 5 makes 25 >= 25
        // and ends it. An empty page ends it as well.
        if (notices.size() >= total || noticeList.isEmpty()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // The empty text follows the whole list, not the page just received.
        mTvEmpty.setVisibility(notices.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNoticeEmpty() {
        mTvEmpty.setVisibility(notices.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onNoticeChanged() {
        presenter.loadNotices(0);
    }

    @Override
    public void onNoticeFailed() {
        // The load-more row is marked failed; notices already shown remain.
        adapter.loadMoreFail();
        showToast("加载失败,请稍后再试～");
    }

    @Override
    public void finishLoading() {
        mRefresh.refreshComplete();
    }
}
