/*
 * Drives a QnyView with two requests: submitProfile sends five profile strings to
 * insertFeedBackLogin and reports through ProfileSubscriber2, and loadQnyInfo fetches QNYInfo and
 * reports through QnySubscriber. Both run on the IO scheduler, report on the main thread and end
 * with the lifecycle host.
 */
package com.pelrevel.nim.account;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.ui.main.view.QnyView;
import com.trello.rxlifecycle2.LifecycleProvider;
import app.ui.base.BasePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ProfilePresenter extends BasePresenter<QnyView> {

    public ProfilePresenter(LifecycleProvider lifecycleHost, QnyView view) {
        super(lifecycleHost, view);
    }

    public void submitProfile(String mobile, String inviteCode, String code, String orderType,
                              String inviteMobile) {
        // Throttled to one emission per 2 seconds, then retried through RetryWithDelay built with
        // 2 and 1000.
        RetrofitClient.getApi().insertFeedBackLogin(
                mobile,
                inviteCode,
                code,
                orderType,
                inviteMobile
        ).throttleFirst(2L, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 1000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new ProfileSubscriber2(this));
    }

    public void loadQnyInfo() {
        // QnySubscriber's initView is empty, so this call is what shows the loading indicator; its
        // onFailure and onErrorMessage hide it again.
        view.showLoading();
        RetrofitClient.getApi().getQnyInfo().throttleFirst(2L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new QnySubscriber(this));
    }
}
