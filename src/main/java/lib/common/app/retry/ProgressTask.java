/*
 * Carries one progress reading from the download loop to the main thread, where run passes the
 * percent and the total byte count to the observer's onProgress.
 */
package lib.common.app.retry;

/**
 * Reports download progress to its observer.
 */
final class ProgressTask implements Runnable {

    private final FileDownloadObserver<?> observer;
    private final int progress;
    private final long total;

    ProgressTask(FileDownloadObserver<?> observer, int progress, long total) {
        this.observer = observer;
        this.progress = progress;
        this.total = total;
    }

    @Override
    public void run() {
        observer.onProgress(progress, total);
    }
}
