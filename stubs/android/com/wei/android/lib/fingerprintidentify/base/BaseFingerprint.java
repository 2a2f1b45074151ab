// Stand-in for FingerprintIdentify's BaseFingerprint (com.wei.android.lib.fingerprintidentify.base), not served by any registry.
package com.wei.android.lib.fingerprintidentify.base;

public abstract class BaseFingerprint {

    /** Outcome of an identification started by FingerprintIdentify.startIdentify. */
    public interface IdentifyListener {
        void onSucceed();

        void onNotMatch(int availableTimes);

        void onFailed(boolean isDeviceLocked);

        void onStartFailedByDeviceLocked();
    }
}
