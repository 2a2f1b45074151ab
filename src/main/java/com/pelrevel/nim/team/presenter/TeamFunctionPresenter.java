/*
 * Loads a team's function settings for a TeamFunctionStateView in three ways. These are the
 * customer function list for the account from GlobalState.getAccount(), the team function state,
 * and the link function list for that same account. Each request has its own observer, and unlike
 * the other presenters here none of them is throttled.
 */
package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.core.GlobalState;
import com.pelrevel.nim.redpacket.view.TeamFunctionStateView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;

import app.ui.base.BasePresenter;
import framework.lifecycle.core.ActivityLifecycle;

public class TeamFunctionPresenter extends BasePresenter<TeamFunctionStateView> {
    public TeamFunctionPresenter(ActivityLifecycle activityLifecycle, TeamFunctionStateView teamFunctionStateView) {
        super(activityLifecycle, teamFunctionStateView);
    }

    public void loadStateEnableList(String teamId) {
        // The account goes first and the team id second, the reverse of the getTeamLinkFunction
        // call below. Retries use RetryWithDelay(10, 1 * 1000).
        RetrofitClient.getService().getTeamCustomerFunction(GlobalState.getAccount(), teamId)
                .retryWhen(new RetryWithDelay(10, 1 * 1000))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new StateEnableListObserver(this));
    }

    /**
     * 加载群功能状态
     */
    public void loadTeamFunctionState(String teamId) {
        // The result goes to TeamFunctionStateObserver, with retries through RetryWithDelay(2, 1 *
        // 1000).
        RetrofitClient.getService().queryTeamFunctionState(teamId)
                .retryWhen(new RetryWithDelay(2, 1 * 1000))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new TeamFunctionStateObserver(this));
    }

    public void loadMemberStateEnable(String teamId) {
        // Results go to StateEnableRefreshObserver, which shows them through showEnableStates.
        RetrofitClient.getService().getTeamLinkFunction(teamId, GlobalState.getAccount())
                .retryWhen(new RetryWithDelay(10, 1 * 1000))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new StateEnableRefreshObserver(this));
    }


}
