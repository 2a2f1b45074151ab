/*
 * Receives the file list emitted by an RxJava stream and uploads the first file through the
 * fragment's uploadImg, passing null as the second argument and the stored extra parameter as the
 * third.
 */
package com.pelrevel.nim.module.chat.ui;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

class AnnouncementImageConsumer implements Consumer<List<File>> {
    final EditAnnouncementFragment fragment;
    final String extraParam;
    AnnouncementImageConsumer(EditAnnouncementFragment editAnnouncementFragment, String param) {
        this.fragment = editAnnouncementFragment;
        this.extraParam = param;
    }

    @Override
    public void accept(List<File> t) throws Exception {
        // Only index 0 is read, so any further files are ignored, and an empty list makes get(0)
        // throw IndexOutOfBoundsException.
        fragment.uploadImg(t.get(0), null,extraParam);
    }
}
