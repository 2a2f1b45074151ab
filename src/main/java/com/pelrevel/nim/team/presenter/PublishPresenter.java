/*
 * Backs the announcement publish screen, a QnyInfoView. It fetches upload info with getQnyInfo,
 * then either publishes a new announcement or updates an existing one. Each request has its own
 * observer (PublishQnyObserver, PublishResultObserver or PublishUpdateObserver), and all three
 * requests share the IO-to-main-thread pipeline bound to lifecycleHost.
 */
package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.redpacket.view.QnyInfoView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;

import java.util.concurrent.TimeUnit;

import app.ui.base.BasePresenter;
import framework.lifecycle.core.ActivityLifecycle;

public class PublishPresenter extends BasePresenter<QnyInfoView> {


    public PublishPresenter(ActivityLifecycle activityLifecycle, QnyInfoView publishView) {
        super(activityLifecycle, publishView);
    }

    /**
     *加载七牛云token
     */
    public void loadQnyToken() {
        // Loading is shown here, before the request, rather than in the observer's initView.
        // PublishQnyObserver hides it only in its failure callbacks, not on success.
        view.showLoading();
        // No retry is applied to this request, unlike publish and update.
        RetrofitClient.getService().getQnyInfo()
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new PublishQnyObserver(this));
    }

    /**
     * 发布公告
     */
    public void publishAnnouncement(String title, String content, String extraData, String teamId) {
        // teamId is passed last, after title, content and extraData, and retries go through
        // RetryWithDelay(3, 1500).
        RetrofitClient.getService().addTeamAnnouncement(title, content, extraData, teamId)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(3, 1500))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new PublishResultObserver(this));
    }

    /**
     * 修改群公告
     */
    public void updateAnnouncement(String title, String content, String extraData, String id, String status) {
        RetrofitClient.getService().updateTeamAnnouncement(title, content, extraData, id, status)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(3, 1500))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new PublishUpdateObserver(this));
    }


}
