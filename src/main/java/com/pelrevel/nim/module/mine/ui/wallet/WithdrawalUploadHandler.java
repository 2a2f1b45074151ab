/*
 * Completion callback for the withdrawal image upload. On success it submits the withdrawal with
 * the uploaded image's address; on failure it shows a toast and hides the loading indicator.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

class WithdrawalUploadHandler implements UpCompletionHandler {
    final WithdrawalFragment fragment;

    WithdrawalUploadHandler(WithdrawalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        if (info.isOK()) {
            // The address joins the upload config's base address and the returned key with a
            // slash; base A and key k give A/k.
            fragment.submitWithdrawal(fragment.uploadConfig.getAddress() + "/" + key);
        } else {
            fragment.showToast("提现失败，请稍后再试");
            fragment.hideLoading();
        }
    }
}
