/*
 * Fetches one help document by id and hands the result to HelpInfoSubscriber, which reads this
 * presenter's view field to display it or to end the loading state.
 */
package com.pelrevel.nim.presenter2;

import app.ui.base.BasePresenter;
import com.pelrevel.nim.favourable.view.HelpDetailView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.TimeUnit;

public class HelpDetailPresenter extends BasePresenter<HelpDetailView> {

    public HelpDetailPresenter(LifecycleProvider mActivity, HelpDetailView mView) {
        super(mActivity, mView);
    }

    public void loadHelpDetail(String helpId) {
        // Work runs on the io scheduler and callbacks run on the main thread, where the subscriber
        // touches views. The stream ends with the host's lifecycle.
        RetrofitClient.getInstance()
                .getHelpDocumentDetail(helpId)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 1500))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new HelpInfoSubscriber(this));
    }
}
