/*
 * Passes an UnreadInfo to UnreadView.showUnread on success. Every other callback is empty, so a
 * failed request makes no call on the view.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.UnreadInfo;
import com.pelrevel.nim.callback.BaseResultSubscriber;
import com.pelrevel.nim.favourable.view.UnreadView;

class UnreadSubscriber extends BaseResultSubscriber<UnreadInfo> {
    final UnreadPresenter presenter;

    UnreadSubscriber(UnreadPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void initView() { }

    @Override
    public void onSuccess(UnreadInfo unreadInfo) {
        if(presenter.view != null) ((UnreadView) presenter.view).showUnread(unreadInfo);
    }

    @Override
    public void onErrorMessage(String errMsg) { }

    @Override
    public void onFailure(String errCode, String errMsg) { }

    @Override
    public void onFinished() { }
}
