/*
 * Receives a list of files from an RxJava stream and hands only the first one to the complaints
 * fragment's showAttachment, along with the tag given at construction.
 */
package com.pelrevel.nim.module.mine.ui;

import java.io.File;
import java.util.List;

class ComplaintsAttachmentConsumer implements io.reactivex.functions.Consumer<List<File>> {
    final ComplaintsFragment complaintsFragment;
    final String tag;

    ComplaintsAttachmentConsumer(ComplaintsFragment complaintsFragment, String tag) {
        this.complaintsFragment = complaintsFragment;
        this.tag = tag;
    }

    @Override
    public void accept(List<File> files) throws Exception {
        // An empty list makes get(0) throw, so the stream must deliver at least one file.
        complaintsFragment.showAttachment(files.get(0), null, tag);
    }
}
