/*
 * Share result callback for the invite screen that only writes to the debug log under the "print"
 * tag. None of its four callbacks touch the stored InviteFragment, so success, error and cancel
 * look the same to the user.
 */
package com.pelrevel.nim.module.mine.ui;

import android.util.Log;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class InviteShareListener implements UMShareListener {
    final InviteFragment inviteFragment;

    InviteShareListener(final InviteFragment inviteFragment) {
        this.inviteFragment = inviteFragment;
    }

    @Override
    public void onStart(final SHARE_MEDIA share_media) {
        Log.d("print", "onStart: ");
    }

    @Override
    public void onResult(final SHARE_MEDIA share_media) {
        // The platform is logged twice, once with toString and once with getName.
        Log.d("print", "onResult: " + share_media.toString());
        Log.d("print", "onResult: " + share_media.getName());
    }

    @Override
    public void onError(final SHARE_MEDIA share_media, final Throwable throwable) {
        Log.d("print", "onError: ");
    }

    @Override
    public void onCancel(final SHARE_MEDIA share_media) {
        Log.d("print", "onCancel: ");
    }
}
