/*
 * Sends a password update through updateUserPassword and, on success, asks the RefreshView to
 * refresh through ResetSubscriber.
 */
package com.pelrevel.nim.account;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.ui.main.view.RefreshView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import app.ui.base.BasePresenter;
import app.util.ActivityStack;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ResetPresenter extends BasePresenter<RefreshView> {

    public ResetPresenter(LifecycleProvider lifecycleHost, RefreshView view) {
        super(lifecycleHost, view);
    }

    /**
     * Runs on the IO scheduler with a 3-second throttleFirst window and no retry; the stream ends
     * when the host fragment's view is destroyed, and the subscriber takes the activity on top of
     * ActivityStack at call time.
     */
    public void resetPassword(String input, String accid, String code) {
        RetrofitClient.getApi().updateUserPassword(
                input,
                input,
                accid,
                code,
                code
        ).throttleFirst(3L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResetSubscriber(this,
                        ActivityStack.getInstance().getTopActivity()));
    }
}
