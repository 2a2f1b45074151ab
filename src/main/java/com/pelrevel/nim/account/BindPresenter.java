/*
 * Drives the account-binding screen: one call loads the menu tabs for a platform, the other
 * registers an account through registerUser and reports the resulting LoginEntity. Both requests
 * run on the IO scheduler, report on the main thread and end with the lifecycle host; results
 * reach the TabView through BindMenuTabSubscriber and BindSubscriber.
 */
package com.pelrevel.nim.account;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.ui.main.view.TabView;
import com.trello.rxlifecycle2.LifecycleProvider;
import app.ui.base.BasePresenter;
import app.util.ActivityStack;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class BindPresenter extends BasePresenter<TabView> {

    public BindPresenter(LifecycleProvider lifecycleHost, TabView view) {
        super(lifecycleHost, view);
    }

    public void loadBindMenuTabs(String platform) {
        RetrofitClient.getApi().queryUserMenu(
                platform
        ).throttleFirst(2L, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 1500))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new BindMenuTabSubscriber(this, platform));
    }

    /**
     * Unlike the menu load, this chain has no retryWhen, so a failed registration is not
     * resubmitted. The toast subscriber gets whatever activity is on top of ActivityStack when
     * this method runs, not when the response arrives.
     */
    public void bindAccount(String code, String account, String pwd, String code1) {
        RetrofitClient.getApi().registerUser(
                code,
                code,
                account,
                code,
                code1,
                pwd
        ).throttleFirst(2L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new BindSubscriber(this,
                        ActivityStack.getInstance().getTopActivity()));
    }
}
