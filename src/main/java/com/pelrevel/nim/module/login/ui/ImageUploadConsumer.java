/*
 * Hands the compressed result to the question fragment's getImgToken for upload, tagged with the
 * stored key.
 */
package com.pelrevel.nim.module.login.ui;

import java.io.File;
import java.util.List;

import io.reactivex.functions.Consumer;

class ImageUploadConsumer implements Consumer<List<File>> {
    final LoginQuestionFragment fragment;
    final String key;

    ImageUploadConsumer(LoginQuestionFragment fragment,String key) {
        this.fragment=fragment;
        this.key=key;
    }

    @Override
    public void accept(List<File> p0) throws Exception {
        // Only the first file is used; an empty list throws at get(0).
        fragment.getImgToken(p0.get(0), null, key);
    }
}
