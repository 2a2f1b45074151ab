/*
 * Error handler for the chat background flow. On any error it falls back to the fragment's
 * existing background path instead of a newly picked file.
 */
package com.pelrevel.nim.module.chat.ui;

import io.reactivex.functions.Consumer;

class ChatBgErrorConsumer implements Consumer<Throwable> {
    final ChatBgFragment fragment;

    ChatBgErrorConsumer(final ChatBgFragment fragment) {
        this.fragment = fragment;
    }

    public void accept(Throwable thr) throws Exception {
        // Passing null as the file and currentPath as the path makes updateChatBg reuse the
        // background that is already set. The Throwable itself is ignored.
        fragment.updateChatBg(null, fragment.currentPath);
    }
}
