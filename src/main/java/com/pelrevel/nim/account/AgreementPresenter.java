/*
 * Requests the explain text for the "user_explain" category and delivers it to an AgreementView
 * through AgreementSubscriber. The call runs on the IO scheduler, reports on the Android main
 * thread, is retried through RetryWithDelay and ends with the lifecycle host.
 */
package com.pelrevel.nim.account;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.ui.main.view.AgreementView;
import com.trello.rxlifecycle2.LifecycleProvider;
import app.ui.base.BasePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class AgreementPresenter extends BasePresenter<AgreementView> {

    public AgreementPresenter(LifecycleProvider lifecycleHost, AgreementView view) {
        super(lifecycleHost, view);
    }

    public void loadUserExplain() {
        String category = "user_explain";
        // throttleFirst passes the first emission and drops any others in the next 2 seconds;
        // retryWhen resubscribes to the query whenever the RetryWithDelay handler signals a retry.
        RetrofitClient.getApi().queryExplainWordByType(
                category
        ).throttleFirst(2L, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 1500))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new AgreementSubscriber(this));
    }
}
