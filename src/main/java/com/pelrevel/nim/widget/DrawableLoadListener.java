/*
 * Glide request listener that LoadingDialog.loadImage attaches to its image load; it stores the
 * dialog, but neither callback reads it.
 */
package com.pelrevel.nim.widget;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;

class DrawableLoadListener implements com.bumptech.glide.request.RequestListener<Drawable> {

    final LoadingDialog dialog;

    DrawableLoadListener(LoadingDialog d) {
        this.dialog = d;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target,
                                boolean isFirstResource) {
        // Returning false leaves the event unconsumed, so Glide still runs its normal failure and
        // success handling on the target; onResourceReady below does the same.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target,
                                   com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
