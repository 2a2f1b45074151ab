/*
 * Maps a list of image paths to compressed image files with the Luban library, for use as an
 * RxJava step, and takes its Context from the fragment's activity.
 */
package com.pelrevel.nim.module.mine.ui.task;

import java.io.File;
import java.util.List;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import top.zibin.luban.Luban;

class FileListMapper implements Function<List<String>, List<File>> {
    final TaskDetailFragment fragment;

    FileListMapper(TaskDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public List<File> apply(@NonNull List<String> stringList) throws Exception {
        // get() compresses every path in the call and returns the resulting files, so the Rx
        // thread that runs this step does the work.
        return Luban.with(this.fragment.activity).load(stringList).get();
    }
}
