/*
 * Handles the Boolean result of PhotoPicker.requestAlbumPermission. True opens the single-select
 * album with the stored host and request code, and false shows a refusal toast. The other Observer
 * callbacks are empty, so an error brings neither.
 */
package com.pelrevel.nim.util;

import app.ui.base.FragmentHost;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

final class AlbumPermissionObserver implements Observer<Boolean> {
    final FragmentHost host;
    final int requestCode;

    AlbumPermissionObserver(FragmentHost host, int requestCode){
        this.host = host;
        this.requestCode = requestCode;
    }

    public void onSubscribe(Disposable d) {

    }

    public void onNext(Boolean aBoolean) {
        if(aBoolean){
            PhotoPicker.openAlbum(host, requestCode);
        }else{
            host.showToast("你已拒绝访问相册权限～");
        }
    }

    public void onError(Throwable e) {

    }

    public void onComplete() {

    }
}
