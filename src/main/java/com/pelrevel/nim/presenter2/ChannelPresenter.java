/*
 * Starts the two ActivityView requests. Each is a Retrofit observable subscribed on the io
 * scheduler, delivered on the Android main thread and tied to the host's lifecycle. Each call gets
 * a fresh subscriber that writes results back through this presenter's view.
 */
package com.pelrevel.nim.presenter2;

import app.ui.base.BasePresenter;

import com.pelrevel.nim.favourable.view.ActivityView;
import com.pelrevel.nim.net.RetrofitClient;

import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.TimeUnit;

public class ChannelPresenter extends BasePresenter<ActivityView> {

    public ChannelPresenter(LifecycleProvider lifeHost, ActivityView view) {
        super(lifeHost, view);
    }

    /**
     * Passes value to applyActivity unchanged. throttleFirst keeps the first item and drops any
     * others emitted within 2 seconds in this one stream.
     */
    public void loadChannel(int value) {
        RetrofitClient.getApi().applyActivity(value)
                .throttleFirst(2, TimeUnit.SECONDS)
                // 定义操作在哪个环节的线程中执行
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                // 定义lifecycle
                .compose(lifecycleHost.bindToLifecycle())
                // 定义订阅者
                .subscribe(new ChannelActionSubscriber(this));
    }

    /**
     * The result goes to ChannelSubscriber, which renders the ActivityNumAndChannelEntity.
     */
    public void loadChannelDetail(int channelId) {
        RetrofitClient.getApi().queryActivityNumAndChannel(channelId)
                .throttleFirst(2, TimeUnit.SECONDS)
                // 定义操作在哪个环节的线程中执行
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                // 定义lifecycle
                .compose(lifecycleHost.bindToLifecycle())
                // 定义订阅者
                .subscribe(new ChannelSubscriber(this));
    }
}
