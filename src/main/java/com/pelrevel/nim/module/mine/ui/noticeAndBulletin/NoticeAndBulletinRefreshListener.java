package com.pelrevel.nim.module.mine.ui.noticeAndBulletin;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pulling the list down loads it again from the start.
 */
class NoticeAndBulletinRefreshListener extends in.srain.cube.views.ptr.PtrDefaultHandler {
    final NoticeAndBulletinFragment fragment;

    NoticeAndBulletinRefreshListener(NoticeAndBulletinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.presenter.loadNoticePage(0);
    }
}
