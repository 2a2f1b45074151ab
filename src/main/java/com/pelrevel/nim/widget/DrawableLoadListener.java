package com.pelrevel.nim.widget;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import e.d.a.d.b.z;

/**
 * Both callbacks only return false and record nothing about the load.
 */
class DrawableLoadListener implements e.d.a.h.f_2<Drawable> {

    final LoadingDialog dialog;

    DrawableLoadListener(LoadingDialog d) {
        this.dialog = d;
    }

    @Override
    public boolean onLoadFailed(@Nullable z e, Object model, e.d.a.h.a.q<Drawable> target,
                                boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, e.d.a.h.a.q<Drawable> target,
                                   e.d.a.d.a_2 dataSource, boolean isFirstResource) {
        return false;
    }
}
