/*
 * Delivers one record-detail response from PersonalRecordPresenter to its view, cast to
 * TeamRedPackRecordListView. The loader is shown in initView, the detail goes with its index to
 * showRecordDetailPage, and failures go to showRecordMessage. Only onFinished hides the loader.
 * Nothing is called when presenter.view is null.
 */
package com.pelrevel.nim.redpack.presenter;

import com.pelrevel.nim.api.result.entity.TeamRedPackRecordDetailEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;
import com.pelrevel.nim.redpacket.view.TeamRedPackRecordListView;

class PersonalRecordDetailCallback extends BaseResultSubscriber<TeamRedPackRecordDetailEntity> {
    final PersonalRecordPresenter presenter;
    /**
     * The index the request was made with, returned unchanged to the view alongside the detail.
     */
    final int index;

    PersonalRecordDetailCallback(PersonalRecordPresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public void initView() {
        if (this.presenter.view != null) {
            ((TeamRedPackRecordListView) this.presenter.view).showLoading();
        }
    }

    @Override
    public void onSuccess(TeamRedPackRecordDetailEntity t) {
        if (this.presenter.view != null) {
            ((TeamRedPackRecordListView) this.presenter.view).showRecordDetailPage(t, this.index);
        }
    }

    /**
     * The error code is not passed on; only the message text is shown.
     */
    @Override
    public void onFailure(String code, String msg) {
        if (this.presenter.view != null) {
            ((TeamRedPackRecordListView) this.presenter.view).showRecordMessage(msg);
        }
    }

    @Override
    public void onErrorMessage(String message) {
        if (this.presenter.view != null) {
            ((TeamRedPackRecordListView) this.presenter.view).showRecordMessage(message);
        }
    }

    @Override
    public void onFinished() {
        if (this.presenter.view != null) {
            ((TeamRedPackRecordListView) this.presenter.view).hideLoading();
        }
    }
}
