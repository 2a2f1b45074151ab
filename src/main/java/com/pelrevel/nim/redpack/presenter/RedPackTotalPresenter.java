/*
 * Requests totals for one account between startTime and endTime and delivers them to a new
 * RedPackTotalCallback on the main thread, bound to the lifecycle host.
 */
package com.pelrevel.nim.redpack.presenter;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.redpacket.view.TeamRedPackTotalView;

public class RedPackTotalPresenter extends app.ui.base.BasePresenter<TeamRedPackTotalView> {
    public RedPackTotalPresenter(com.trello.rxlifecycle2.LifecycleProvider lifecycleHost, TeamRedPackTotalView view) {
        super(lifecycleHost, view);
    }

    /**
     * The time strings are passed through without parsing or checks.
     */
    public void loadRedPackTotal(String accountId, String startTime, String endTime) {
        RetrofitClient.getInstance().countGroupGameMoney(accountId, startTime, endTime).retryWhen(new RetryWithDelay(5, 1000)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(lifecycleHost.bindToLifecycle()).subscribe(new RedPackTotalCallback(this));
    }
}
