/*
 * Shows the list fetched by UserInfoPresenter2.loadFeedbackList on that presenter's view when one
 * is attached. Errors, failures and the start and finish hooks are all ignored, so the view gets
 * no signal unless the list arrives.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.FeedBackInfo;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class FeedBackListObserver extends BaseListSubscriber<FeedBackInfo> {
    final UserInfoPresenter2 presenter;

    FeedBackListObserver(UserInfoPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onErrorMessage(String paramString) {
    }

    @Override
    public void onFailure(String paramString1, String paramString2) {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onSuccessList(List<FeedBackInfo> paramList, int paramInt) {
        if (presenter.view != null) {
            presenter.view.showFeedbacks(paramList);
        }
    }
}
