/*
 * Rx mapping step that compresses the selected feedback photo paths with Luban, using the
 * fragment's context, and returns the compressed files. get() runs synchronously on the calling
 * thread.
 */
package com.pelrevel.nim.module.mine.ui;

import java.io.File;
import java.util.List;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import top.zibin.luban.Luban;

class FeedBackImageCompressor implements Function<List<String>, List<File>> {
    final FeedBackFragment fragment;

    FeedBackImageCompressor(FeedBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public List<File> apply(@NonNull List<String> photoPaths) throws Exception {
        return Luban.with(fragment.mContext)
                .load(photoPaths)
                .get();
    }
}
