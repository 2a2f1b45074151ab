/*
 * Loads the X game types and hands the result to a GameXTypeObserver built with this presenter.
 */
package com.pelrevel.nim.presenter2;

import app.ui.base.BasePresenter;
import com.pelrevel.nim.favourable.view.GameXTypeView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.TimeUnit;

public class TaskDetailPresenter extends BasePresenter<GameXTypeView> {
    private static final int LIMIT = 6;

    public TaskDetailPresenter(LifecycleProvider mActivity, GameXTypeView mView) {
        super(mActivity, mView);
    }

    public void loadXTypes() {
        // The request runs on io, results arrive on the main thread, and the subscription ends
        // with the lifecycle host. retryWhen follows throttleFirst, so each retry resends
        // getXGameTypes.
        RetrofitClient.getInstance()
                .getXGameTypes()
                .throttleFirst(2L, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 1000))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new GameXTypeObserver(this));
    }
}
