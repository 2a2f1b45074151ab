package lib.common.app.retry;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

/**
 * Receives a downloaded file: saveFile writes the response body to disk (reporting progress on
 * the main thread), and the saved file or the failure then arrives here.
 */
public abstract class FileDownloadObserver<T> implements Observer<T> {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public abstract void onDownLoadSuccess(T t);

    public abstract void onDownLoadFail(Throwable throwable);

    /**
     * @param progress    percent done
     * @param totalLength the size of the download in bytes
     */
    public abstract void onProgress(int progress, long totalLength);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onDownLoadSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onDownLoadFail(e);
    }

    @Override
    public void onComplete() {
    }

    /**
     * Writes the body to destFileDir/destFileName and returns that file.
     */
    public File saveFile(ResponseBody responseBody, String destFileDir, String destFileName) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, destFileName);
        long total = responseBody.contentLength();
        long written = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = responseBody.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                written += n;
                if (total > 0) {
                    handler.post(new ProgressTask(this, (int) (written * 100 / total), total));
                }
            }
            out.flush();
        } finally {
            responseBody.close();
        }
        return file;
    }
}
