/*
 * Runs after LoadingSubscriber finishes, once the one-second minimum spin has passed. If the
 * dialog is still showing, it clears requesting so openRedPacket accepts new calls, then stops the
 * rotation.
 */
package com.pelrevel.nim.dialog;

class StopRotateRunnable implements Runnable {
    final LoadingSubscriber subscriber;

    /**
     * Creates the runnable.
     *
     * @param subscriber the subscriber.
     */
    StopRotateRunnable(LoadingSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void run() {
        if (!subscriber.dialog.isShowing()) {
            return;
        }
        subscriber.dialog.requesting = false;
        subscriber.dialog.rotateAnimation.cancel();
    }
}
