/*
 * Fetches the classify names for the help screen and hands them to a GameHelpTypeCallback.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.view.game.RedGameHelpView;

import java.util.concurrent.TimeUnit;

import app.ui.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

public class GameHelpTypePresenter extends BasePresenter<RedGameHelpView> {


    public GameHelpTypePresenter(
            LifecycleProvider lifecycleHost,
            RedGameHelpView vv
    ) {
        super(lifecycleHost, vv);
    }

    public void loadHelpTypes() {

        // No arguments are sent. Errors go through RetryWithDelay via retryWhen, and results
        // arrive on the main thread under the host's lifecycle.
        RetrofitClient.getApi().queryClassifyNames()
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(3, 1500))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new GameHelpTypeCallback(this));
    }
}
