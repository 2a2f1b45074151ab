/*
 * Loads a MyTaskView's data with two independent requests, one for a page of task items at a fixed
 * size and one for the task money statistics. Each request is throttled, run on the IO scheduler,
 * delivered on the main thread, bound to the lifecycle host and handled by a callback that holds
 * this presenter.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.favourable.view.MyTaskView;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.ui.base.BasePresenter;
import framework.lifecycle.core.ActivityLifecycle;

public class TaskPresenter2 extends BasePresenter<MyTaskView> {
    /**
     * Each task page request asks for 20 items.
     */
    private static final int PAGE_SIZE = 20;

    public TaskPresenter2(ActivityLifecycle lifecycle, MyTaskView view) {
        super(lifecycle, view);
    }

    public void loadTasks(int page) {
        // The page number is passed both to the request and to TaskListCallback; no retry stage is
        // added.
        RetrofitClient.getInstance().queryUserTaskItems(page, PAGE_SIZE)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new TaskListCallback(this, page));
    }

    public void loadStatistics() {
        RetrofitClient.getInstance().queryUserTaskStatistic()
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new StatisticMoneyCallback(this));
    }
}
