/*
 * Sends a phone login request with the platform string Android and hands the response to
 * LoginSubscriber, together with the activity on top of ActivityStack.
 */
package com.pelrevel.nim.presenter2;

import app.ui.base.BasePresenter;
import app.util.ActivityStack;
import com.pelrevel.nim.favourable.view.LoginView;
import com.pelrevel.nim.net.RetrofitClient;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.TimeUnit;

public class LoginPresenter extends BasePresenter<LoginView> {

    public LoginPresenter(LifecycleProvider mActivity, LoginView mView) {
        super(mActivity, mView);
    }

    /**
     * 登录
     */
    public void login(String account, String pwd, String verifyCode, String regId) {
        // Login has no retryWhen, so one failed attempt goes straight to the subscriber.
        // throttleFirst uses a three-second window here. The stream is disposed when the
        // fragment's view is destroyed, rather than through the general lifecycle binding.
        RetrofitClient.getInstance()
                .loginByPhone(account, pwd, "Android", verifyCode, regId)
                .throttleFirst(3L, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new LoginSubscriber(this, ActivityStack.getInstance().getTopActivity()));
    }
}
