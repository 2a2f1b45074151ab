/*
 * Sends a dismiss request for a team to the server and routes the result to TeamDismissObserver,
 * which updates the TeamActionView given at construction.
 */
package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.redpacket.view.TeamActionView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;

import java.util.concurrent.TimeUnit;

import app.ui.base.BasePresenter;
import framework.lifecycle.core.ActivityLifecycle;

public class TeamDismissPresenter extends BasePresenter<TeamActionView> {

    public TeamDismissPresenter(ActivityLifecycle activityLifecycle, TeamActionView teamDismissView) {
        super(activityLifecycle, teamDismissView);
    }

    /**
     * 解散群
     */
    public void dismissTeam(String teamId) {
        // The service call is queryGroupDropout with the team id. It is throttled to the first
        // emission in 2 seconds and retried through RetryWithDelay(2, 1000), smaller arguments
        // than the other presenters here use.
        RetrofitClient.getService().queryGroupDropout(teamId)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 1000))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new TeamDismissObserver(this));

    }


}
