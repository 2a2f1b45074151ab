/*
 * Routes the team announcement list response into the list view owned by
 * AnnouncementListPresenter. A received list is shown, initView shows the empty state, and either
 * failure path shows the error state.
 */
package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.api.result.entity.AnnouncementInfo;
import com.pelrevel.nim.redpacket.view.AnnouncementListView;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class AnnouncementListObserver extends BaseListSubscriber<AnnouncementInfo> {
    AnnouncementListObserver(AnnouncementListPresenter announcementListPresenter) {
        this.presenter = announcementListPresenter;
    }

    final AnnouncementListPresenter presenter;


    @Override
    public void onSuccessList(List<AnnouncementInfo> announcementInfoList, int total) {
        // The total count is ignored, so only the list itself reaches the view, and nothing is
        // shown when the view is null.
        if (null != presenter.view) {
            ((AnnouncementListView) presenter.view).showAnnouncements(announcementInfoList);
        }

    }

    @Override
    public void initView() {
        if (null != presenter.view) {
            ((AnnouncementListView) presenter.view).showEmpty();
        }
    }

    @Override
    public void onFailure(String code, String message) {
        if (null != presenter.view) {
            ((AnnouncementListView) presenter.view).showError();
        }
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        if (null != presenter.view) {
            ((AnnouncementListView) presenter.view).showError();
        }
    }

    /**
     * Nothing to do on finish, since none of the other callbacks starts a loading indicator.
     */
    @Override
    public void onFinished() {

    }
}
