/*
 * Presenter that loads four kinds of team data for a TeamView: customers, links, whiteboard power
 * users and tabs. Every request keeps only its first emission per two seconds, runs on the io
 * scheduler, delivers on the main thread and is bound to the host lifecycle. Each is then handled
 * by its own subscriber class, which holds this presenter and writes to its view. The customer and
 * link calls also send the current account from GlobalState.
 */
package com.pelrevel.nim.team.presenter;

import java.util.concurrent.TimeUnit;

import framework.lifecycle.core.ActivityLifecycle;
import app.ui.base.BasePresenter;
import com.pelrevel.nim.core.GlobalState;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TeamPresenter extends BasePresenter<TeamView> {
    public TeamPresenter(ActivityLifecycle lifecycle, TeamView view) {
        super(lifecycle, view);
    }

    public void loadTeamCustomers(String teamId) {
        // Arguments here are teamId then account, while loadTeamUrls passes account then teamId,
        // so keep each order as written.
        RetrofitClient.getApi().getTeamCustomerList(teamId, GlobalState.getAccount())
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(3, 1500))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new TeamCustomerListSubscriber(this));
    }

    public void loadTeamUrls(String teamId) {
        // This is the only request in this presenter without RetryWithDelay, so a single failure
        // goes straight to TeamUrlListSubscriber.
        RetrofitClient.getApi().getTeamLinkList(GlobalState.getAccount(), teamId)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new TeamUrlListSubscriber(this));
    }

    public void loadWhiteBoardPower(String teamId) {
        // The whiteboard and tab subscribers use TeamView's progress methods, while the customer
        // and link ones use the loading methods; by default both pairs reach the same loading
        // calls.
        RetrofitClient.getApi().queryTeamWhiteBoardPowerUsers(teamId)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(3, 1500))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new TeamWhiteBoardPowerSubscriber(this));
    }

    public void loadTabInfo(String teamId) {
        RetrofitClient.getApi().queryTeamTabs(teamId)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(3, 1500))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new TeamTabInfoSubscriber(this));
    }
}
