/*
 * Loads one member's info and removes a member from a team, both keyed by team id and account.
 * Info results go to TeamMemberInfoObserver and the removal result goes to
 * TeamMemberRemoveObserver. Both observers update the TeamMemberInfoView given at construction.
 */
package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.redpacket.view.TeamMemberInfoView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;

import java.util.concurrent.TimeUnit;

import app.ui.base.BasePresenter;
import framework.lifecycle.core.ActivityLifecycle;

public class TeamMemberPresenter extends BasePresenter<TeamMemberInfoView> {

    public TeamMemberPresenter(ActivityLifecycle activityLifecycle, TeamMemberInfoView teamMemberInfoView) {
        super(activityLifecycle, teamMemberInfoView);
    }


    /**
     * 加载群成员信息
     */
    public void loadTeamMember(String teamId, String account) {
        // Here retryWhen comes before throttleFirst, so the throttle sees only what passes through
        // the retries. The announcement presenters put throttleFirst first.
        RetrofitClient.getService().getTeamMemberInfo(teamId, account)
                .retryWhen(new RetryWithDelay(3, 1 * 1000))
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new TeamMemberInfoObserver(this));
    }

    /**
     * 踢出群成员
     */
    public void removeTeamMember(String teamId, String account) {
        // Removal is sent through updateGroupUser, with the same retry and throttle order.
        RetrofitClient.getService().updateGroupUser(teamId, account)
                .retryWhen(new RetryWithDelay(3, 1 * 1000))
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new TeamMemberRemoveObserver(this));

    }


}
