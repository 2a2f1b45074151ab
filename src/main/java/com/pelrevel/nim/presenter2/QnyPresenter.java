/*
 * Runs two requests for the EmptyDataView: one uploads seven text fields through insertComplaint
 * and one fetches a QNYInfo. Both are throttled for 2 seconds, run on the io scheduler, deliver on
 * the main thread and end with the host lifecycle. Loading is shown by QnyEmptySubscriber.initView
 * for the upload, but by the presenter itself for the fetch.
 */
package com.pelrevel.nim.presenter2;

import app.ui.base.BasePresenter;

import com.pelrevel.nim.favourable.view.EmptyDataView;
import com.pelrevel.nim.net.RetrofitClient;

import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.TimeUnit;

public class QnyPresenter extends BasePresenter<EmptyDataView> {

    public QnyPresenter(LifecycleProvider lifeHost, EmptyDataView view) {
        super(lifeHost, view);
    }

    public void uploadQny(String accountName , String bankName, String cardNo,String mobile,
                          String idCard,String provinceAndCity,String branchBank) {
        // The seven strings go to insertComplaint in the order received, with no checks for empty
        // or null values.
        RetrofitClient.getApi().insertComplaint(accountName,bankName,cardNo,
                mobile,idCard,provinceAndCity,branchBank)
                .throttleFirst(2, TimeUnit.SECONDS)
                // 定义操作在哪个环节的线程中执行
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                // 定义lifecycle
                .compose(lifecycleHost.bindToLifecycle())
                // 定义订阅者
                .subscribe(new QnyEmptySubscriber(this));
    }

    public void requestQnyToken() {
        // Shows loading on the calling thread before the request is built.
        view.showLoading();
        RetrofitClient.getApi().getQnyInfo()
                .throttleFirst(2, TimeUnit.SECONDS)
                // 定义操作在哪个环节的线程中执行
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                // 定义lifecycle
                .compose(lifecycleHost.bindToLifecycle())
                // 定义订阅者
                .subscribe(new QnyInfoSubscriber(this));
    }

}
