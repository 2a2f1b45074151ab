/*
 * Maps a list of image paths to compressed files with Luban, using the fragment's activity as
 * context.
 */
package com.pelrevel.nim.module.chat.ui;

import java.io.File;
import java.util.List;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import top.zibin.luban.Luban;

/**
 * 压缩图片
 */
class CompressImagesFunction implements Function<List<String>, List<File>> {
    final EditAnnouncementFragment fragment;

    CompressImagesFunction(EditAnnouncementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public List<File> apply(@NonNull List<String> mPaths) throws Exception {
        // get() compresses synchronously and returns the files; any exception it throws surfaces
        // as an error in the surrounding Rx chain.
        return Luban.with(fragment.activity)
                .load(mPaths)
                .get();
    }
}
