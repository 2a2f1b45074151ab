/*
 * Takes a boolean result before a complaint upload. True stores the device id on the fragment and
 * false stores an empty id; both then refresh the views and upload pictures under the given key.
 */
package com.pelrevel.nim.module.mine.ui;

import app.util.AppInfoUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ComplaintsSubmitObserver implements Observer<Boolean> {
    final ComplaintsFragment complaintsFragment;
    final String key;

    ComplaintsSubmitObserver(final ComplaintsFragment complaintsFragment, final String key) {

        this.complaintsFragment = complaintsFragment;
        this.key = key;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Boolean aBoolean) {
        if (aBoolean) {
            complaintsFragment.deviceId = AppInfoUtil.getDeviceId(complaintsFragment.context);
        } else {
            complaintsFragment.deviceId = "";
        }
        complaintsFragment.updateViews();
        complaintsFragment.uploadPicture(key);
    }

    @Override
    public void onError(Throwable e) {
        // An error also clears the id, but it calls neither updateViews nor uploadPicture, so the
        // upload does not start on this path.
        complaintsFragment.deviceId = "";
    }

    @Override
    public void onComplete() {
    }
}
