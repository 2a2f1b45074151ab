/*
 * Error branch of the withdrawal image compression stream: on any failure it uploads the
 * uncompressed image from the fragment's stored path, with no file.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import io.reactivex.functions.Consumer;

class WithdrawalErrorConsumer implements Consumer<Throwable> {
    final WithdrawalFragment fragment;

    WithdrawalErrorConsumer(WithdrawalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        fragment.uploadImage(null, fragment.imagePath);
    }
}
