// Stand-in for FingerprintIdentify (com.wei.android.lib.fingerprintidentify), not served by any registry.
package com.wei.android.lib.fingerprintidentify;

import android.content.Context;

import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

/**
 * Fingerprint identification on a device without a fingerprint reader: no hardware and nothing
 * enrolled, so fingerprint is never enabled and, as in the library when it is not enabled,
 * startIdentify starts nothing and calls no listener.
 */
public class FingerprintIdentify {

    public FingerprintIdentify(Context context) {
    }

    public void setSupportAndroidL(boolean supportAndroidL) {
    }

    public void init() {
    }

    public boolean isHardwareEnable() {
        return false;
    }

    public boolean isRegisteredFingerprint() {
        return false;
    }

    public boolean isFingerprintEnable() {
        return isHardwareEnable() && isRegisteredFingerprint();
    }

    public void startIdentify(int maxAvailableTimes, BaseFingerprint.IdentifyListener listener) {
    }

    public void cancelIdentify() {
    }

    public void resumeIdentify() {
    }
}
