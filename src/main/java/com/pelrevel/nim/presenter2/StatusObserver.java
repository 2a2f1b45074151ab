/*
 * Reports the outcome of UserInfoPresenter2.submitFeedbackInfo. Success calls onFeedbackSent, an
 * error message is replaced by a fixed text, a failure shows its second string, and onFinished
 * hides loading.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class StatusObserver extends BaseResultSubscriber<EmptyData> {
    final UserInfoPresenter2 presenter;

    StatusObserver(UserInfoPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onErrorMessage(String paramString) {
        if (presenter.view != null) {
            // The incoming error text is ignored; the view always gets this fixed message instead.
            presenter.view.showError("提交失败，请重新提交");
        }
    }

    @Override
    public void onFailure(String paramString1, String paramString2) {
        if (presenter.view != null) {
            presenter.view.showError(paramString2);
        }
    }

    @Override
    public void onFinished() {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onSuccess(EmptyData paramEmptyData) {
        if (presenter.view != null) {
            presenter.view.onFeedbackSent();
        }
    }
}
