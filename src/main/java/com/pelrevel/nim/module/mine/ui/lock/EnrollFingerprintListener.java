/*
 * Launches the system security settings screen through the fragment with startActivity, not
 * startActivityForResult, so nothing is reported back to the fragment when the user returns.
 */
package com.pelrevel.nim.module.mine.ui.lock;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * "去录入": opens the system's security settings, where fingerprints are enrolled.
 */
class EnrollFingerprintListener implements View.OnClickListener {
    final LockManageFragment fragment;

    EnrollFingerprintListener(LockManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
    }
}
