/*
 * Shows the user poster loaded by InvitePresenter.loadUserPoster. On either failure it passes the
 * message to the view's showInviteError.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.UserPosterEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class UserPosterSubscriber extends BaseResultSubscriber<UserPosterEntity> {
    final InvitePresenter presenter;

    UserPosterSubscriber(InvitePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onSuccess(UserPosterEntity userPosterEntity) {
        if (presenter.view != null) {
            presenter.view.showPoster(userPosterEntity);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        // Server failures and error messages are handled alike: only the message reaches the view,
        // and the code argument is dropped.
        if (presenter.view != null) {
            presenter.view.showInviteError(msg);
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view != null) {
            presenter.view.showInviteError(msg);
        }
    }

    @Override
    public void onFinished() {

    }
}
