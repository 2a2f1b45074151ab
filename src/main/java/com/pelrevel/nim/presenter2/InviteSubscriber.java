/*
 * Shows the invitation record returned by InvitePresenter.loadInvite on that presenter's view.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.InviteInfo;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class InviteSubscriber extends BaseResultSubscriber<InviteInfo> {
    final InvitePresenter presenter;

    InviteSubscriber(InvitePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onSuccess(InviteInfo userPosterEntity) {
        if (presenter.view != null) {
            presenter.view.showInviteInfo(userPosterEntity);
        }
    }

    /**
     * Server failures and error messages are both swallowed here, so the view gets no signal on
     * failure and keeps whatever it showed before.
     */
    @Override
    public void onFailure(String code, String msg) {

    }

    @Override
    public void onErrorMessage(String msg) {

    }

    @Override
    public void onFinished() {

    }
}
