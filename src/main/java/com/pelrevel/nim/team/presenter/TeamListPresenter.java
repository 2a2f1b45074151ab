package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.core.GlobalState;
import com.pelrevel.nim.net.RetrofitClient;
import app.ui.base.c_2;
import e.q.a.e_2;

import java.util.concurrent.TimeUnit;

public class TeamListPresenter extends c_2<TeamView> {

    public TeamListPresenter(e_2 lifecycle, TeamView view) {
        super(lifecycle, view);
    }

    /**
     * throttleFirst passes the first emission and drops any others within the next 2 seconds.
     * Every request in this presenter uses the same chain, so change them together.
     */
    public void loadUrlList(String teamId) {
        // Sends the current account along with the team id. The whiteboard and tab requests send
        // only the team id.
        RetrofitClient.getApi().getTeamUrlList(teamId, GlobalState.getAccount())
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribeOn(g.a.m.b_2.b())
                .observeOn(g.a.a.b.b_2.a())
                .compose(a.g())
                .subscribe(new TeamUrlListObserver(this));
    }

    public void loadWhiteBoardPower(String teamId) {
        RetrofitClient.getApi().getTeamWhiteBoardPower(teamId)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribeOn(g.a.m.b_2.b())
                .observeOn(g.a.a.b.b_2.a())
                .compose(a.g())
                .subscribe(new TeamWhiteBoardPowerObserver(this));
    }


    public void loadCustomerList(String teamId) {
        RetrofitClient.getApi().getTeamCustomerList(teamId, GlobalState.getAccount())
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribeOn(g.a.m.b_2.b())
                .observeOn(g.a.a.b.b_2.a())
                .compose(a.g())
                .subscribe(new TeamCustomerListObserver(this));
    }

    public void loadTabAvailable(String teamId) {
        RetrofitClient.getApi().getTeamTabAvailable(teamId)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribeOn(g.a.m.b_2.b())
                .observeOn(g.a.a.b.b_2.a())
                .compose(a.g())
                .subscribe(new TeamTabAvailableObserver(this));
    }

    public void submitTeamAction(String teamId,String action) {
        // The API takes the action before the team id, the reverse of this method's parameter
        // order.
        RetrofitClient.getApi().submitTeamAction(action, teamId)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribeOn(g.a.m.b_2.b())
                .observeOn(g.a.a.b.b_2.a())
                .compose(a.g())
                .subscribe(new EmptyDataObserver(this));
    }
}
