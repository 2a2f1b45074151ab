/*
 * Handles the Boolean result of PhotoPicker.requestMultiAlbumPermission. True opens the
 * multi-select album, limited to maxCount images, with the stored host and request code, and false
 * shows a refusal toast. The remaining Observer callbacks are empty, so an error gives no
 * feedback.
 */
package com.pelrevel.nim.util;

import app.ui.base.FragmentHost;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

final class MultiAlbumPermissionObserver implements Observer<Boolean> {
    final FragmentHost host;
    final int maxCount;
    final int requestCode;

    MultiAlbumPermissionObserver(FragmentHost host, int maxCount, int requestCode){
        this.host = host;
        this.maxCount = maxCount;
        this.requestCode = requestCode;
    }

    public void onSubscribe(Disposable d) {

    }

    public void onNext(Boolean aBoolean) {
        if(aBoolean){
            PhotoPicker.openMultiAlbum(host, maxCount, requestCode);
        }else{
            host.showToast("你已拒绝访问相册权限～");
        }
    }

    public void onError(Throwable e) {

    }

    public void onComplete() {

    }
}
