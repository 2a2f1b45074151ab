package com.pelrevel.nim.presenter2;

import app.ui.base.BasePresenter;

import app.util.ActivityStack;

import com.pelrevel.nim.favourable.view.MessageView;
import com.pelrevel.nim.net.RetrofitClient;

import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.TimeUnit;

public class UnbindPresenter extends BasePresenter<MessageView> {

    public UnbindPresenter(LifecycleProvider lifeHost, MessageView view) {
        super(lifeHost, view);
    }

    public void updateAvatar(String avatarUrl) {
        // Sends the avatar address as the fourth updateUserInfo argument and leaves the first three
        // empty, the reverse of updateNames. The throttle window is 3 seconds, and the address
        // comes back through showMessage.
        RetrofitClient.getApi().updateUserInfo("","","",avatarUrl)
                .throttleFirst(3, TimeUnit.SECONDS)
                // 定义操作在哪个环节的线程中执行
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                // 定义lifecycle
                .compose(lifecycleHost.bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW))
                // 定义订阅者
                .subscribe(new ActivityStringSubscriber(this, ActivityStack.getInstance().getTopActivity(), avatarUrl));
    }
}
