/*
 * Deletes or loads one team announcement by id through Retrofit. The delete result goes to
 * AnnouncementDeleteObserver and the loaded announcement goes to AnnouncementObserver. Both
 * requests share one pipeline: throttle, retry, IO thread for the call, main thread for results,
 * and the transformer from lifecycleHost.bindToLifecycle.
 */
package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.redpacket.view.AnnouncementView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;

import java.util.concurrent.TimeUnit;

import app.ui.base.BasePresenter;
import app.util.ActivityStack;
import framework.lifecycle.core.ActivityLifecycle;

public class AnnouncementPresenter extends BasePresenter<AnnouncementView> {


    public AnnouncementPresenter(ActivityLifecycle activityLifecycle, AnnouncementView announcementView) {
        super(activityLifecycle, announcementView);
    }

    /**
     * 删除群公告
     */
    public void deleteAnnouncement(String announcementId) {
        // The delete observer gets the current top activity from ActivityStack at subscribe time,
        // not an activity held by this presenter.
        RetrofitClient.getService().deleteTeamAnnouncement(announcementId)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(3, 1500))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new AnnouncementDeleteObserver(this, ActivityStack.getInstance().getTopActivity()));
    }

    /**
     * 加载群公告
     */
    public void loadAnnouncement(String announcementId) {
        // retryWhen resubscribes to the query according to the RetryWithDelay(3, 1500) handler, so
        // a failed attempt can be repeated before it reaches the observer.
        RetrofitClient.getService().queryTeamAnnouncementById(announcementId)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(3, 1500))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new AnnouncementObserver(this));
    }
}
