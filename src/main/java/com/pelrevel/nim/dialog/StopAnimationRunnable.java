package com.pelrevel.nim.dialog;

/**
 * Posted by LoadingCallback.onFinished. If the dialog is still showing, it clears loading so
 * requestOpen works again, and it cancels the spin.
 */
class StopAnimationRunnable implements Runnable {

        final LoadingCallback callback;

        StopAnimationRunnable(LoadingCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            if (!callback.dialog.isShowing()) {
                return;
            }
            callback.dialog.loading = false;
            callback.dialog.rotateAnimation.cancel();
        }
}
