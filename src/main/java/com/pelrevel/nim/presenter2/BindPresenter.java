package com.pelrevel.nim.presenter2;

import app.ui.base.BasePresenter;

import app.util.ActivityStack;

import com.pelrevel.nim.favourable.view.ActionView;
import com.pelrevel.nim.net.RetrofitClient;

import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.TimeUnit;

public class BindPresenter extends BasePresenter<ActionView> {

    public BindPresenter(LifecycleProvider lifeHost, ActionView view) {
        super(lifeHost, view);
    }

    public void updateNames(String userName, String realName) {
        // Fills only the first two updateUserInfo arguments, while updateAvatar fills only the
        // fourth. The throttle window is 3 seconds. The top activity is taken when the request
        // starts, not when it completes.
        RetrofitClient.getApi().updateUserInfo(userName,realName,"","")
                .throttleFirst(3, TimeUnit.SECONDS)
                // 定义操作在哪个环节的线程中执行
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                // 定义lifecycle
                .compose(lifecycleHost.bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW))
                // 定义订阅者
                .subscribe(new ActivityEmptySubscriber(this, ActivityStack.getInstance().getTopActivity()));
    }
}
