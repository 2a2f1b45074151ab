/*
 * Feeds one page of records requested by PersonalRecordPresenter.loadPersonalRecordList into the
 * list view and manages its list loader. The loader is shown in initView, hidden before the list
 * or an error is shown, and hidden once more in onFinished. Every handler checks presenter.view
 * for null first.
 */
package com.pelrevel.nim.redpack.presenter;

import com.pelrevel.nim.api.result.entity.TeamRedPackRecordDetailEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;
import com.pelrevel.nim.redpacket.view.TeamRedPackRecordListView;

import java.util.List;

/**
 * The element type is the nested content entity of TeamRedPackRecordDetailEntity, the same type
 * GroupRecordListCallback receives.
 */
class PersonalRecordListCallback extends BaseListSubscriber<TeamRedPackRecordDetailEntity.GroupGameRedPackSendRecordsBean.TeamRedPackRecordDetailContentEntity> {
    final PersonalRecordPresenter presenter;

    PersonalRecordListCallback(PersonalRecordPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * total is ignored; the view receives only the records of this page.
     */
    @Override
    public void onSuccessList(List<TeamRedPackRecordDetailEntity.GroupGameRedPackSendRecordsBean.TeamRedPackRecordDetailContentEntity> result, int total) {
        if (this.presenter.view != null) {
            ((TeamRedPackRecordListView) this.presenter.view).hideListLoading();
            ((TeamRedPackRecordListView) this.presenter.view).showRecordList(result);
        }
    }

    @Override
    public void initView() {
        if (this.presenter.view != null) {
            ((TeamRedPackRecordListView) this.presenter.view).showListLoading();
        }
    }

    /**
     * Failure and error both hide the loader themselves and show the text through showRecordError;
     * the code argument is unused.
     */
    @Override
    public void onFailure(String code, String msg) {
        if (this.presenter.view != null) {
            ((TeamRedPackRecordListView) this.presenter.view).hideListLoading();
            ((TeamRedPackRecordListView) this.presenter.view).showRecordError(msg);
        }
    }

    @Override
    public void onErrorMessage(String message) {
        if (this.presenter.view != null) {
            ((TeamRedPackRecordListView) this.presenter.view).hideListLoading();
            ((TeamRedPackRecordListView) this.presenter.view).showRecordError(message);
        }
    }

    @Override
    public void onFinished() {
        if (this.presenter.view != null) {
            ((TeamRedPackRecordListView) this.presenter.view).hideListLoading();
        }
    }
}
