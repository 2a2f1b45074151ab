/*
 * Delivers one page of the user's betting orders from MyBettingPresenter to its view. Loading is
 * shown in initView, and it is hidden with the content restored in onFinished. Failure shows the
 * message and an error state, and error only shows the message.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.MyBettingEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class MyBettingCallback extends BaseListSubscriber<MyBettingEntity> {

    final MyBettingPresenter presenter;
    /**
     * Page requested, kept so showBettingList can place the rows of this response.
     */
    final int page;

    MyBettingCallback(MyBettingPresenter refer, int page) {
        presenter = refer;
        this.page = page;
    }

    @Override
    public void onSuccessList(List<MyBettingEntity> list, int total) {
        if (presenter.view != null) {
            presenter.view.showBettingList(list, page, total);
        }
    }

    @Override
    public void initView() {
        if (presenter.view != null) presenter.view.showLoading();
    }

    @Override
    public void onFinished() {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            // showContent runs in onFinished whether or not the list was delivered.
            presenter.view.showContent();
        }
    }

    /**
     * A code that is null or not numeric reaches showError as -1, after showMessage.
     */
    @Override
    public void onFailure(String code, String message) {
        if (presenter.view != null) {
            presenter.view.showMessage(message);
            presenter.view.showError(codeOf(code), message);
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        // Unlike onFailure, no error state is set here; loading is hidden only in onFinished.
        if (presenter.view != null) presenter.view.showMessage(msg);
    }
}
