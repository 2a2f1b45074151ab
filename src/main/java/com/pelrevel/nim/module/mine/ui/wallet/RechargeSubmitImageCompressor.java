/*
 * RxJava mapping step that compresses the given image paths with Luban, using the fragment's
 * context, and returns the compressed files synchronously. An exception thrown here ends the
 * stream with an error.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import java.io.File;
import java.util.List;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import top.zibin.luban.Luban;

class RechargeSubmitImageCompressor implements Function<List<String>, List<File>> {
    final RechargeSubmitFragment fragment;

    RechargeSubmitImageCompressor(RechargeSubmitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public List<File> apply(@NonNull List<String> pathList) throws Exception {
        return Luban.with(fragment.context).load(pathList).get();
    }
}
