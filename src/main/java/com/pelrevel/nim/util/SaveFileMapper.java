/*
 * RxJava map step that saves a downloaded ResponseBody as a File through the owner's callback
 * saveFile, with the stored directory and name; anything it throws goes down the stream as an
 * error.
 */
package com.pelrevel.nim.util;

import okhttp3.ResponseBody;

import java.io.File;

class SaveFileMapper implements io.reactivex.functions.Function<ResponseBody, File> {
    final SaveFileObserver owner;
    final String directory;
    final String fileName;

    SaveFileMapper(SaveFileObserver owner, String directory, String fileName) {
        this.owner = owner;
        this.directory = directory;
        this.fileName = fileName;
    }

    @Override
    public File apply(@android.support.annotation.NonNull ResponseBody responseBody) throws Exception {
        return owner.callback.saveFile(responseBody, directory, fileName);
    }
}
