package app.util;

import android.content.Context;

import java.io.File;

import g.a.n_2;
import g.a.o_2;
import e.d.a.d_2;

final class GlideImageSource implements o_2<File> {
    final Context context;
    final String imagePath;

    GlideImageSource(Context context, String imagePath) {
        this.context = context;
        this.imagePath = imagePath;
    }

    @Override
    public void a(n_2<File> e) throws Exception {
        // Integer.MIN_VALUE: load at the original image size
        final File file = d_2.c(context)
                .e()
                .load(imagePath)
                .a(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .get();
        e.onNext(file);
        e.onComplete();
    }
}
