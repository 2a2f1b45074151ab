/*
 * Delivers the user's dynamic list loaded by DynamicPresenter to its DynamicView: initView shows
 * loading, success passes the list and total, failures and errors show a message, and onFinished
 * hides loading. Each step is skipped while the presenter's view is null.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.DynamicEntity;
import com.pelrevel.nim.view.game.DynamicView;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class DynamicListObserver extends BaseListSubscriber<DynamicEntity> {
    final DynamicPresenter presenter;

    DynamicListObserver(DynamicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccessList(List<DynamicEntity> entityList, int total) {
        if (presenter.view != null) {
            ((DynamicView) presenter.view).showDynamicList(entityList, total);
        }
    }

    @Override
    public void initView() {
        if (presenter.view != null) {
            ((DynamicView) presenter.view).showLoading();
        }
    }

    @Override
    public void onFailure(String resultCode, String resultMsg) {
        // resultCode is parsed as a decimal int, so a non-numeric or null code makes
        // Integer.parseInt throw NumberFormatException instead of showing the error.
        if (presenter.view != null) {
            ((DynamicView) presenter.view).showErrorWithCode(Integer.parseInt(resultCode), resultMsg);
        }
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        if (presenter.view != null) {
            ((DynamicView) presenter.view).showError(errorMessage);
        }
    }

    @Override
    public void onFinished() {
        if (presenter.view != null) {
            ((DynamicView) presenter.view).hideLoading();
        }
    }
}
