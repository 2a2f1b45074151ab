/*
 * Loads the full list of help documents and routes the response to HelpListSubscriber, which
 * updates this presenter's view.
 */
package com.pelrevel.nim.presenter2;

import app.ui.base.BasePresenter;
import com.pelrevel.nim.favourable.view.HelpView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.TimeUnit;

public class HelpPresenter extends BasePresenter<HelpView> {

    public HelpPresenter(LifecycleProvider mActivity, HelpView mView) {
        super(mActivity, mView);
    }

    public void loadHelp() {
        // throttleFirst passes the first response and drops any further emission within two
        // seconds. retryWhen sits after it, so each retry resubscribes to the network call itself.
        // Work runs on io and callbacks run on the main thread.
        RetrofitClient.getInstance()
                .getHelpDocuments()
                .throttleFirst(2L, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 1500))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new HelpListSubscriber(this));
    }
}
