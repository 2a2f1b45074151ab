/*
 * Success branch of the compression stream: it uploads only the first compressed file and no path,
 * so the list must hold at least one file.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import java.io.File;
import java.util.List;

import io.reactivex.functions.Consumer;

class RechargeSubmitImageConsumer implements Consumer<List<File>> {
    final RechargeSubmitFragment fragment;

    RechargeSubmitImageConsumer(RechargeSubmitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(List<File> files) throws Exception {
        fragment.uploadImage(files.get(0), null);
    }
}
