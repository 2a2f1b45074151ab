/*
 * Handles the adapter's load-more request by asking NoticePresenter for the next page of notices.
 * The number of notices already loaded is used as the offset.
 */
package com.pelrevel.nim.module.chat.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.presenter2.NoticePresenter;

class SystemAnnouncementLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final SystemAnnouncementFragment fragment;

    SystemAnnouncementLoadMoreListener(final SystemAnnouncementFragment fragment) {
        this.fragment = fragment;
    }

    public void onLoadMoreRequested() {
        // Nothing happens unless both the presenter and the notice list exist. With 20 notices
        // loaded, loadNotices(20) is called. The presenter must be a NoticePresenter, or the cast
        // throws.
        if (fragment.presenter != null && fragment.notices != null)
            ((NoticePresenter) fragment.presenter).loadNotices(fragment.notices.size());
    }
}
