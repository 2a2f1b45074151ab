/*
 * Reads and updates one sub-number for a SubNumView. loadSubNum fetches a record and feeds it to
 * SubNumObserver. updateSubNum calls addSubNumForce and feeds SubNumUpdateObserver, which reports
 * back through showCount. Both run the network call on the io scheduler, deliver on the main
 * thread and end with the host's lifecycle.
 */
package com.pelrevel.nim.presenter;

import com.pelrevel.nim.contact.view.SubNumView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import app.ui.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.TimeUnit;

public class SubNumPresenter extends BasePresenter<SubNumView> {

    public SubNumPresenter(LifecycleProvider host, SubNumView view) {
        super(host, view);
    }

    /**
     * The RetryWithDelay arguments here differ from those in updateSubNum, so the lookup and the
     * update are retried under different settings.
     */
    public void loadSubNum(String subNum) {
        RetrofitClient.getApi().querySubNum(subNum)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(1000, 500))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new SubNumObserver(this));
    }

    /**
     * The update value goes both to the API and to the observer. For example, updateSubNum("a", 3)
     * sends 3 to addSubNumForce and, on success, calls showCount(3).
     */
    public void updateSubNum(String subNum, int update) {
        RetrofitClient.getApi().addSubNumForce(subNum, update)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 500))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new SubNumUpdateObserver(this, app.util.ActivityStack.getInstance().getTopActivity(), update));
    }
}
