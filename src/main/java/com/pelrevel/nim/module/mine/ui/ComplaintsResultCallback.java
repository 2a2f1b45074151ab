/*
 * Subscriber for the complaint request. Success goes to the fragment's onSubmitted, which ends
 * loading and shows the confirmation notice. An error message and a failure code both end loading
 * and show the message as a toast, so the form stays open for another try.
 */
package com.pelrevel.nim.module.mine.ui;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseResultSubscriber;

/**
 * The server's answer to a complaint: success is confirmed with a notice that closes the screen.
 */
class ComplaintsResultCallback extends BaseResultSubscriber<EmptyData> {
    final ComplaintsFragment fragment;

    ComplaintsResultCallback(ComplaintsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(EmptyData data) {
        fragment.onSubmitted();
    }

    @Override
    public void onErrorMessage(String message) {
        fragment.hideLoading();
        fragment.showToast(message);
    }

    @Override
    public void onFailure(String code, String message) {
        // Loading must be ended on each failure path here, because only onSubmitted ends it on
        // success.
        fragment.hideLoading();
        fragment.showToast(message);
    }

    @Override
    public void initView() {
    }

    @Override
    public void onFinished() {
    }
}
