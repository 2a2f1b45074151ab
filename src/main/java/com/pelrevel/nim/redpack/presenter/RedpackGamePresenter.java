/*
 * Loads one game by gameId through selectGroupGame and passes the result to a new
 * RedpackGameCallback on the main thread, disposed through the lifecycle host.
 */
package com.pelrevel.nim.redpack.presenter;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.redpacket.view.TeamRedpackGameView;

public class RedpackGamePresenter extends app.ui.base.BasePresenter<TeamRedpackGameView> {
    public RedpackGamePresenter(com.trello.rxlifecycle2.LifecycleProvider lifecycleHost, TeamRedpackGameView view) {
        super(lifecycleHost, view);
    }

    /**
     * TeamRedGamePresenter.loadTeamRedpackGame builds the same selectGroupGame chain, differing
     * only in its callback and view.
     */
    public void loadRedpackGame(String gameId) {
        RetrofitClient.getInstance().selectGroupGame(gameId).retryWhen(new RetryWithDelay(5, 1000)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(lifecycleHost.bindToLifecycle()).subscribe(new RedpackGameCallback(this));
    }
}
