/*
 * Delivers a single announcement to AnnouncementView, reports failures as error messages, and
 * hides the loading indicator in onFinished.
 */
package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.api.result.entity.AnnouncementInfo;
import com.pelrevel.nim.redpacket.view.AnnouncementView;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class AnnouncementObserver extends BaseResultSubscriber<AnnouncementInfo> {
    AnnouncementObserver(AnnouncementPresenter announcementPresenter) {
        this.presenter = announcementPresenter;
    }

    final AnnouncementPresenter presenter;


    /**
     * Does nothing at start, because this observer shows no loading indicator.
     */
    @Override
    public void initView() {
    }

    @Override
    public void onSuccess(AnnouncementInfo announcementInfo) {
        if (null != presenter.view) {
            ((AnnouncementView) presenter.view).showAnnouncement(announcementInfo);
        }
    }

    @Override
    public void onFailure(String code, String message) {
        // A failure shows the message text received with it.
        if (null != presenter.view) {
            ((AnnouncementView) presenter.view).showErrorMessage(message);
        }
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        // The error text passed in is dropped, and a fixed Chinese "query failed" message is shown
        // instead.
        if (null != presenter.view) {
            ((AnnouncementView) presenter.view).showErrorMessage("查询失败");
        }
    }

    @Override
    public void onFinished() {
        // Loading is hidden only here, not in the failure callbacks.
        if (null != presenter.view) {
            ((AnnouncementView) presenter.view).hideLoading();
        }
    }
}
