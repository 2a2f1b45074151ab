/*
 * Error handler for the feedback image pipeline. On any failure it still submits the feedback,
 * passing the captured text and detail with null as the first argument.
 */
package com.pelrevel.nim.module.mine.ui;

import io.reactivex.functions.Consumer;

class FeedBackErrorConsumer implements Consumer<Throwable> {
    final FeedBackFragment fragment;
    final String text;
    final String detail;

    FeedBackErrorConsumer(FeedBackFragment fragment, String text, String detail) {
        this.fragment = fragment;
        this.text = text;
        this.detail = detail;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        fragment.submitFeedback(null, text, detail);
    }
}
