/*
 * Sends a single text value through the client's updateWithdrawPassword call and lets a
 * FeedbackSubmitObserver report the outcome.
 */
package com.pelrevel.nim.presenter2;

import app.ui.base.BasePresenter;
import app.util.ActivityStack;
import com.pelrevel.nim.module.mine.view.FeedbackSubmitView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.trello.rxlifecycle2.LifecycleProvider;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class FeedbackPresenter extends BasePresenter<FeedbackSubmitView> {
    public FeedbackPresenter(LifecycleProvider paramIActivityLifecycle, FeedbackSubmitView paramFeedbackSubmitView) {
        super(paramIActivityLifecycle, paramFeedbackSubmitView);
    }

    public void submitFeedback(String paramString) {
        // Errors go to RetryWithDelay with the arguments 2 and 1500. The lifecycle binding is
        // applied before the scheduler switches. The top activity from ActivityStack is captured
        // at call time for the observer's toasts.
        RetrofitClient.getInstance().updateWithdrawPassword(paramString).throttleFirst(2L, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 1500))
                .compose(lifecycleHost.bindToLifecycle())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FeedbackSubmitObserver(this, ActivityStack.getInstance().getTopActivity()));
    }
}
