/*
 * Requests profit and loss figures between a start time string and an end time string. It feeds
 * them to ProfitLossSubscriber, which drives the loading indicator and the result on this
 * presenter's view.
 */
package com.pelrevel.nim.presenter2;

import app.ui.base.BasePresenter;
import com.pelrevel.nim.favourable.view.ProfitLossView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.trello.rxlifecycle2.LifecycleProvider;

public class ProfitLossPresenter extends BasePresenter<ProfitLossView> {

    public ProfitLossPresenter(LifecycleProvider mActivity, ProfitLossView mView) {
        super(mActivity, mView);
    }

    public void loadProfitLoss(String startTime, String endTime) {
        // Unlike its sibling presenters, this chain has no throttleFirst, so every call sends its
        // own request.
        RetrofitClient.getInstance()
                .queryProfitAndLoss(startTime, endTime)
                .retryWhen(new RetryWithDelay(2, 1000))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new ProfitLossSubscriber(this));
    }
}
