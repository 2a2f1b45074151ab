/*
 * Login dialog callback for VerifyPatternFragment. Submitting requests the phone-state permission
 * and hands the outcome to PhonePermissionObserver, which then logs in. Cancelling starts
 * fingerprint verification only when the fragment's state is 1.
 */
package com.pelrevel.nim.module.mine.ui.lock;

import android.Manifest;
import android.support.v4.app.FragmentActivity;

import com.pelrevel.nim.dialog.LoginDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

class PhoneStatePermissionCallback implements LoginDialog.InputCallback {

    final VerifyPatternFragment fragment;

    PhoneStatePermissionCallback(VerifyPatternFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubmit(String phone) {
        // RxPermissions takes a FragmentActivity, hence the cast of the fragment's activity.
        new RxPermissions((FragmentActivity) fragment.activity)
                .request(Manifest.permission.READ_PHONE_STATE)
                .subscribe(new PhonePermissionObserver(this, phone));
    }

    @Override
    public void onCancel() {
        // State 1 is the value GestureLockListener sets when the pattern is reset.
        if (fragment.state == 1) {
            fragment.startVerifyFingerprint();
        }
    }

}
