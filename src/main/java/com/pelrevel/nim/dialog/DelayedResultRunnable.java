/*
 * Deferred task that acts only while the LoadingSubscriber's dialog is still showing. It reports
 * result 1 to the open listener matching redPacketMode (2 for bullfight, 1 for chat) and then
 * dismisses the dialog. Once the dialog is closed it does nothing.
 */
package com.pelrevel.nim.dialog;

class DelayedResultRunnable implements Runnable {
    final LoadingSubscriber host;

    DelayedResultRunnable(LoadingSubscriber subscriber) {
        host = subscriber;
    }

    @Override
    public void run() {
        if (!host.dialog.isShowing())
            return;
        if (host.dialog.redPacketMode == 2) {
            if (host.dialog.bullfightOpenListener != null)
                host.dialog.bullfightOpenListener.onOpenResult(host.dialog.bullfightRed, 1);
        } else if (host.dialog.redPacketMode == 1) {
            if (host.dialog.chatOpenListener != null)
                host.dialog.chatOpenListener.onOpenResult(host.dialog.redGameChat, 1);
        }
        host.dialog.dismiss();
    }
}
