/*
 * Runs each download on the IntentService worker thread. onHandleIntent derives the target file
 * from the url and streams the response body through OkHttp into it. It then reports done, or
 * deletes the partial file and reports an error. Builder is the entry point: build and start put
 * the url and broadcast flag into an Intent and start the service. report is shared by the copy
 * loop and the end states, and drops repeated progress values by comparing with lastProgress.
 * getInstallIntent turns a finished file into an ACTION_VIEW intent with the APK MIME type.
 */
package com.pelrevel.nim.api.update;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.LocalBroadcastManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the update package into external storage under getFileName(url) and, when asked,
 * reports through a local broadcast "me.shenfan.UPDATE_APP" with "status" (0 downloading, 1 done,
 * -1 error) and "progress" (percent).
 */
public class UpdateService extends IntentService {

    private static final String ACTION_UPDATE = "me.shenfan.UPDATE_APP";

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_SEND_BROADCAST = "sendBroadcast";

    /**
     * Set from the intent at the start of each onHandleIntent and read by report.
     */
    private boolean sendBroadcast;
    /**
     * Starts at -1, so the first progress value, even 0, is sent.
     */
    private int lastProgress = -1;

    public UpdateService() {
        super("UpdateService");
    }

    public static String getFileName(String url) {
        String name = url == null ? "" : url;
        // The query is cut first so that a slash inside it cannot pick the wrong segment;
        // "x/a.apk?p=/b" would otherwise give "b".
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        name = name.substring(name.lastIndexOf('/') + 1);
        return name.length() == 0 ? "update.apk" : name;
    }

    public static Intent getInstallIntent(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent carries no url, so nothing is downloaded or reported.
        if (intent == null) {
            return;
        }
        String url = intent.getStringExtra(EXTRA_URL);
        sendBroadcast = intent.getBooleanExtra(EXTRA_SEND_BROADCAST, false);
        // The file sits directly in the external storage root, so a later download with the same
        // name overwrites the earlier file.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), getFileName(url));
        try {
            download(url, file);
            // Reached only if download returned without throwing.
            report(1, 100);
        } catch (Exception e) {
            file.delete();
            report(-1, 0);
        }
    }

    /**
     * Runs synchronously with execute() on the worker thread; try-with-resources closes the
     * response and both streams even when a read or write throws.
     */
    private void download(String url, File file) throws IOException {
        Request request = new Request.Builder().url(url).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body becomes an IOException, so onHandleIntent treats
            // it like any other failure.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            // OkHttp gives -1 when the length is unknown; the loop then writes the file without
            // sending progress reports.
            long total = body.contentLength();
            long done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (total > 0) {
                        // Long math keeps done * 100 from overflowing an int on files over about
                        // 21 MB; for example, 3,000,000 of 12,000,000 bytes gives 25.
                        report(0, (int) (done * 100 / total));
                    }
                }
            }
        }
    }

    private void report(int status, int progress) {
        // Nothing is sent unless the request asked for broadcasts. Progress equal to the last sent
        // percent is dropped, so each percent value goes out at most once, while statuses 1 and -1
        // are always sent.
        if (!sendBroadcast || (status == 0 && progress == lastProgress)) {
            return;
        }
        // Also updated for end states, so after a finished download lastProgress holds 100.
        lastProgress = progress;
        Intent intent = new Intent(ACTION_UPDATE);
        intent.putExtra("status", status);
        intent.putExtra("progress", progress);
        // Local broadcast, so only receivers registered with LocalBroadcastManager in this process
        // get it.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Collects the url and flags; no download starts until build or start is called.
     */
    public static class Builder {

        private final String url;
        private boolean sendBroadcast;
        private boolean autoDownload;

        private Builder(String url) {
            this.url = url;
        }

        /**
         * create and forUrl are identical factories.
         */
        public static Builder create(String url) {
            return new Builder(url);
        }

        public static Builder forUrl(String url) {
            return new Builder(url);
        }

        public Builder setSendBroadcast(boolean sendBroadcast) {
            this.sendBroadcast = sendBroadcast;
            return this;
        }

        /**
         * The download starts at once and its progress is broadcast.
         */
        public Builder setAutoDownload(boolean autoDownload) {
            // In build this only forces the broadcast extra to true; build starts the service
            // whatever the flag's value.
            this.autoDownload = autoDownload;
            return this;
        }

        public Builder build(Context context) {
            Intent intent = new Intent(context, UpdateService.class);
            intent.putExtra(EXTRA_URL, url);
            // True if either flag is set, so setSendBroadcast(false).setAutoDownload(true) still
            // broadcasts.
            intent.putExtra(EXTRA_SEND_BROADCAST, sendBroadcast || autoDownload);
            // Each call queues another request, so calling build twice downloads twice.
            context.startService(intent);
            return this;
        }

        /**
         * Same as build.
         */
        public Builder start(Context context) {
            return build(context);
        }
    }
}
