/*
 * Presenter for a RedPacketSentView that loads a paged list and a total through the shared API
 * client. Each request runs on the io scheduler, delivers on the main thread and is bound to the
 * host lifecycle. It is then handled by an observer that receives this presenter.
 */
package com.pelrevel.nim.team.presenter;

import java.util.concurrent.TimeUnit;

import framework.lifecycle.core.ActivityLifecycle;
import app.ui.base.BasePresenter;
import com.pelrevel.nim.redpacket.view.RedPacketSentView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CustomerListPresenter extends BasePresenter<RedPacketSentView> {
    /**
     * Page size sent with every page request; the page number itself is passed through from the
     * caller unchanged.
     */
    private static final int PAGE_SIZE = 20;
    public CustomerListPresenter(ActivityLifecycle lifecycle, RedPacketSentView view) {
        super(lifecycle, view);
    }

    public void loadPage(int page){
        // throttleFirst keeps only the first emission in each two-second window, and there is no
        // retry, so a failure reaches RedOutObserver directly.
        RetrofitClient.getApi().querySendRedPackList(page, PAGE_SIZE)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new RedOutObserver(this,page));
    }

    public void loadSubscribe(){
        // Unlike loadPage, this request goes through RetryWithDelay before RedOutHeadObserver sees
        // a failure.
        RetrofitClient.getApi().querySendRedPackTotal()
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 1500))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new RedOutHeadObserver(this));
    }
}
