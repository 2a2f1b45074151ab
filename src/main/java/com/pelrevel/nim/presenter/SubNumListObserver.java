/*
 * Routes the paged sub-number list response from SubNumListPresenter into a SubNumListView. Each
 * callback that does work first checks that the view is still attached.
 */
package com.pelrevel.nim.presenter;

import com.pelrevel.nim.api.result.entity.SubNumInfo;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class SubNumListObserver extends BaseListSubscriber<SubNumInfo> {

    final SubNumListPresenter presenter;

    SubNumListObserver(SubNumListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Passes both the page's items and the count to showSubNums.
     */
    @Override
    public void onSuccessList(List<SubNumInfo> subNums, int count) {
        if (presenter.view != null) {
            presenter.view.showSubNums(subNums, count);
        }
    }

    @Override
    public void initView() {
        if (presenter.view != null) {
            presenter.view.showEmpty();
        }
    }

    /**
     * Both failure paths, a server failure code and an exception message, only hide the loading
     * indicator. The code and message are not shown to the user.
     */
    @Override
    public void onFailure(String code, String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onErrorMessage(String exception) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onFinished() {

    }
}
