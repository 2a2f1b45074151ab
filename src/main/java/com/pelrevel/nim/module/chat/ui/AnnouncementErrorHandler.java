/*
 * Handles an error in the announcement image step by calling uploadImg(null, title, content),
 * using the title and content captured when the handler was built; the throwable itself is never
 * read.
 */
package com.pelrevel.nim.module.chat.ui;

import io.reactivex.functions.Consumer;

/**
 * 群公告 结果处理
 */
class AnnouncementErrorHandler implements Consumer<Throwable> {
    final EditAnnouncementFragment fragment;
    final String title;
    final String content;

    AnnouncementErrorHandler(EditAnnouncementFragment fragment, String title, String content) {
        this.fragment = fragment;
        this.title = title;
        this.content = content;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        fragment.uploadImg(null, title, content);
    }
}
