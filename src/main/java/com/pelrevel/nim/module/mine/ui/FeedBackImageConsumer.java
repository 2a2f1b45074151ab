package com.pelrevel.nim.module.mine.ui;

import java.io.File;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * A feedback picture was compressed: the smaller file is uploaded under its key.
 */
class FeedBackImageConsumer implements Consumer<List<File>> {
    final FeedBackFragment fragment;
    final String key;

    FeedBackImageConsumer(FeedBackFragment fragment, String key) {
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public void accept(List<File> files) throws Exception {
        fragment.submitFeedback(files.get(0), null, key);
    }
}
