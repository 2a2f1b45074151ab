/*
 * Delivers a single sub-number lookup from SubNumPresenter to a SubNumView: the record on success
 * and the server message on failure.
 */
package com.pelrevel.nim.presenter;

import com.pelrevel.nim.api.result.entity.SubNumInfo;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class SubNumObserver extends BaseResultSubscriber<SubNumInfo> {

    final SubNumPresenter presenter;

    SubNumObserver(SubNumPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SubNumInfo subNum) {
        if (presenter.view != null) {
            presenter.view.showSubNum(subNum);
        }
    }

    /**
     * Only the message reaches the view and the code is dropped. Exception errors go to
     * onErrorMessage, which does nothing here.
     */
    @Override
    public void onFailure(String code, String msg) {
        if (presenter.view != null) {
            presenter.view.showErrorMessage(msg);
        }
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onErrorMessage(String exception) {

    }

    @Override
    public void initView() {

    }
}
