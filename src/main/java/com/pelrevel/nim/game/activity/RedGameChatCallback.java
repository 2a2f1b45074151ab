/*
 * Maps the chat-list reply for GameRedPackagePresenter onto the view: showLoading at initView,
 * showChatList on success, hideLoading on failure or error, and onChatRefresh at onFinished, each
 * skipped while the view is null.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.RedGameChatEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class RedGameChatCallback extends BaseListSubscriber<RedGameChatEntity> {
    final GameRedPackagePresenter presenter;

    RedGameChatCallback(GameRedPackagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        if (presenter.view!=null) {
            presenter.view.showLoading();
        }
    }

    @Override
    public void onSuccessList(List<RedGameChatEntity> entities, int total) {
        if (presenter.view!=null) {
            presenter.view.showChatList(entities,total);
        }
    }


    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view!=null) {
            presenter.view.hideLoading();
        }
    }


    /**
     * Success calls no hideLoading in this class; onChatRefresh is the only call made here when
     * the request finishes.
     */
    @Override
    public void onFinished() {
        if (presenter.view!=null) {
            presenter.view.onChatRefresh();
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        if (presenter.view!=null) {
            presenter.view.hideLoading();
        }
    }
}
