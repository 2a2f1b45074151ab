package app.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * What the view animations change on a view.
 */
final class ViewAnimHelper {

    private ViewAnimHelper() {
    }

    /**
     * Makes the view dim pixels wide and high.
     */
    static void setDimension(View view, int dim) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = dim;
        params.height = dim;
        view.setLayoutParams(params);
    }

    /**
     * Shows the drawable: as the picture of an ImageView, else as the background.
     */
    static void setDrawable(View view, Drawable drawable) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(drawable);
        } else {
            view.setBackground(drawable);
        }
    }
}
