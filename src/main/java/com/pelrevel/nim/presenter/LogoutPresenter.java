/*
 * Sends the logout request and routes its response to LogoutObserver, which tells the ProgressView
 * on success.
 */
package com.pelrevel.nim.presenter;

import com.pelrevel.nim.contact.view.ProgressView;
import com.pelrevel.nim.net.RetrofitClient;
import app.ui.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.TimeUnit;

public class LogoutPresenter extends BasePresenter<ProgressView> {

    public LogoutPresenter(LifecycleProvider host, ProgressView view) {
        super(host, view);
    }

    /**
     * Unlike the other requests here, this one has no retryWhen, so a failed logout is not
     * repeated. The observer receives whichever activity is on top of ActivityStack when logout is
     * called.
     */
    public void logout() {
        RetrofitClient.getApi().logout()
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new LogoutObserver(this, app.util.ActivityStack.getInstance().getTopActivity()));
    }
}
