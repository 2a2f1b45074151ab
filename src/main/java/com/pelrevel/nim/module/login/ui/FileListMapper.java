package com.pelrevel.nim.module.login.ui;

import java.io.File;
import java.util.List;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import o.a.a.k_2;

/**
 * Maps path strings to files; mActivity is read when apply runs, not when this is constructed.
 */
class FileListMapper implements Function<List<String>, List<File>> {
    final LoginQuestionFragment fragment;

    FileListMapper(LoginQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public List<File> apply(@NonNull List<String> list) throws Exception {
        return k_2.a(fragment.mActivity)
                .a(list)
                .a();
    }
}
