/*
 * Drives the loading state and the outcome of a CustomerSelectFragment request whose response
 * carries no data. Loading is shown in initView and hidden on every other path. Success closes the
 * fragment with a result, while failure and error messages are shown as toasts.
 */
package com.pelrevel.nim.module.chat.ui;

import android.os.Bundle;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class CustomerSelectCallback2 extends BaseResultSubscriber<EmptyData> {
    final CustomerSelectFragment fragment;

    CustomerSelectCallback2(CustomerSelectFragment customerSelectFragment) {
        this.fragment = customerSelectFragment;
    }

    @Override
    public void initView() {
        this.fragment.showLoading();
    }

    @Override
    public void onSuccess(EmptyData EmptyData) {
        this.fragment.hideLoading();
        Bundle bundle = new Bundle();
        // The caller receives result code -1 with OPTION_TYPE set to 1 in the bundle.
        bundle.putInt("OPTION_TYPE", 1);
        this.fragment.setFragmentResult(-1, bundle);
        this.fragment.finish();
    }

    @Override
    public void onFailure(String code, String message) {
        this.fragment.showToast(message);
        this.fragment.hideLoading();
    }

    @Override
    public void onErrorMessage(String message) {
        this.fragment.showToast(message);
        this.fragment.hideLoading();
    }

    @Override
    public void onFinished() {
        this.fragment.hideLoading();
    }
}
