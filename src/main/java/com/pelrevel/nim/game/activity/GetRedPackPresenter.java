/*
 * Requests the reward information for one red packet by id and hands it to a GetRedPackCallback.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.view.game.GetRedPackView;

import java.util.concurrent.TimeUnit;

import app.ui.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

public class GetRedPackPresenter extends BasePresenter<GetRedPackView> {

    public GetRedPackPresenter(LifecycleProvider lifecycleHost, GetRedPackView vv) {
        super(lifecycleHost, vv);
    }

    public void loadRedPackReward(int id){

        // No retryWhen is applied here, so a failed query reaches the callback without being
        // repeated. Results are observed on the main thread and disposed with lifecycleHost.
        RetrofitClient.getApi().queryGameRedPackInfo(id)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new GetRedPackCallback(this));

    }

}
