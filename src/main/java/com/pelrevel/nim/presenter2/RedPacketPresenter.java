/*
 * Serves a TaskDetailView with three separate requests: committing a finished task, loading the
 * Qny info, and loading the details for one timed red id. Each request has its own subscriber,
 * which receives this presenter and writes back to its view. The calls share no state apart from
 * the view and the lifecycle host.
 */
package com.pelrevel.nim.presenter2;

import app.ui.base.BasePresenter;
import com.pelrevel.nim.favourable.view.TaskDetailView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.TimeUnit;

public class RedPacketPresenter extends BasePresenter<TaskDetailView> {

    public RedPacketPresenter(LifecycleProvider mActivity, TaskDetailView mView) {
        super(mActivity, mView);
    }

    public void queryRedPacket(String userId, String gameType, String gameId) {
        // Posts commitTaskFinished with the user, game type and game id. Because retryWhen follows
        // throttleFirst, each retry resends that request.
        RetrofitClient.getInstance()
                .commitTaskFinished(userId, gameType, gameId)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(3, 1500))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new SubmitObserver(this));
    }

    public void loadRedSummary() {
        // showLoading is called here directly on view before subscribing, with no null check, so
        // the presenter must still hold a view. This chain has no retryWhen, so a single failure
        // ends it.
        view.showLoading();
        RetrofitClient.getInstance()
                .getQnyInfo()
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new UploadObserver(this));
    }

    public void loadRedDetail(String timeRedId) {
        RetrofitClient.getInstance()
                .extendTaskItemDetails(timeRedId)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(3, 1500))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new TaskDetailSubscriber(this));
    }
}
