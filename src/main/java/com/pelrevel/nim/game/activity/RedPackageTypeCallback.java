/*
 * Reports the game-type request to the view: initView shows the loader and calls
 * onTypeRequestStart, success shows the types, failure or error hide the loader, and each path
 * ends with onTypeRequestEnd.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.RedPackageGameTypeEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class RedPackageTypeCallback extends BaseListSubscriber<RedPackageGameTypeEntity> {
    final RedPackagePresenter presenter;

    RedPackageTypeCallback(RedPackagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        if (presenter.view!=null) {
            presenter.view.showLoading();
            presenter.view.onTypeRequestStart();
        }
    }

    @Override
    public void onSuccessList(List<RedPackageGameTypeEntity> entities, int total) {
        if (presenter.view!=null) {
            presenter.view.showGameTypeList(entities);
            // onTypeRequestEnd is called here and again in onFinished, so the view may get it
            // twice for one request if both run.
            presenter.view.onTypeRequestEnd();
        }
    }

    @Override
    public void onFinished() {
        if (presenter.view!=null) {
            presenter.view.onTypeRequestEnd();
        }
    }


    /**
     * Only the failure and error paths call hideLoading in this class.
     */
    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view!=null) {
            presenter.view.hideLoading();
            presenter.view.onTypeRequestEnd();
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        if (presenter.view!=null) {
            presenter.view.hideLoading();
            presenter.view.onTypeRequestEnd();
        }
    }
}
