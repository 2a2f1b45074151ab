/*
 * Passes a successful CheckUpdateInfo2 to HomePresenter's view through showCheckUpdate2 when
 * presenter.view is non-null. Every other callback is empty, so errors leave the view unchanged
 * and no loading is shown.
 */
package com.pelrevel.nim.ui.home.presenter;

import com.pelrevel.nim.api.result.entity.CheckUpdateInfo2;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class Update2Observer extends BaseResultSubscriber<CheckUpdateInfo2> {
    final HomePresenter presenter;

    Update2Observer(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CheckUpdateInfo2 data) {
        if (presenter.view != null) {
            presenter.view.showCheckUpdate2(data);
        }
    }

    @Override
    public void onErrorMessage(String msg) {

    }

    @Override
    public void onFailure(String code, String msg) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onFinished() {

    }
}
