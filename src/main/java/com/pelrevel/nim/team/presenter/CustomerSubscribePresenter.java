/*
 * Presenter that searches customers by id and hands the result to a RedPacketSubscribeView through
 * CustomerSubscriber. The request runs on the io scheduler, reports on the main thread and is
 * bound to the host lifecycle.
 */
package com.pelrevel.nim.team.presenter;

import framework.lifecycle.core.ActivityLifecycle;
import app.ui.base.BasePresenter;
import com.pelrevel.nim.redpacket.view.RedPacketSubscribeView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CustomerSubscribePresenter extends BasePresenter<RedPacketSubscribeView> {

    public CustomerSubscribePresenter(ActivityLifecycle lifecycle, RedPacketSubscribeView view) {
        super(lifecycle, view);
    }

    /**
     * type is not sent to the server; CustomerSubscriber keeps it and passes it back unchanged to
     * showSubscribers with the result.
     */
    public void fetchCustomer(String customId, int type){
        RetrofitClient.getApi().searchCustomers(customId)
                .retryWhen(new RetryWithDelay(1, 1000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new CustomerSubscriber(this, type));
    }
}
