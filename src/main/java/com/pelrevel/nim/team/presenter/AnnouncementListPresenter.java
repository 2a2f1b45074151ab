/*
 * Fetches a team's announcement list over Retrofit and feeds it to an AnnouncementListObserver,
 * which updates the AnnouncementListView passed in at construction.
 */
package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.redpacket.view.AnnouncementListView;
import com.pelrevel.nim.net.RetrofitClient;

import java.util.concurrent.TimeUnit;

import app.ui.base.BasePresenter;
import framework.lifecycle.core.ActivityLifecycle;

public class AnnouncementListPresenter extends BasePresenter<AnnouncementListView> {


    public AnnouncementListPresenter(ActivityLifecycle activityLifecycle, AnnouncementListView announcementListView) {
        super(activityLifecycle, announcementListView);
    }


    /**
     * 加载群公告列表
     */
    public void loadAnnouncementList(String teamId) {
        // The request runs on an IO thread and results arrive on the main thread for the view
        // calls. throttleFirst drops further emissions within 2 seconds of the first, and this
        // query has no retry.
        RetrofitClient.getService().queryTeamAnnouncementsByTid(teamId)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new AnnouncementListObserver(this));
    }
}
