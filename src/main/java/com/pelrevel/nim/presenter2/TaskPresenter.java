/*
 * Issues TaskCenterView's three requests, for a page of task items, the task configuration and the
 * user's finished task items, each with its own observer in this package. All three throttle,
 * subscribe on the IO scheduler, deliver on the main thread and end with lifecycleHost's
 * lifecycle. None of them has a retry step.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.favourable.view.TaskCenterView;

import app.ui.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class TaskPresenter extends BasePresenter<TaskCenterView> {
    /**
     * Number of items loadTasks asks for per page; the observer receives the page but not this
     * size.
     */
    private static final int PAGE_SIZE = 20;

    public TaskPresenter(LifecycleProvider lifecycleHost, TaskCenterView view) {
        super(lifecycleHost, view);
    }

    public void loadTasks(final int page) {
        // With no retryWhen, a request error reaches the observer on the first failure, unlike the
        // presenters that add RetryWithDelay.
        RetrofitClient.getInstance().queryExtendTaskItems(page, PAGE_SIZE)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new TaskListObserver(this, page));
    }

    public void loadTaskConfig() {
        RetrofitClient.getInstance().queryTaskConfig()
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new TaskConfigObserver(this));
    }

    public void loadTaskScroll() {
        RetrofitClient.getInstance().queryUserFinishedTaskItems()
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new TaskScrollObserver(this));
    }
}
