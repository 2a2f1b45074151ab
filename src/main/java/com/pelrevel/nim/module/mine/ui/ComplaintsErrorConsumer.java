/*
 * Handles an error from an attachment stream: whatever the throwable, it calls showAttachment with
 * a null file, the stored tag and the stored detail string.
 */
package com.pelrevel.nim.module.mine.ui;

class ComplaintsErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    final ComplaintsFragment complaintsFragment;
    final String tag;
    final String detail;

    ComplaintsErrorConsumer(ComplaintsFragment complaintsFragment, String tag, String detail) {
        this.complaintsFragment = complaintsFragment;
        this.tag = tag;
        this.detail = detail;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // The argument order differs from the success consumer, which passes null second and the
        // tag third; here the tag is second and the detail third.
        complaintsFragment.showAttachment(null, tag, detail);
    }
}
