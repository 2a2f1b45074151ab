package com.pelrevel.nim.presenter2;

import app.ui.base.BasePresenter;

import app.util.ActivityStack;

import com.pelrevel.nim.favourable.view.ActionView;
import com.pelrevel.nim.net.RetrofitClient;

import e.q.a.e_2;

import java.util.concurrent.TimeUnit;

public class BindPresenter extends BasePresenter<ActionView> {

    public BindPresenter(e_2 lifeHost, ActionView view) {
        super(lifeHost, view);
    }

    public void bindBank(String name, String cardNo) {
        // Fills only the first two updateBankCard arguments, while unbindCard fills only the
        // fourth. The throttle window is 3 seconds. The top activity is taken when the request
        // starts, not when it completes.
        RetrofitClient.getApi().updateBankCard(name,cardNo,"","")
                .throttleFirst(3, TimeUnit.SECONDS)
                // 定义操作在哪个环节的线程中执行
                .subscribeOn(g.a.m.b_2.b())
                .observeOn(g.a.a.b.b_2.a())
                // 定义lifecycle
                .compose(lifecycleHost.a(e.q.a.a.c_2.DESTROY_VIEW))
                // 定义订阅者
                .subscribe(new ActivityEmptySubscriber(this, ActivityStack.getInstance().getTopActivity()));
    }
}
