/*
 * Error consumer for the announcement image pipeline: any failure falls back to uploadFile with
 * null as its first argument, keeping the title and content captured at construction.
 */
package com.pelrevel.nim.module.chat.ui;

import io.reactivex.functions.Consumer;

class AnnouncementErrorHandler2 implements Consumer<Throwable> {
    final AddAnnouncementFragment fragment;

    final String title;

    final String content;

    AnnouncementErrorHandler2(final AddAnnouncementFragment fragment, final String title,
                              final String content) {
        this.fragment = fragment;
        this.title = title;
        this.content = content;
    }

    @Override
    public void accept(Throwable error) throws Exception {
        // The throwable is not inspected, so every error type takes this same path.
        fragment.uploadFile(null, title, content);
    }
}
