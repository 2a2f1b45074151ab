/*
 * Handles one page request from GroupRecordPresenter.loadGroupRecordList and drives the list
 * loader and list contents on the presenter's view. initView shows the list loader. Success,
 * failure and error each hide it before showing the records or the message, and onFinished hides
 * it again. Every handler is skipped when presenter.view is null.
 */
package com.pelrevel.nim.redpack.presenter;

import com.pelrevel.nim.api.result.entity.TeamRedPackRecordDetailEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;
import com.pelrevel.nim.redpacket.view.TeamRedPackRecordView;

import java.util.List;

class GroupRecordListCallback extends BaseListSubscriber<TeamRedPackRecordDetailEntity.GroupGameRedPackSendRecordsBean.TeamRedPackRecordDetailContentEntity> {
    final GroupRecordPresenter presenter;

    GroupRecordListCallback(GroupRecordPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The total count given by the base class is ignored; only this page's records reach
     * showRecordContents.
     */
    @Override
    public void onSuccessList(List<TeamRedPackRecordDetailEntity.GroupGameRedPackSendRecordsBean.TeamRedPackRecordDetailContentEntity> result, int total) {
        if (this.presenter.view != null) {
            ((TeamRedPackRecordView) this.presenter.view).hideListLoading();
            ((TeamRedPackRecordView) this.presenter.view).showRecordContents(result);
        }
    }

    @Override
    public void initView() {
        if (this.presenter.view != null) {
            ((TeamRedPackRecordView) this.presenter.view).showListLoading();
        }
    }

    /**
     * Both failure paths show the text through showMessage rather than the record-error method
     * used by the detail callback, and the code argument is dropped.
     */
    @Override
    public void onFailure(String code, String msg) {
        if (this.presenter.view != null) {
            ((TeamRedPackRecordView) this.presenter.view).hideListLoading();
            ((TeamRedPackRecordView) this.presenter.view).showMessage(msg);
        }
    }

    @Override
    public void onErrorMessage(String message) {
        if (this.presenter.view != null) {
            ((TeamRedPackRecordView) this.presenter.view).hideListLoading();
            ((TeamRedPackRecordView) this.presenter.view).showMessage(message);
        }
    }

    @Override
    public void onFinished() {
        if (this.presenter.view != null) {
            ((TeamRedPackRecordView) this.presenter.view).hideListLoading();
        }
    }
}
