/*
 * Fetches one sent red packet by its id and hands the result to RedPacketObserver. The request
 * runs on the IO scheduler, callbacks run on the main thread, and the chain is bound to the view's
 * lifecycle.
 */
package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.redpacket.view.RedPacketView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import app.ui.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.TimeUnit;

public class RedPacketPresenter2 extends BasePresenter<RedPacketView> {
    public RedPacketPresenter2(LifecycleProvider lifecycle, RedPacketView view) {
        super(lifecycle, view);
    }

    //获取红包信息
    public void loadRedPacket(String redPacketId) {
        // Retries go through RetryWithDelay, configured here with 3 and 1000, where the received
        // header request uses 2 and 1500.
        RetrofitClient.getApi().querySendRedPackById(redPacketId)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(3, 1000))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new RedPacketObserver(this));
    }
}
