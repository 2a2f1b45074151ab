/*
 * Runs later to finish the host's dialog: if the dialog is still showing, it reports its message
 * with result code 1 to the listener, then dismisses it.
 */
package com.pelrevel.nim.dialog;

class RedRainDelayedRunnable implements Runnable {

    final LoadingCallback host;

    RedRainDelayedRunnable(LoadingCallback loadingCallback) {
        this.host = loadingCallback;
    }

    @Override
    public void run() {
        // A dialog that is already closed gets neither the report nor another dismiss.
        if (!host.dialog.isShowing()) {
            return;
        }
        if (host.dialog.listener != null) {

            host.dialog.listener.onOpenResult(host.dialog.message, 1);
        }
        host.dialog.dismiss();
    }
}
