/*
 * Result subscriber for the order-confirmation request that drives ConfirmOrderFragment's loading
 * state: the spinner is shown in initView and hidden in each of the four completion methods, and
 * failures show their message as a toast.
 */
package com.pelrevel.nim.module.mine.ui.mall;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class ConfirmOrderCallback extends BaseResultSubscriber<EmptyData> {
    final ConfirmOrderFragment fragment;

    ConfirmOrderCallback(ConfirmOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void initView() {
        fragment.showLoading();
    }

    @Override
    public void onSuccess(EmptyData emptyData) {
        fragment.hideLoading();
        // A successful order opens the order list for the same mallId.
        fragment.start(MineOrderFragment.newInstance(fragment.mallId));
    }

    @Override
    public void onFailure(String code, String msg) {
        fragment.hideLoading();
        fragment.showToast(msg);
    }

    @Override
    public void onErrorMessage(String msg) {
        fragment.hideLoading();
        fragment.showToast(msg);
    }

    @Override
    public void onFinished() {
        fragment.hideLoading();
    }
}
