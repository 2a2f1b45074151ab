/*
 * When the stream fails, calls getImgToken with no file, passing the stored key and original path
 * instead.
 */
package com.pelrevel.nim.module.login.ui;

import io.reactivex.functions.Consumer;

class ImageUploadErrorConsumer implements Consumer<Throwable> {
    final LoginQuestionFragment fragment;
    final String key;
    final String path;

    ImageUploadErrorConsumer(LoginQuestionFragment fragment,String key,String path) {
        this.fragment=fragment;
        this.key=key;
        this.path=path;
    }

    @Override
    public void accept(Throwable p0) throws Exception {
        // The null first argument takes the place of the file that the success path passes.
        fragment.getImgToken(null, key, path);
    }
}
