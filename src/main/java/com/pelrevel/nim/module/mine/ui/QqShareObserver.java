/*
 * Takes a boolean result and, when it is true, starts a QQ share of the given image with fixed
 * promo text through ShareAction, with QqShareListener as the callback. A false result and an
 * error show the same toast asking for read/write permission. Nothing is shared until a true value
 * reaches onNext, and onSubscribe and onComplete do nothing.
 */
package com.pelrevel.nim.module.mine.ui;

import android.support.annotation.NonNull;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class QqShareObserver implements Observer<Boolean> {

    final InviteFragment inviteFragment;
    final UMImage image;

    QqShareObserver(final InviteFragment inviteFragment, final UMImage image) {
        this.inviteFragment = inviteFragment;
        this.image = image;
    }

    @Override
    public void onSubscribe(@NonNull final Disposable d) {

    }

    @Override
    public void onNext(@NonNull final Boolean aBoolean) {
        if (aBoolean) {
            new ShareAction(inviteFragment.activity).setPlatform(SHARE_MEDIA.QQ)
                    .withText("前所未有的新计划，构造你的未来梦想生活")
                    .withMedia(image)
                    .setCallback(new QqShareListener(this)).share();
        } else {
            inviteFragment.showToast("需允许读写权限，才可以分享哦～");
        }
    }

    @Override
    public void onError(@NonNull final Throwable e) {
        inviteFragment.showToast("需允许读写权限，才可以分享哦～");
    }

    @Override
    public void onComplete() {

    }
}
