/*
 * Loads the received red packet summary and pages of received records. Each call builds a new Rx
 * chain that runs the request on the IO scheduler, delivers on the Android main thread and is
 * bound to the view's lifecycle, so it is disposed when that lifecycle ends. Results go to
 * RedPacketHeadObserver and RedInObserver, which write to this presenter's view.
 */
package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.redpacket.view.RedPacketReceivedView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import app.ui.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.TimeUnit;

public class RedInPresenter extends BasePresenter<RedPacketReceivedView> {
    /**
     * Page length sent with every list request: loadRedInList(3) asks for page 3 with 20 records.
     */
    private static final int pageSize = 20;

    public RedInPresenter(LifecycleProvider lifecycle, RedPacketReceivedView view) {
        super(lifecycle, view);
    }

    //获取红包头信息
    public void loadRedPacketHead() {
        // Only this header request gets a retryWhen policy through RetryWithDelay. The list
        // request in loadRedInList has none.
        RetrofitClient.getApi().queryReceiveRedPackTotal()
                .throttleFirst(2L, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 1500))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new RedPacketHeadObserver(this));
    }

    //获取收红包记录
    public void loadRedInList(int pageNum) {
        RetrofitClient.getApi().queryReceiveRedPackList(pageNum, pageSize)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new RedInObserver(this, pageNum));
    }
}
