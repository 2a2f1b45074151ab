/*
 * Runnable that closes the shared loading dialog; ToastUtils posts it with a delay.
 */
package app.util;

final class DismissLoadingTask implements Runnable {
    @Override
    public void run() {
        LoadingDialogUtil.dismissLoading();
    }
}
