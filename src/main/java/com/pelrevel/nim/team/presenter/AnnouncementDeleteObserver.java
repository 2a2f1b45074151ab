/*
 * Handles the outcome of an announcement delete: on success it closes the announcement view held
 * by the presenter, and it hands the activity it is given to the base subscriber's constructor.
 */
package com.pelrevel.nim.team.presenter;

import android.app.Activity;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.redpacket.view.AnnouncementView;
import com.pelrevel.nim.callback.BaseToastResultSubscriber;

class AnnouncementDeleteObserver extends BaseToastResultSubscriber<EmptyData> {
    AnnouncementDeleteObserver(AnnouncementPresenter announcementPresenter, Activity topActivity) {
        super(topActivity);
        this.presenter = announcementPresenter;
    }

    final AnnouncementPresenter presenter;

    @Override
    public void onSuccess(EmptyData emptyData) {
        // Closing is skipped when presenter.view is null.
        if (null != presenter.view) {
            ((AnnouncementView) presenter.view).close();
        }
    }


}
