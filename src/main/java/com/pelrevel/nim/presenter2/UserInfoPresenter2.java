/*
 * Drives a FeedbackView with three independent requests, each with its own observer. All three
 * keep only the first emission in two seconds, run on the io scheduler, deliver on the main thread
 * and are bound to the lifecycle provider.
 */
package com.pelrevel.nim.presenter2;

import app.ui.base.BasePresenter;
import com.pelrevel.nim.favourable.view.FeedbackView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.trello.rxlifecycle2.LifecycleProvider;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class UserInfoPresenter2 extends BasePresenter<FeedbackView> {
    public UserInfoPresenter2(LifecycleProvider paramIActivityLifecycle, FeedbackView paramFeedbackView) {
        super(paramIActivityLifecycle, paramFeedbackView);
    }

    public void loadFeedbackList() {
        // Errors are handed to RetryWithDelay with 3 and 1500; FeedBackListObserver ignores any
        // that still arrive.
        RetrofitClient.getInstance().queryFeedBackTypes().throttleFirst(2L, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(3, 1500))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle()).subscribe(new FeedBackListObserver(this));
    }

    public void loadUserInfo() {
        // Loading is shown before subscribing, and the view is used without a null check;
        // ProfileInfoObserver hides loading on error or failure.
        view.showLoading();
        RetrofitClient.getInstance().getQnyInfo().throttleFirst(2L, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(lifecycleHost.bindToLifecycle()).subscribe(new ProfileInfoObserver(this));
    }

    public void submitFeedbackInfo(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5) {
        // The five strings go to insertFeedBack in order, and StatusObserver hides loading in
        // onFinished.
        RetrofitClient.getInstance().insertFeedBack(paramString1, paramString2, paramString3, paramString4, paramString5).throttleFirst(2L, TimeUnit.SECONDS).retryWhen(new RetryWithDelay(3, 1500)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(lifecycleHost.bindToLifecycle()).subscribe(new StatusObserver(this));
    }
}
