/*
 * Reports the result of updating an existing announcement to the QnyInfoView of PublishPresenter.
 * It reuses onPublishSuccess for success and the same messages as a new publish.
 */
package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.redpacket.view.QnyInfoView;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class PublishUpdateObserver extends BaseResultSubscriber<EmptyData> {


    PublishUpdateObserver(PublishPresenter publishPresenter) {
        this.presenter = publishPresenter;
    }

    final PublishPresenter presenter;

    @Override
    public void initView() {
    }

    @Override
    public void onSuccess(EmptyData emptyData) {
        if (null != presenter.view) {
            ((QnyInfoView) presenter.view).onPublishSuccess();
        }
    }

    @Override
    public void onFailure(String code, String message) {
        if (null != presenter.view) {
            ((QnyInfoView) presenter.view).showMessage(message);
        }
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        // A fixed Chinese prompt to publish again replaces the error text, as for a new
        // announcement.
        if (null != presenter.view) {
            ((QnyInfoView) presenter.view).showMessage("发布失败，请重新发布");
        }
    }

    @Override
    public void onFinished() {
        // Loading is hidden only on finish, not in the failure callbacks.
        if (null != presenter.view) {
            ((QnyInfoView) presenter.view).hideLoading();
        }
    }
}
