/*
 * Serves as the map step after the stored-file check finds no file with this name. It writes the
 * body through saveCallback.saveFile into saveDir under fileName, and any exception reaches the
 * subscriber as an error.
 */
package com.pelrevel.nim.nim.ui;

import android.support.annotation.NonNull;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

import java.io.File;

class VideoSaveMapper implements Function<ResponseBody, File> {
    final VideoDownloadItemClickListener holder;

    VideoSaveMapper(VideoDownloadItemClickListener holder) {

        this.holder = holder;
    }

    @Override
    public File apply(@NonNull ResponseBody body) throws Exception {
        return holder.fragment.saveCallback.saveFile(body,
                holder.fragment.saveDir, holder.fileName);
    }
}
