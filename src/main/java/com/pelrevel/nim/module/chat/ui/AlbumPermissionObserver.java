/*
 * Turns the boolean result of an album permission request into an action on
 * TeamProfileDetailFragment: granted opens the album, and refused shows a toast.
 */
package com.pelrevel.nim.module.chat.ui;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 获取 相册权限 监听
 */
class AlbumPermissionObserver implements Observer<Boolean> {
    final TeamProfileDetailFragment fragment;

    AlbumPermissionObserver(TeamProfileDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Boolean granted) {
        // Only onNext acts; an error or completion of the permission stream changes nothing on
        // screen.
        if (granted) {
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
