/*
 * Carries a help-article page from GameHelpPresenter to its view. initView shows loading, and each
 * outcome hides it. Failure routes the server message to the help title, and error shows the
 * message text.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.GameHelpListEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

/**
 * The page is carried through so showHelpList can place the result. The view is only touched when
 * presenter.view is non-null.
 */
class GameHelpListCallback extends BaseListSubscriber<GameHelpListEntity> {

    final GameHelpPresenter presenter;
    /**
     * Page the request asked for, fixed when the callback is built, so each response is shown
     * against its own page even when several requests were made.
     */
    final int page;

    GameHelpListCallback(GameHelpPresenter refer, int page) {
        presenter = refer;
        this.page = page;
    }

    @Override
    public void onSuccessList(List<GameHelpListEntity> list, int total) {
        if (presenter.view != null) {
            // Loading is hidden before the list is handed over; onFinished also calls hideLoading.
            presenter.view.hideLoading();
            presenter.view.showHelpList(list, page, total);
        }
    }

    @Override
    public void initView() {
        if (presenter.view != null) presenter.view.showLoading();
    }

    @Override
    public void onFinished() {
        if (presenter.view != null) presenter.view.hideLoading();
    }

    @Override
    public void onFailure(String code, String message) {
        if (presenter.view != null){
            presenter.view.hideLoading();
            // The failure message is shown through showHelpTitle rather than showMessage, and the
            // code is not used.
            presenter.view.showHelpTitle(message);
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view != null){
            presenter.view.showMessage(msg);
            presenter.view.hideLoading();
        }
    }
}
