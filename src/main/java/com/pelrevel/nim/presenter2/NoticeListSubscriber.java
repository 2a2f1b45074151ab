/*
 * Delivers one page of notices from NoticePagePresenter to the NoticeDetailView and keeps the
 * requested page number alongside. initView shows the empty state, success shows the notices,
 * failure or error report onLoadError, and onFinished reports onRefreshDone.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.NoticeInfo;
import com.pelrevel.nim.callback.BaseListSubscriber;
import com.pelrevel.nim.favourable.view.NoticeDetailView;

import java.util.List;

class NoticeListSubscriber extends BaseListSubscriber<NoticeInfo> {
    final NoticePagePresenter presenter;
    final int page;

    NoticeListSubscriber(NoticePagePresenter presenter, int page){
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void initView() {
        ((NoticeDetailView) presenter.view).showNoticeEmpty();
    }

    @Override
    public void onSuccessList(List<NoticeInfo> data, int totalSize) {
        // The argument order here is data, page, total, unlike showFavorites, which takes the page
        // first.
        if(presenter.view != null)
            ((NoticeDetailView) presenter.view).showNotices(data, page, totalSize);
    }

    @Override
    public void onFailure(String errCode, String errMsg) {
        if(presenter.view != null) ((NoticeDetailView) presenter.view).onLoadError();
    }

    @Override
    public void onErrorMessage(String errMsg) {
        if(presenter.view != null) ((NoticeDetailView) presenter.view).onLoadError();
    }

    @Override
    public void onFinished() {
        if(presenter.view != null) ((NoticeDetailView) presenter.view).onRefreshDone();
    }
}
