/*
 * Shows the list of received timed red packets loaded by RedReceivePresenter.loadRedInList; the
 * count argument is not used.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.RedInInfo;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class RedInListSubscriber extends BaseListSubscriber<RedInInfo> {
    final RedReceivePresenter presenter;

    RedInListSubscriber(RedReceivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onSuccessList(List<RedInInfo> list, int count) {
        if (presenter.view != null) {
            presenter.view.showRedList(list);
        }
    }

    /**
     * Both failure callbacks are empty, so after a failed load the view keeps its current list and
     * gets no error signal.
     */
    @Override
    public void onFailure(String code, String msg) {

    }

    @Override
    public void onErrorMessage(String msg) {

    }

    @Override
    public void onFinished() {
    }
}
