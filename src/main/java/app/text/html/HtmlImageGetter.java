/*
 * Supplies drawables for images in Html-parsed text shown in a TextView, returning an empty
 * placeholder at once and filling it when Glide finishes loading. Sources whose last extension is
 * "gif", in any case, load as animated GifDrawables into a DrawableWrapper; all others load as
 * Bitmaps into an HtmlBitmapDrawable. Each target's onResourceReady sizes the placeholder and
 * re-sets the TextView's text, so the layout is rebuilt around the now-known image size. The
 * getter stores itself as a tag on the TextView and serves as the GIF wrappers' callback, turning
 * each frame update into a TextView invalidate.
 */
package app.text.html;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.RequestOptions;
import com.pelrevel.nim.kqlt1.R;
import app.util.ActivityStack;
import app.util.ScreenUtils;

import java.util.HashSet;
import java.util.Set;

public class HtmlImageGetter implements Html.ImageGetter, Drawable.Callback {
    Context context;
    TextView textView;
    /**
     * Every DrawableTarget adds itself here when constructed, so the set keeps a strong reference
     * to each GIF target.
     */
    private final Set<DrawableTarget> pendingTargets;
    int screenWidth;
    //是否跳过计算图片宽高的逻辑 true 时宽高均设为 0
    private boolean skipResize = false;

    /**
     * When nonzero, passed to RequestOptions.override so Glide loads the image at that size; 0
     * means no override is applied.
     */
    private int requestSize = 0;

    public void setRequestSize(int requestSize) {
        this.requestSize = requestSize;
    }

    /**
     * The tag registration lets getImageGetter(textView) find this instance, which the GIF target
     * uses as its wrapper's callback.
     */
    public HtmlImageGetter(TextView textView, Context context) {
        this.context = context;
        this.textView = textView;
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        this.pendingTargets = new HashSet<>();
        textView.setTag(R.id.drawable_callback_tag, this);
    }

    /**
     * With skipResize true, bitmap images get 0x0 bounds instead of a computed size.
     */
    public HtmlImageGetter(TextView textView, Context context, boolean skipResize) {
        this.context = context;
        this.textView = textView;
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        this.pendingTargets = new HashSet<>();
        textView.setTag(R.id.drawable_callback_tag, this);
        this.skipResize = skipResize;
    }


    @Override
    public Drawable getDrawable(String source) {
        // For example "pic.GIF" takes the GIF branch and "pic.png" the bitmap branch.
        if (isGifUrl(source)) {
            final DrawableWrapper wrapper = new DrawableWrapper();
            if (requestSize != 0) {
                com.bumptech.glide.Glide.with(context)
                        .asGif()
                        .load(source)
                        .apply(new RequestOptions().override(requestSize))
                        .into(new DrawableTarget(wrapper));
            } else {
                com.bumptech.glide.Glide.with(context)
                        .asGif()
                        .load(source)
                        .into(new DrawableTarget(wrapper));
            }
            // Returned with empty bounds, so the text reserves no space for it until
            // onResourceReady sets its bounds and re-sets the text.
            return wrapper;
        } else {
            final HtmlBitmapDrawable wrapper = new HtmlBitmapDrawable();
            if (requestSize != 0) {
                com.bumptech.glide.Glide.with(context)
                        .asBitmap()
                        .load(source)
                        .apply(new RequestOptions().override(requestSize))
                        .into(new BitmapTarget(wrapper));
            } else {
                com.bumptech.glide.Glide.with(context)
                        .asBitmap()
                        .load(source)
                        .into(new BitmapTarget(wrapper));
            }

            return wrapper;
        }
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable who) {
        // Any invalidation, such as a new GIF frame, redraws the whole TextView; schedule and
        // unschedule requests below are dropped.
        textView.invalidate();
    }

    @Override
    public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
    }

    @Override
    public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
    }

    /**
     * Returns null if the view has no tag under this id, and throws ClassCastException if another
     * kind of object is stored there.
     */
    public static HtmlImageGetter getImageGetter(View view) {
        return (HtmlImageGetter) view.getTag(R.id.drawable_callback_tag);
    }


    /**
     * Keeps the Glide request in its own field through the getRequest and setRequest overrides.
     */
    private class DrawableTarget extends SimpleTarget<com.bumptech.glide.load.resource.gif.GifDrawable> {

        private final DrawableWrapper wrapper;
        private com.bumptech.glide.request.Request request;

        @Override
        public com.bumptech.glide.request.Request getRequest() {
            return request;
        }

        private DrawableTarget(DrawableWrapper wrapper) {
            pendingTargets.add(this);
            this.wrapper = wrapper;
        }

        @Override
        public void onResourceReady(com.bumptech.glide.load.resource.gif.GifDrawable drawable, Transition<? super com.bumptech.glide.load.resource.gif.GifDrawable> transition) {
            Rect rect;
            // Wider than 100 px: scaled to exactly screen width, keeping aspect ratio; e.g. screen
            // 1080, GIF 540x300 gives rate 2 and 1080x600, GIF 2160x1000 gives 1080x500. Otherwise
            // doubled: 80x40 becomes 160x80.
            if (drawable.getIntrinsicWidth() > 100) {//宽度大于 100 时按屏幕宽度缩放
                if (drawable.getIntrinsicWidth() >= screenWidth) {//缩小图片
                    float rate = (float) drawable.getIntrinsicWidth() / screenWidth;
                    rect = new Rect(0, 0, Math.round(drawable.getIntrinsicWidth() / rate), Math.round(drawable.getIntrinsicHeight() / rate));
                } else {//放大图片
                    float rate = (float) screenWidth / drawable.getIntrinsicWidth();
                    rect = new Rect(0, 0, Math.round(drawable.getIntrinsicWidth() * rate), Math.round(drawable.getIntrinsicHeight() * rate));
                }
            } else {
                rect = new Rect(0, 0, drawable.getIntrinsicWidth() * 2, drawable.getIntrinsicHeight() * 2);
            }
            drawable.setBounds(rect);
            wrapper.setBounds(rect);
            wrapper.setDelegate(drawable);
            // Uses the getter registered on the TextView as the callback, so its
            // invalidateDrawable redraws the view on each frame.
            wrapper.setCallback(HtmlImageGetter.getImageGetter(textView));
            // A loop count of -1 makes the GIF repeat forever.
            drawable.setLoopCount(-1);
            drawable.start();
            // Re-setting the same text makes the TextView lay out again with the new image bounds;
            // invalidate alone would only redraw at the old size.
            textView.setText(textView.getText());
            textView.invalidate();
        }

        @Override
        public void setRequest(com.bumptech.glide.request.Request request) {
            this.request = request;
        }
    }

    private boolean isGifUrl(String source) {
        // lastIndex > 0 excludes a string that starts with its only dot; upper-casing both sides
        // makes the comparison case-insensitive.
        int lastIndex = source.lastIndexOf('.');
        if (lastIndex > 0) {
            String ext = source.substring(lastIndex + 1);
            return "gif".toUpperCase().equals(ext.toUpperCase());
        }
        return false;
    }

    private class BitmapTarget extends SimpleTarget<Bitmap> {
        private final HtmlBitmapDrawable wrapper;

        public BitmapTarget(HtmlBitmapDrawable wrapper) {
            this.wrapper = wrapper;
        }

        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            // The bitmap is stored on the drawable itself, which draws it in draw.
            wrapper.bitmap = resource;
            int width = 0;
            int height = 0;

            // Caps width at the screen width of the top activity and scales height by the same
            // ratio with integer division; e.g. screen 1080, bitmap 2000x1000 gives 1080x540,
            // while 500x300 stays 500x300. With no top activity the intrinsic size is kept.
            if (!skipResize) {
                Activity activity = ActivityStack.getInstance().getTopActivity();
                width = resource.getWidth();
                height = resource.getHeight();
                if (activity != null) {
                    width = ScreenUtils.getScreenWidth(activity);
                    width = resource.getWidth() > width ? width : resource.getWidth();
                    height = width * resource.getHeight() / resource.getWidth();
                }
            }

            wrapper.setBounds(0, 0, width, height);
            textView.invalidate();
            // Re-setting the text rebuilds the layout so the new bounds take effect.
            textView.setText(textView.getText());
        }
    }

    /**
     * Draws the bitmap scaled into its bounds, which also set the space the text reserves.
     */
    public class HtmlBitmapDrawable extends BitmapDrawable {
        /**
         * Set by BitmapTarget; null until the load finishes, and draw paints nothing while it is
         * null.
         */
        protected Bitmap bitmap;

        @Override
        public void draw(Canvas canvas) {
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, getBounds(), getPaint());
            }
        }
    }
}
