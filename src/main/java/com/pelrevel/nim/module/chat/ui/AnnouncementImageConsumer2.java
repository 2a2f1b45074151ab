/*
 * Receives the file list from an RxJava pipeline and uploads only its first file through the
 * fragment, passing null and the stored path.
 */
package com.pelrevel.nim.module.chat.ui;

import java.io.File;
import java.util.List;

import io.reactivex.functions.Consumer;

class AnnouncementImageConsumer2 implements Consumer<List<File>> {
    final AddAnnouncementFragment fragment;
    final String path;

    AnnouncementImageConsumer2(AddAnnouncementFragment addAnnouncementFragment, String str) {
        this.fragment = addAnnouncementFragment;
        this.path = str;
    }

    public void accept(List<File> list) throws Exception {
        // An empty list makes get(0) throw IndexOutOfBoundsException, and any extra files are
        // ignored.
        this.fragment.uploadFile(list.get(0), null, this.path);
    }
}
