/*
 * Requests the detail for one gameId and hands the response to a new MineClearanceCallback on the
 * main thread, with the subscription tied to the lifecycle host.
 */
package com.pelrevel.nim.redpack.presenter;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.redpacket.view.TeamMineClearanceView;

import java.util.concurrent.TimeUnit;

public class MineClearancePresenter extends app.ui.base.BasePresenter<TeamMineClearanceView> {
    public MineClearancePresenter(com.trello.rxlifecycle2.LifecycleProvider lifecycleHost, TeamMineClearanceView view) {
        super(lifecycleHost, view);
    }

    /**
     * No retryWhen is applied here, so a failed request goes straight to the callback's error
     * handlers.
     */
    public void loadMineClearanceDetail(String gameId) {
        RetrofitClient.getInstance().queryGroupGameRedPackInfo(gameId).throttleFirst(2, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(lifecycleHost.bindToLifecycle()).subscribe(new MineClearanceCallback(this));
    }
}
