/*
 * Receives the single help document loaded by HelpDetailPresenter and forwards it to that
 * presenter's view. Both failure paths only end the view's loading state.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.HelpInfo;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class HelpInfoSubscriber extends BaseResultSubscriber<HelpInfo> {
    final HelpDetailPresenter presenter;

    HelpInfoSubscriber(HelpDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onSuccess(HelpInfo helpInfo) {
        // Every callback reads the presenter's view field afresh and skips the update when it is
        // null, so a result that arrives with no view attached is dropped.
        if (presenter.view != null) {
            presenter.view.showHelpDetail(helpInfo);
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
