package com.pelrevel.nim.redpack.presenter;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.redpacket.view.TeamRedPackRecordListView;

import java.util.concurrent.TimeUnit;

public class PersonalRecordPresenter extends e.o.a.b.c_2<TeamRedPackRecordListView> {
    private static final int PAGE_SIZE = 20;

    public PersonalRecordPresenter(e.q.a.e_2 lifecycleHost, TeamRedPackRecordListView view) {
        super(lifecycleHost, view);
    }

    public void loadPersonalRecordDetail(String corpId, String gameId, String type, String his, int index) {
        // The last request argument is 20, the same value as PAGE_SIZE. index also goes to the
        // callback so the reply comes back with the index it was requested for.
        RetrofitClient.getInstance().getPersonalRecordDetail(corpId, gameId, type, his, index, 20).retryWhen(new RetryWithDelay(5, 1000)).subscribeOn(g.a.m.b_2.b()).observeOn(g.a.a.b.b_2.a()).compose(a.g()).subscribe(new PersonalRecordDetailCallback(this, index));
    }

    public void loadPersonalRecordList(int page) {
        // throttleFirst drops further results within 2 seconds of the first, and retryWhen
        // resubscribes through RetryWithDelay(2, 1000).
        RetrofitClient.getInstance().getRecordList(page).throttleFirst(2, TimeUnit.SECONDS).retryWhen(new RetryWithDelay(2, 1000)).subscribeOn(g.a.m.b_2.b()).observeOn(g.a.a.b.b_2.a()).compose(a.g()).subscribe(new PersonalRecordListCallback(this));
    }
}
