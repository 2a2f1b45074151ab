/*
 * Subscriber for a customer selection request that returns no data. It shows loading from
 * initView. On success it returns RESULT_OK with OPTION_TYPE set to 1 and closes the screen. On
 * failure or an error message it shows the message as a toast and stays on the screen. hideLoading
 * appears in every outcome, including onFinished, so loading is cleared on each completion path.
 */
package com.pelrevel.nim.module.chat.ui;

import android.app.Activity;
import android.os.Bundle;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class CustomerSelectCallback extends BaseResultSubscriber<EmptyData> {
    final CustomerSelectFragment fragment;

    CustomerSelectCallback(final CustomerSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void initView() {
        fragment.showLoading();
    }

    @Override
    public void onSuccess(EmptyData emptyData) {
        fragment.hideLoading();
        Bundle arg = new Bundle();
        // The key OPTION_TYPE with value 1 is what the caller receives in the result bundle on
        // success.
        arg.putInt("OPTION_TYPE", 1);
        // The result is stored before finish() closes the screen.
        fragment.setResult(Activity.RESULT_OK, arg);
        fragment.finish();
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
        // This repeats the hideLoading already done by the success and failure handlers.
        fragment.hideLoading();
    }
}
