/*
 * Compresses a list of image paths into files with Luban, using the question fragment's activity
 * as context.
 */
package com.pelrevel.nim.module.login.ui;

import java.io.File;
import java.util.List;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import top.zibin.luban.Luban;

class FileListMapper implements Function<List<String>, List<File>> {
    final LoginQuestionFragment fragment;

    FileListMapper(LoginQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public List<File> apply(@NonNull List<String> list) throws Exception {
        // get() compresses on the calling thread, and any exception it throws reaches the stream
        // as an error.
        return Luban.with(fragment.mActivity)
                .load(list)
                .get();
    }
}
