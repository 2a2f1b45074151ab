package app.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.F;

import e.d.a.d.d.a.B;
import e.d.a.d.h_2;

import java.security.MessageDigest;

/**
 * Every instance compares equal and shares one hash and disk key built from ID. Changing VERSION
 * changes that key and stops earlier cached results from matching.
 */
@Deprecated
public class CropCircleTransformation extends BitmapTransformation {

    private static final int VERSION = 1;
    private static final String ID =
            "jp.wasabeef.glide.transformations.CropCircleTransformation." + VERSION;

    @Override
    protected Bitmap transform(@F Context context, @F e.d.a.d.b.a.e_2 pool, @F Bitmap toTransform,
                                 int outWidth, int outHeight) {
        return B.c(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CropCircleTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@F MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(h_2.b));
    }

    @Override public String toString() {
        return "CropCircleTransformation()";
    }
}
