/*
 * Receives the outcome of one record-detail request from GroupRecordPresenter and forwards it to
 * that presenter's view. The loader is shown in initView, the detail goes out with its index on
 * success, the message goes out on either failure path, and only onFinished hides the loader. Each
 * handler reads presenter.view when it runs and does nothing if it is null.
 */
package com.pelrevel.nim.redpack.presenter;

import com.pelrevel.nim.api.result.entity.TeamRedPackRecordDetailEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;
import com.pelrevel.nim.redpacket.view.TeamRedPackRecordView;

class GroupRecordDetailCallback extends BaseResultSubscriber<TeamRedPackRecordDetailEntity> {
    final GroupRecordPresenter presenter;
    /**
     * The index the request was made with, handed back unchanged to showRecordDetail along with
     * the detail.
     */
    final int index;

    GroupRecordDetailCallback(GroupRecordPresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public void initView() {
        if (this.presenter.view != null) {
            ((TeamRedPackRecordView) this.presenter.view).showLoading();
        }
    }

    @Override
    public void onSuccess(TeamRedPackRecordDetailEntity t) {
        if (this.presenter.view != null) {
            ((TeamRedPackRecordView) this.presenter.view).showRecordDetail(t, this.index);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        if (this.presenter.view != null) {
            ((TeamRedPackRecordView) this.presenter.view).showRecordError(msg);
        }
    }

    @Override
    public void onErrorMessage(String message) {
        if (this.presenter.view != null) {
            ((TeamRedPackRecordView) this.presenter.view).showRecordError(message);
        }
    }

    @Override
    public void onFinished() {
        if (this.presenter.view != null) {
            ((TeamRedPackRecordView) this.presenter.view).hideLoading();
        }
    }
}
