/*
 * Starts the two network queries behind the group record screen and routes each result to a new
 * callback that holds this presenter. Each call builds its own Rx chain: the request runs on the
 * io scheduler, the callbacks run on the Android main thread, and bindToLifecycle disposes the
 * chain when the lifecycle host ends it.
 */
package com.pelrevel.nim.redpack.presenter;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.redpacket.view.TeamRedPackRecordView;

import java.util.concurrent.TimeUnit;

public class GroupRecordPresenter extends app.ui.base.BasePresenter<TeamRedPackRecordView> {
    private static final int PAGE_SIZE = 20;

    public GroupRecordPresenter(com.trello.rxlifecycle2.LifecycleProvider lifecycleHost, TeamRedPackRecordView view) {
        super(lifecycleHost, view);
    }

    /**
     * index is sent as a query argument and also kept in the callback, which returns it with the
     * detail.
     */
    public void loadGroupRecordDetail(String corpId, String gameId, String accountId, String hisid, int index) {
        RetrofitClient.getInstance().queryGroupReceiveRedPack(corpId, gameId, accountId, hisid, index, 20).retryWhen(new RetryWithDelay(5, 1000)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(lifecycleHost.bindToLifecycle()).subscribe(new GroupRecordDetailCallback(this, index));
    }

    /**
     * throttleFirst acts only inside this one chain, so separate calls are not throttled against
     * each other.
     */
    public void loadGroupRecordList(int page) {
        RetrofitClient.getInstance().queryGroupRedPack(page).throttleFirst(2, TimeUnit.SECONDS).retryWhen(new RetryWithDelay(2, 1000)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(lifecycleHost.bindToLifecycle()).subscribe(new GroupRecordListCallback(this));
    }
}
