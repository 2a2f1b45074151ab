/*
 * Error branch of an RxJava compress-and-upload step. For any Throwable it calls the fragment's
 * static handleUploadResult with a null file, passing the stored key and value through unchanged.
 */
package com.pelrevel.nim.module.mine.ui.task;

import io.reactivex.functions.Consumer;

class UploadErrorConsumer implements Consumer<Throwable> {
    final TaskDetailFragment fragment;
    final String key;
    final String value;

    UploadErrorConsumer(TaskDetailFragment fragment, String key, String value) {
        this.fragment = fragment;
        this.key = key;
        this.value = value;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        TaskDetailFragment.handleUploadResult(fragment, null, key, value);
    }
}
