/*
 * Receives the combined result of a runtime permission request. A grant opens the profile
 * fragment's single-image cropping album picker, and a denial shows a toast. Errors and completion
 * are ignored.
 */
package com.pelrevel.nim.module.mine.ui;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class AlbumPermissionObserver implements Observer<Boolean> {
    final ProfileFragment fragment;

    AlbumPermissionObserver(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Boolean aBoolean) {
        if (aBoolean) {
            fragment.openAlbum();
        } else {
            fragment.showToast("你已拒绝访问相册权限～");
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
