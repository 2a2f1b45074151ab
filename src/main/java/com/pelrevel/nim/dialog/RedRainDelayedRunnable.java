package com.pelrevel.nim.dialog;

/**
 * If the dialog was closed before this runs, nothing is reported.
 */
class RedRainDelayedRunnable implements Runnable {

    final LoadingCallback host;

    RedRainDelayedRunnable(LoadingCallback loadingCallback) {
        this.host = loadingCallback;
    }

    @Override
    public void run() {
        if (!host.owner.isShowing()) {
            return;
        }
        if (host.owner.listener != null) {

            // Flag 1 is reported before the dialog is dismissed.
            host.owner.listener.onOpenResult(host.owner.message, 1);
        }
        host.owner.dismiss();
    }
}
