/*
 * Issues the personal record queries: a paged list and a per-item detail. Each runs on its own Rx
 * chain, which executes on the io scheduler, reports on the main thread and is disposed through
 * bindToLifecycle.
 */
package com.pelrevel.nim.redpack.presenter;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.redpacket.view.TeamRedPackRecordListView;

import java.util.concurrent.TimeUnit;

public class PersonalRecordPresenter extends app.ui.base.BasePresenter<TeamRedPackRecordListView> {
    private static final int PAGE_SIZE = 20;

    public PersonalRecordPresenter(com.trello.rxlifecycle2.LifecycleProvider lifecycleHost, TeamRedPackRecordListView view) {
        super(lifecycleHost, view);
    }

    /**
     * type and his are forwarded as given. index goes both to the query and to the callback, which
     * returns it with the detail.
     */
    public void loadPersonalRecordDetail(String corpId, String gameId, String type, String his, int index) {
        RetrofitClient.getInstance().queryGroupSendRedPack(corpId, gameId, type, his, index, 20).retryWhen(new RetryWithDelay(5, 1000)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(lifecycleHost.bindToLifecycle()).subscribe(new PersonalRecordDetailCallback(this, index));
    }

    public void loadPersonalRecordList(int page) {
        // Calls the same queryGroupRedPack endpoint as GroupRecordPresenter.loadGroupRecordList;
        // only the callback and the view type differ.
        RetrofitClient.getInstance().queryGroupRedPack(page).throttleFirst(2, TimeUnit.SECONDS).retryWhen(new RetryWithDelay(2, 1000)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(lifecycleHost.bindToLifecycle()).subscribe(new PersonalRecordListCallback(this));
    }
}
