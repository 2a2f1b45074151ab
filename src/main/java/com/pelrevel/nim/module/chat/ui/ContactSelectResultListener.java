/*
 * Returns a business-card choice to the caller of ChooseBusinessCardFragment. The type, account
 * and content from the dialog go into a Bundle under fixed keys, the Bundle is marked RESULT_OK,
 * and the fragment closes.
 */
package com.pelrevel.nim.module.chat.ui;

import android.app.Activity;
import android.os.Bundle;

import com.pelrevel.nim.dialog.BusinessCardDialog;

/**
 * 选择联系人 监听
 */
class ContactSelectResultListener implements BusinessCardDialog.ContactResultListener {
    final ChooseBusinessCardFragment fragment;

    ContactSelectResultListener(ChooseBusinessCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onContactResult(int type, String account, String content) {
        Bundle mResult = new Bundle();
        mResult.putInt("KEY_RESULT_TYPE", type);
        mResult.putString("KEY_RESULT_ACCOUNT", account);
        mResult.putString("KEY_RESULT_CONTENT", content);
        // The result is set before closeFragment, so it is in place when the fragment leaves.
        fragment.setFragmentResult(Activity.RESULT_OK, mResult);
        fragment.closeFragment();
    }
}
