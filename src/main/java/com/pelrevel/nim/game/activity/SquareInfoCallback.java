/*
 * Passes the QNYInfo reply of loadSquareInfo to showQnyInfo.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.QNYInfo;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class SquareInfoCallback extends BaseResultSubscriber<QNYInfo> {
    final SquarePresenter presenter;

    SquareInfoCallback(SquarePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onSuccess(QNYInfo entity) {
        if (presenter.view!=null) {
            presenter.view.showQnyInfo(entity);
        }
    }

    @Override
    public void onFinished() {

    }

    /**
     * An error only calls onRequestFinished without showing msg, while a failure shows msg first;
     * success calls neither showError nor onRequestFinished.
     */
    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view!=null) {
            presenter.view.onRequestFinished();
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        if (presenter.view!=null) {
            presenter.view.showError(msg);
            presenter.view.onRequestFinished();
        }
    }
}
