/*
 * Wraps a Glide GifDrawable in a Drawable object that can be handed out before the GIF has loaded
 * and given its content later through setDelegate. Drawing, opacity, alpha and color filter go to
 * the delegate once it is set. Before that, draw does nothing and opacity reports 0. The wrapper
 * registers itself as the delegate's callback and relays invalidate and schedule requests to its
 * own callback, so the GIF's frame updates reach whoever holds the wrapper.
 */
package app.text.html;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public class DrawableWrapper extends Drawable implements Drawable.Callback {
    private com.bumptech.glide.load.resource.gif.GifDrawable delegate;

    public DrawableWrapper() {
    }

    /**
     * Clears the callback on any previous delegate, so a replaced GIF no longer redraws through
     * this wrapper; drawable must be non-null or setCallback throws.
     */
    public void setDelegate(com.bumptech.glide.load.resource.gif.GifDrawable drawable) {
        if (delegate != null) {
            delegate.setCallback(null);
        }
        drawable.setCallback(this);
        delegate = drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        if (delegate == null) {
            return;
        }
        delegate.draw(canvas);
    }

    @Override
    public int getOpacity() {
        // 0 is PixelFormat.UNKNOWN, reported while nothing is loaded.
        return delegate != null ? delegate.getOpacity() : 0;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        if (getCallback() != null) {
            getCallback().invalidateDrawable(who);
        }
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        if (getCallback() != null) {
            getCallback().scheduleDrawable(who, what, when);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (delegate != null) {
            delegate.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        if (delegate != null) {
            delegate.setColorFilter(cf);
        }
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        if (getCallback() != null) {
            getCallback().unscheduleDrawable(who, what);
        }
    }
}
