/*
 * Pull-to-refresh handler for the system announcements. When a refresh begins, it reloads the
 * notices from the first item.
 */
package com.pelrevel.nim.module.chat.ui;

import com.pelrevel.nim.presenter2.NoticePresenter;

class SystemAnnouncementRefreshAction extends in.srain.cube.views.ptr.PtrDefaultHandler {
    final SystemAnnouncementFragment fragment;

    SystemAnnouncementRefreshAction(final SystemAnnouncementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout refreshLayout) {
        // Offset 0 restarts paging from the first notice, unlike load-more, which passes the
        // current list size. A null presenter makes the refresh a no-op here.
        if (fragment.presenter != null)
            ((NoticePresenter) fragment.presenter).loadNotices(0);
    }
}
