/*
 * Presenter that sends a red packet with the given recipient, wallet, amount, count, message type,
 * act and password values, and reports the result to a RedPacketDetailView through
 * RedPacketSubscriber.
 */
package com.pelrevel.nim.team.presenter;

import java.util.concurrent.TimeUnit;

import framework.lifecycle.core.ActivityLifecycle;
import app.ui.base.BasePresenter;
import com.pelrevel.nim.redpacket.view.RedPacketDetailView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RedPacketPresenter extends BasePresenter<RedPacketDetailView> {
    public RedPacketPresenter(ActivityLifecycle lifecycle, RedPacketDetailView view) {
        super(lifecycle, view);
    }

    public void sendRedPacket(String to, String wallet, int money, int size, int groupMsgType, String act, String redPwd) {
        // Repeat emissions within two seconds of the first are dropped. The call is wrapped in
        // RetryWithDelay, run on io, delivered on the main thread and bound to the lifecycle.
        RetrofitClient.getApi().sendRedPack(to, wallet, money, size, groupMsgType, act, redPwd)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(0, 1500))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new RedPacketSubscriber(this));
    }
}
