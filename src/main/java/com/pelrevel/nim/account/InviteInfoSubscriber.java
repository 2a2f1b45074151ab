/*
 * Shows the invite info on success; either failure hook passes its error text to showInviteLink,
 * so the view receives a message string instead of info. The start and finish hooks are empty.
 */
package com.pelrevel.nim.account;

import com.pelrevel.nim.api.result.entity.InviteInfoEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class InviteInfoSubscriber extends BaseResultSubscriber<InviteInfoEntity> {
    final InvitePresenter presenter;

    InviteInfoSubscriber(InvitePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(InviteInfoEntity result) {
        if (presenter.view != null) {
            presenter.view.showInviteInfo(result);
        }
    }

    /**
     * The code argument is ignored; only message reaches the view.
     */
    @Override
    public void onFailure(String code, String message) {
        if (presenter.view != null) {
            presenter.view.showInviteLink(message);
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view != null) {
            presenter.view.showInviteLink(msg);
        }
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void initView() {

    }
}
