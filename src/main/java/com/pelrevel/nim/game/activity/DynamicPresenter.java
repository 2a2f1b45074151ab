/*
 * Loads one user's dynamic list through the shared API service and hands the response to a
 * DynamicListObserver, which updates the view.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.view.game.DynamicView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import framework.lifecycle.core.ActivityLifecycle;
import app.ui.base.BasePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class DynamicPresenter extends BasePresenter<DynamicView> {
    public DynamicPresenter(ActivityLifecycle lifecycleHost, DynamicView view) {
        super(lifecycleHost, view);
    }

    /**
     * 加载动态列表
     */
    public void loadDynamicList(String userId) {
        // The request runs on the IO scheduler and the observer is called on the Android main
        // thread; throttleFirst keeps the first emission and drops any further one within 2
        // seconds, and retryWhen resubscribes as RetryWithDelay built from 3 and 1500 decides.
        RetrofitClient.getApiService()
                .findUserExtendItems(userId)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(3, 1500))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new DynamicListObserver(this));
    }
}
