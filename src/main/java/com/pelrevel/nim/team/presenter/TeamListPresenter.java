/*
 * Issues the team screen's list queries and one whiteboard power change. Every method follows the
 * same shape: it builds a new Rx chain that runs the call on the IO scheduler, delivers on the
 * Android main thread and is bound to the view's lifecycle. It then subscribes a new observer that
 * writes back to this presenter's view.
 */
package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.core.GlobalState;
import com.pelrevel.nim.net.RetrofitClient;
import app.ui.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.TimeUnit;

public class TeamListPresenter extends BasePresenter<TeamView> {

    public TeamListPresenter(LifecycleProvider lifecycle, TeamView view) {
        super(lifecycle, view);
    }

    /**
     * Sends the current account from GlobalState.getAccount() together with teamId.
     */
    public void loadUrlList(String teamId) {
        // throttleFirst keeps only the first emission within each 2 second window of this chain.
        // Because each call builds its own chain, repeated calls are not merged.
        RetrofitClient.getApi().getAvailableTeamLinkList(teamId, GlobalState.getAccount())
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new TeamUrlListObserver(this));
    }

    public void loadWhiteBoardPower(String teamId) {
        RetrofitClient.getApi().queryTeamWhiteBoardUsers(teamId)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new TeamWhiteBoardPowerObserver(this));
    }


    /**
     * Uses the same account-scoped call shape as loadUrlList, with the list delivered to
     * TeamCustomerListObserver.
     */
    public void loadCustomerList(String teamId) {
        RetrofitClient.getApi().getAvailableTeamCustomerList(teamId, GlobalState.getAccount())
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new TeamCustomerListObserver(this));
    }

    public void loadTabAvailable(String teamId) {
        RetrofitClient.getApi().queryNoTeamTabs(teamId)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new TeamTabAvailableObserver(this));
    }

    /**
     * The API takes action first and teamId second, the reverse of this method's parameters. On
     * success, EmptyDataObserver shows the empty state.
     */
    public void submitTeamAction(String teamId,String action) {
        RetrofitClient.getApi().addTeamWhiteBoardPowerUsers(action, teamId)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new EmptyDataObserver(this));
    }
}
