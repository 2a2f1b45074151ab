/*
 * Compresses the selected photo paths with Luban, using the fragment's activity as context, and
 * returns the compressed files, as a step in the announcement image pipeline.
 */
package com.pelrevel.nim.module.chat.ui;

import java.io.File;
import java.util.List;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import top.zibin.luban.Luban;

class ImageCompressFunction implements Function<List<String>, List<File>> {
    final AddAnnouncementFragment fragment;

    ImageCompressFunction(final AddAnnouncementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public List<File> apply(@NonNull List<String> selectedPhotos) throws Exception {
        // get() compresses on the calling thread, and any exception it throws passes out of apply
        // into the Rx error path.
        return Luban.with(fragment.activity).load(selectedPhotos).get();
    }
}
