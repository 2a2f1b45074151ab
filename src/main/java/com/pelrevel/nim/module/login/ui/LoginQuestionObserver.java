/*
 * Uses a permission result to set the fragment's device id, then shows loading and submits the
 * stored answer.
 */
package com.pelrevel.nim.module.login.ui;

import app.util.AppInfoUtil;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class LoginQuestionObserver implements Observer<Boolean> {
    final LoginQuestionFragment fragment;
    final String answer;

    LoginQuestionObserver(LoginQuestionFragment fragment,String answer) {
        this.fragment=fragment;
        this.answer=answer;
    }
    /**
     * An error only clears the device id; the answer is not submitted, and onComplete does
     * nothing.
     */
    @Override
    public void onError(Throwable e) {
        fragment.mDeviceId = "";
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    /**
     * Runs once per emitted value, so every emitted value submits the answer again.
     */
    @Override
    public void onNext(Boolean permission) {
        if (permission) {
            fragment.mDeviceId = AppInfoUtil.getDeviceId(fragment.mContext);
        } else {
            fragment.mDeviceId = "";
        }
        fragment.showLoading();
        fragment.submitAnswer(answer);
    }
}
