/*
 * Sends the three given strings to sendSmsVerificationCode and reports success to a SplashView
 * through InviteSubscriber.
 */
package com.pelrevel.nim.account;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.ui.main.view.SplashView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import app.ui.base.BasePresenter;
import app.util.ActivityStack;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class CodePresenter extends BasePresenter<SplashView> {

    public CodePresenter(LifecycleProvider lifecycleHost, SplashView view) {
        super(lifecycleHost, view);
    }

    /**
     * throttleFirst uses a 3-second window here and there is no retryWhen.
     * bindUntilEvent(FragmentEvent.DESTROY_VIEW) ends the stream when the host fragment's view is
     * destroyed, so the subscriber receives nothing after that; the host must emit FragmentEvent
     * values for this to fire.
     */
    public void submitCode(String code, String input1, String input2) {
        RetrofitClient.getApi().sendSmsVerificationCode(
                code,
                input1,
                input2
        ).throttleFirst(3L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new InviteSubscriber(this,
                        ActivityStack.getInstance().getTopActivity()));
    }
}
