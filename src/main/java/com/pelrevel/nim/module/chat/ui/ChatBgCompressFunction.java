/*
 * Serves as an RxJava map step that turns a list of image paths into compressed files with Luban,
 * using the fragment's context.
 */
package com.pelrevel.nim.module.chat.ui;

import java.io.File;
import java.util.List;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import top.zibin.luban.Luban;

class ChatBgCompressFunction implements Function<List<String>, List<File>> {
    final ChatBgFragment fragment;

    ChatBgCompressFunction(ChatBgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public List<File> apply(@NonNull List<String> list) throws Exception {
        // get() compresses synchronously and may throw, and the stream then receives the exception
        // as an error.
        return Luban.with(this.fragment.context).load(list).get();
    }
}
