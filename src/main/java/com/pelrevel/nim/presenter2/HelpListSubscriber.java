/*
 * Receives the help document list requested by HelpPresenter and shows it on that presenter's
 * view. Server failures and error messages both just end the loading state.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.HelpInfo;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class HelpListSubscriber extends BaseListSubscriber<HelpInfo> {
    final HelpPresenter presenter;

    HelpListSubscriber(HelpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onSuccessList(List<HelpInfo> list, int count) {
        // The count argument is ignored: only the list reaches the view, and nothing is shown when
        // the presenter holds no view.
        if (presenter.view != null) {
            presenter.view.showHelps(list);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        if (presenter.view != null) {
            presenter.view.onLoadFinish();
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view != null) {
            presenter.view.onLoadFinish();
        }
    }

    @Override
    public void onFinished() {

    }
}
