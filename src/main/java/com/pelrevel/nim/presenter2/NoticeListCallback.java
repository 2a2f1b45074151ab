/*
 * Routes one page of the notice list from NoticePresenter to its view. Success shows the items
 * with their page number and total, failure and error both report a failed load, and finish ends
 * the loading state.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.NoticeInfo;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class NoticeListCallback extends BaseListSubscriber<NoticeInfo> {
    final NoticePresenter presenter;
    /**
     * The page is copied from the request, so each reply is shown with the page it was asked for.
     */
    final int page;

    NoticeListCallback(NoticePresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void initView() {
        presenter.view.showNoticeEmpty();
    }

    @Override
    public void onSuccessList(List<NoticeInfo> data, int total) {
        if (presenter.view != null) {
            presenter.view.showNotices(data, page, total);
        }
    }

    @Override
    public void onFailure(String error, String message) {
        // Server failures and local errors are handled the same way, and neither message is shown.
        if (presenter.view != null) {
            presenter.view.onNoticeFailed();
        }
    }

    @Override
    public void onErrorMessage(String message) {
        if (presenter.view != null) {
            presenter.view.onNoticeFailed();
        }
    }

    @Override
    public void onFinished() {
        if (presenter.view != null) {
            presenter.view.finishLoading();
        }
    }
}
