/*
 * Completion callback for the recharge image upload. On success it builds the recharge request
 * from the form fields and the uploaded image's address and hands it to the presenter's
 * submitRecharge. On failure it shows a toast and hides the loading indicator.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

import java.util.Map;

class RechargeSubmitUploadHandler implements UpCompletionHandler {
    final RechargeSubmitFragment fragment;

    RechargeSubmitUploadHandler(RechargeSubmitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        if (info.isOK()) {
            // Keys are plain strings and values mix text with whatever types the fragment's fields
            // return, hence the raw Map.
            Map map = new ArrayMap<>();
            String memo = fragment.et_memo.getText().toString();
            // An empty memo is sent as an empty string, so the appMemo key is present in every
            // request.
            if (TextUtils.isEmpty(memo)) {
                map.put("appMemo", "");
            } else {
                map.put("appMemo", memo);
            }
            // The image address joins the upload config's base address and the returned key with a
            // slash; base address A and key k give A/k.
            map.put("accInImg", fragment.uploadConfig.getAddress() + "/" + key);
            map.put("bankAccount", fragment.mEtAccount.getText().toString());
            map.put("rechargeAmount", fragment.rechargeAmount);
            map.put("bankId", fragment.bankInfo.getId());
            // bankType is added only when non-empty, so the request leaves the key out otherwise.
            if (!TextUtils.isEmpty(fragment.bankInfo.getBankType())) {
                map.put("bankType", fragment.bankInfo.getBankType());
            }
            fragment.presenter.submitRecharge(map);
        } else {
            fragment.showToast("提交失败，请稍后再试");
            fragment.hideLoading();
        }
    }
}
