/*
 * Maps a list of image paths to a list of files by running them through Luban, with the fragment's
 * activity as the context.
 */
package com.pelrevel.nim.module.mine.ui;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;

class ComplaintsFileMapper implements io.reactivex.functions.Function<List<String>, List<File>> {
    final ComplaintsFragment complaintsFragment;

    ComplaintsFileMapper(ComplaintsFragment complaintsFragment) {
        this.complaintsFragment = complaintsFragment;
    }

    @Override
    public List<File> apply(@io.reactivex.annotations.NonNull List<String> filePath) throws Exception {
        // Luban's get() compresses synchronously and returns the resulting files, so the work runs
        // on whichever thread executes this map step; any exception it throws goes to the stream's
        // error path.
        return Luban.with(complaintsFragment.activity).load(filePath).get();
    }
}
