/*
 * Flowable source that downloads an image path through Glide at its original size and emits the
 * cached file once, then completes.
 */
package app.util;

import android.content.Context;

import java.io.File;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import com.bumptech.glide.Glide;

final class GlideImageSource implements FlowableOnSubscribe<File> {
    final Context context;
    final String imagePath;

    GlideImageSource(Context context, String imagePath) {
        this.context = context;
        this.imagePath = imagePath;
    }

    /**
     * get() blocks until the download is done, so subscription belongs on a background scheduler;
     * a failed download throws out of subscribe, which Flowable.create reports through onError.
     */
    @Override
    public void subscribe(FlowableEmitter<File> e) throws Exception {
        // Integer.MIN_VALUE: load at the original image size
        final File file = Glide.with(context)
                .downloadOnly()
                .load(imagePath)
                .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .get();
        e.onNext(file);
        e.onComplete();
    }
}
