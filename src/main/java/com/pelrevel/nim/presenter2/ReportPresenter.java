/*
 * Submits a report's type and description through RetrofitClient.updateAccountPassword and lets
 * EmptyDataCallback hide the view's progress indicator on success.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.favourable.view.ProgressView;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.ui.base.BasePresenter;
import app.util.ActivityStack;
import framework.lifecycle.core.ActivityLifecycle;

public class ReportPresenter extends BasePresenter<ProgressView>{
    public ReportPresenter(ActivityLifecycle lifecycle, ProgressView progressView) {
        super(lifecycle, progressView);
    }

    public void submitReport(String type, String description) {
        // The top activity is read from ActivityStack at the moment submitReport is called and
        // handed to the toast-capable subscriber. In this chain compose comes before subscribeOn
        // and observeOn, unlike in the other presenters.
        RetrofitClient.getInstance().updateAccountPassword(type, description)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2,1500))
                .compose(lifecycleHost.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptyDataCallback(this, ActivityStack.getInstance().getTopActivity()));
    }
}
