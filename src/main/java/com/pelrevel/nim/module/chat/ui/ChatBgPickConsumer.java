/*
 * Success handler for the chat background picker. It hands the first picked file to the fragment,
 * with no fallback path.
 */
package com.pelrevel.nim.module.chat.ui;

import java.io.File;
import java.util.List;

import io.reactivex.functions.Consumer;

class ChatBgPickConsumer implements Consumer<List<File>> {
    final ChatBgFragment fragment;

    ChatBgPickConsumer(final ChatBgFragment fragment) {
        this.fragment = fragment;
    }

    public void accept(List<File> fl) throws Exception {
        // Expects at least one file in the list. Only index 0 is used, and any extra files are
        // ignored. The null second argument is the opposite of the error consumer's call, which
        // passes a null file and the current path.
        fragment.updateChatBg(fl.get(0), null);
    }
}
