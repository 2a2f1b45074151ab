/*
 * Handles red packets for a RedPacketView: claiming one packet by id, listing received timed
 * packets, and loading the current timed packet info. Each request has its own subscriber that
 * writes to this presenter's view. All three run on io, report on the main thread and stop with
 * the lifecycle host.
 */
package com.pelrevel.nim.presenter2;

import app.ui.base.BasePresenter;
import com.pelrevel.nim.favourable.view.RedPacketView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.TimeUnit;

public class RedReceivePresenter extends BasePresenter<RedPacketView> {

    public RedReceivePresenter(LifecycleProvider mActivity, RedPacketView mView) {
        super(mActivity, mView);
    }

    /**
     * 领取红包
     */
    public void receiveRedPacket(String redPacketId) {
        RetrofitClient.getInstance()
                .receiveRedPack(redPacketId)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 1500))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new ReceiveRedSubscriber(this));
    }

    /**
     * The list request is sent with the fixed argument 10. Unlike its siblings it has no
     * retryWhen, so a failed load reaches RedInListSubscriber at once.
     */
    public void loadRedInList() {
        RetrofitClient.getInstance()
                .queryReceiveTimeRedPacks(10)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new RedInListSubscriber(this));
    }

    /**
     * 加载定时红包
     */
    public void loadTimeRed() {
        // Results reach TimeRedInfoSubscriber, which reports both kinds of failure through the
        // view's onLoadError.
        RetrofitClient.getInstance()
                .queryTimeRedPacks()
                .throttleFirst(2L, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(4, 500))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new TimeRedInfoSubscriber(this));
    }
}
