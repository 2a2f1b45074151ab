/*
 * Runs after a password is entered in the dialog. It closes the dialog, stores the password on the
 * fragment and disables the withdraw button. It then either submits at once without an image or
 * first calls the presenter's loadQny when an image path is set.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.text.TextUtils;

import com.pelrevel.nim.dialog.PasswordDialog;

class WithdrawalPasswordCallback implements PasswordDialog.OnPasswordInputListener {
    final WithdrawalFragment fragment;
    final PasswordDialog dialog;

    WithdrawalPasswordCallback(WithdrawalFragment fragment, PasswordDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onPasswordEntered(String password) {
        dialog.close();
        fragment.password = password;
        // The button stays disabled after this point, so a second tap cannot start another
        // submission from it.
        fragment.btn_withdrawal.setEnabled(false);
        // A null or empty image path means no image to upload, so submitWithdrawal receives null
        // as the image address.
        if (TextUtils.isEmpty(fragment.imagePath)) {
            fragment.submitWithdrawal(null);
        } else {
            fragment.presenter.loadQny();
        }
    }
}
