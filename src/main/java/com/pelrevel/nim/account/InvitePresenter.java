/*
 * Backs the invite screen with three independent requests: applyInvite sends name, phone and user
 * id to sendSmsVerificationCode, verifyInvite checks a registration and loadInviteInfo fetches
 * invitation info. Each runs on the IO scheduler, reports on the main thread and reaches the
 * InviteView through its own subscriber; the apply call ends at the fragment's DESTROY_VIEW event,
 * the other two with the lifecycle host.
 */
package com.pelrevel.nim.account;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.ui.main.view.InviteView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import app.ui.base.BasePresenter;
import app.util.ActivityStack;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class InvitePresenter extends BasePresenter<InviteView> {

    public InvitePresenter(LifecycleProvider lifecycleHost, InviteView view) {
        super(lifecycleHost, view);
    }

    public void applyInvite(String name, String phone, String userId) {
        RetrofitClient.getApi().sendSmsVerificationCode(
                name,
                phone,
                userId
        ).throttleFirst(3L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new InviteApplySubscriber(this,
                        ActivityStack.getInstance().getTopActivity()));
    }

    /**
     * The phone, name and code are also handed to InviteVerifySubscriber so that a success can
     * pass the same values to showShareDialog.
     */
    public void verifyInvite(String phone, String name, String code) {
        RetrofitClient.getApi()
                .checkUserRegistration(phone, name, code)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new InviteVerifySubscriber(this,
                        ActivityStack.getInstance().getTopActivity(), phone, name, code));
    }

    /**
     * The only chain in this class with retryWhen; its RetryWithDelay takes 5 and 500 rather than
     * the 2 and 1500 used by the menu and agreement loads.
     */
    public void loadInviteInfo() {
        RetrofitClient.getApi().checkInvitationCode()
                .throttleFirst(3L, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(5, 500))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new InviteInfoSubscriber(this));
    }
}
