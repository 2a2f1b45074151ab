/*
 * Asks for the next page with the number of notices already listed as the offset, so with 20 shown
 * the request starts at 20.
 */
package com.pelrevel.nim.module.mine.ui.noticeAndBulletin;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Loads the next page, starting after the notices already shown.
 */
class NoticeAndBulletinLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final NoticeAndBulletinFragment fragment;

    NoticeAndBulletinLoadMoreListener(NoticeAndBulletinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.presenter.loadNoticePage(fragment.notices.size());
    }
}
