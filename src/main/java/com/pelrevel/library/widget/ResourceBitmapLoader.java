/*
 * Default ParallaxView loader: it decodes the resource with BitmapFactory, which returns null when
 * the data cannot be decoded.
 */
package com.pelrevel.library.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

final class ResourceBitmapLoader implements ParallaxView.BitmapLoader {

    @Override
    public Bitmap load(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

}
