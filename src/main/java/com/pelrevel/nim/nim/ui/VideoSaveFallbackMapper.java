/*
 * Serves as the map step of the download chain when no stored files were listed. It writes the
 * response body through saveCallback.saveFile into saveDir under the listener's fileName and emits
 * that file.
 */
package com.pelrevel.nim.nim.ui;

import android.support.annotation.NonNull;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

import java.io.File;

class VideoSaveFallbackMapper implements Function<ResponseBody, File> {
    final VideoDownloadItemClickListener holder;

    VideoSaveFallbackMapper(VideoDownloadItemClickListener holder) {
        this.holder = holder;
    }

    @Override
    public File apply(@NonNull ResponseBody body) throws Exception {
        return holder.fragment.saveCallback.saveFile(body,
                holder.fragment.saveDir, holder.fileName);
    }
}
