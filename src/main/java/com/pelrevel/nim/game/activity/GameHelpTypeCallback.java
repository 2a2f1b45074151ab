/*
 * Delivers help classify entries from GameHelpTypePresenter to its view. Success hides loading and
 * shows the entries. Failure sends the server message to showHelpDetail, and error sends its text
 * to showMessage.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.RedGameHelpTypeEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class GameHelpTypeCallback extends BaseListSubscriber<RedGameHelpTypeEntity> {

    final GameHelpTypePresenter presenter;

    GameHelpTypeCallback(GameHelpTypePresenter refer) {
        presenter = refer;
    }

    @Override
    public void onSuccessList(List<RedGameHelpTypeEntity> list, int total) {
        if (presenter.view != null){
        presenter.view.hideLoading();
        presenter.view.showHelpTypes(list);
        }
    }

    /**
     * initView is empty, so this callback never shows a loading indicator, though every outcome
     * hides one.
     */
    @Override
    public void initView() {
    }

    @Override
    public void onFinished() {
        if (presenter.view != null) presenter.view.hideLoading();
    }

    @Override
    public void onFailure(String code, String message) {
        if (presenter.view != null) {
            // The failure message is placed in the detail area, and the code is ignored.
            presenter.view.showHelpDetail(message);
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view != null) {
            presenter.view.showMessage(msg);
            presenter.view.hideLoading();
        }
    }
}
