/*
 * Shows one notice, chosen by a type and an id passed in the fragment arguments. The type picks
 * both the top bar title and the presenter call that loads the notice. A type of "0" calls
 * loadNoticeDetail with the id, and any other value calls loadNoticeByType with the same id. The
 * presenter answers with showNotice, or with onNoticeEmpty when there is nothing to show.
 */
package com.pelrevel.nim.module.mine.ui.noticeAndBulletin;

import android.os.Bundle;
import android.widget.TextView;

import app.ui.base.MvpFragment;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.NoticeInfo;
import com.pelrevel.nim.favourable.view.NoticeView;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.presenter2.NoticePresenter2;

/**
 * One announcement ("0") or news item (any other type), read from the server by its id.
 */
public class NoticeDetailFragment extends MvpFragment<NoticePresenter2> implements NoticeView {
    private static final String KEY_TYPE = "KEY_TYPE";
    private static final String KEY_ID = "KEY_ID";

    TopBar mTopBar;
    TextView mTvTitle;
    TextView mTvTime;
    TextView mTvContent;

    /**
     * These defaults are used when no arguments are set; getString with a default also returns
     * them for a missing key.
     */
    String type = "0";
    String id = "";

    public static NoticeDetailFragment newInstance(String type, String id) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        bundle.putString(KEY_ID, id);
        NoticeDetailFragment fragment = new NoticeDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice_detail;
    }

    @Override
    protected NoticePresenter2 createPresenter() {
        return new NoticePresenter2(this, this);
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            type = getArguments().getString(KEY_TYPE, "0");
            id = getArguments().getString(KEY_ID, "");
        }
        mTopBar.setTitle("0".equals(type) ? "公告详情" : "资讯详情");
        mTopBar.addLeftBackImageButton().setOnClickListener(new NoticeDetailBackClickListener(this));
    }

    @Override
    protected void initData() {
        if ("0".equals(type)) {
            presenter.loadNoticeDetail(id);
        } else {
            presenter.loadNoticeByType(id);
        }
    }

    @Override
    public void showNotice(NoticeInfo noticeInfo) {
        // noticeInfo is used without a null check, so the presenter must pass a notice here and
        // call onNoticeEmpty otherwise.
        mTvTitle.setText(noticeInfo.getTitle());
        mTvTime.setText(noticeInfo.getSendTime());
        mTvContent.setText(noticeInfo.getContent());
    }

    @Override
    public void onNoticeEmpty() {
        showToast("公告不存在");
    }

    /**
     * Nothing happens when the presenter reports the notice as read.
     */
    @Override
    public void onNoticeRead() {
    }
}
