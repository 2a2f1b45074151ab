/*
 * Success branch of the compression step. It hands only the first compressed file to
 * handleUploadResult, together with a null key and the stored key in the last slot.
 */
package com.pelrevel.nim.module.mine.ui.task;

import java.io.File;
import java.util.List;

import io.reactivex.functions.Consumer;

class UploadSuccessConsumer implements Consumer<List<File>> {
    final TaskDetailFragment fragment;
    final String key;

    UploadSuccessConsumer(TaskDetailFragment fragment, String key) {
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public void accept(List<File> files) throws Exception {
        // An empty list makes get(0) throw IndexOutOfBoundsException, and that exception is thrown
        // out of this consumer.
        TaskDetailFragment.handleUploadResult(fragment, files.get(0), null, key);
    }
}
