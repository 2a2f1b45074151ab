/*
 * Sends an update for one team info field to the server and reports the outcome to a
 * TeamSettingsView through ModifyObserver.
 */
package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.redpacket.view.TeamSettingsView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;

import java.util.concurrent.TimeUnit;

import app.ui.base.BasePresenter;
import framework.lifecycle.core.ActivityLifecycle;

public class ModifyPresenter extends BasePresenter<TeamSettingsView> {


    public ModifyPresenter(ActivityLifecycle activityLifecycle, TeamSettingsView modifyDialog) {
        super(activityLifecycle, modifyDialog);
    }

    /**
     *更新群信息
     */
    public void updateTeamInfo(String teamId, String type, String value) {
        // Arguments go to updateTeamInfo in the order teamId, value, type, which differs from this
        // method's parameter order. retryWhen uses RetryWithDelay(3, 1 * 1000), and throttleFirst
        // keeps only the first emission in 2 seconds.
        RetrofitClient.getService().updateTeamInfo(teamId, value, type)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(3, 1 * 1000))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new ModifyObserver(this));
    }

}
