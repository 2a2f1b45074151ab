package com.pelrevel.nim.module.find.ui;

import android.support.annotation.NonNull;

import java.io.File;
import java.util.List;

import io.reactivex.functions.Function;
import top.zibin.luban.Luban;

/**
 * Compresses the pictures of a new post before they are uploaded.
 */
class ArticleReleaseCompressFunction implements Function<List<String>, List<File>> {
    final ArticleReleaseFragment fragment;

    ArticleReleaseCompressFunction(ArticleReleaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public List<File> apply(@NonNull List<String> paths) throws Exception {
        // Luban get() runs synchronously, so this runs off the main thread.
        return Luban.with(fragment.activity).load(paths).get();
    }
}
