package com.pelrevel.nim.presenter;

import com.pelrevel.nim.api.result.entity.SubNumInfo;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

/**
 * Pages go to showSubNums with their count. initView calls showEmpty, failures and errors only
 * hide loading, and finish does nothing.
 */
class SubNumListObserver extends BaseListSubscriber<SubNumInfo> {

    final SubNumListPresenter presenter;

    SubNumListObserver(SubNumListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccessList(List<SubNumInfo> subNums, int count) {
        if (presenter.b != null) {
            presenter.b.showSubNums(subNums, count);
        }
    }

    @Override
    public void initView() {
        if (presenter.b != null) {
            presenter.b.showEmpty();
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        if (presenter.b != null) {
            presenter.b.hideLoading();
        }
    }

    @Override
    public void onErrorMessage(String exception) {
        if (presenter.b != null) {
            presenter.b.hideLoading();
        }
    }

    @Override
    public void onFinished() {

    }
}
