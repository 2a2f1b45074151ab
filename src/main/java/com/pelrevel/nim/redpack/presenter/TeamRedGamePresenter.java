/*
 * Drives the send screen: sendRedPackage posts a new pack and loadTeamRedpackGame fetches the
 * game, and both report to the same TeamRedGameView through separate callbacks. Each call builds
 * its own chain on the io scheduler, observed on the main thread and bound to the lifecycle host.
 */
package com.pelrevel.nim.redpack.presenter;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.redpacket.view.TeamRedGameView;

import java.util.concurrent.TimeUnit;

public class TeamRedGamePresenter extends app.ui.base.BasePresenter<TeamRedGameView> {
    public TeamRedGamePresenter(com.trello.rxlifecycle2.LifecycleProvider lifecycleHost, TeamRedGameView view) {
        super(lifecycleHost, view);
    }

    /**
     * All six values are forwarded unchanged as strings. throttleFirst limits emissions only
     * inside this one chain, not repeated calls of this method.
     */
    public void sendRedPackage(String corpId, String gameId, String total, String amount, String title, String password) {
        // The send request is not retried, so a request the server has already processed is
        // never sent a second time; failures are reported to the callback.
        RetrofitClient.getInstance().sendGroupGameRedPack(corpId, gameId, total, amount, title, password).throttleFirst(2, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(lifecycleHost.bindToLifecycle()).subscribe(new TeamRedGameSendCallback(this));
    }

    public void loadTeamRedpackGame(String gameId) {
        RetrofitClient.getInstance().selectGroupGame(gameId).retryWhen(new RetryWithDelay(5, 1000)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(lifecycleHost.bindToLifecycle()).subscribe(new TeamRedpackGameCallback(this));
    }
}
