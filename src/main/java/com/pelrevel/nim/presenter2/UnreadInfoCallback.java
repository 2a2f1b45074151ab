/*
 * Passes the unread-count result from MainPresenter.loadUnread to the view. The failure, error and
 * finish callbacks are empty, so the view gets no call when the request fails.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.UnreadInfo;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class UnreadInfoCallback extends BaseResultSubscriber<UnreadInfo> {
    final MainPresenter presenter;

    UnreadInfoCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onSuccess(UnreadInfo unreadInfo) {
        // The view may be null by the time the reply arrives, and in that case the result is
        // dropped.
        if (presenter.view != null) {
            presenter.view.showUnread(unreadInfo);
        }
    }

    @Override
    public void onFailure(String error, String message) {

    }

    @Override
    public void onErrorMessage(String message) {

    }

    @Override
    public void onFinished() {

    }
}
