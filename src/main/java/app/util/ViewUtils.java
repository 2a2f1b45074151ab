package app.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screens are laid out for a design 360dp wide: init scales the activity's density so that the
 * screen is that wide on every device.
 */
public class ViewUtils {

    private static final float DESIGN_WIDTH_DP = 360f;

    private ViewUtils() {
    }

    public static void init(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float density = metrics.widthPixels / DESIGN_WIDTH_DP;
        float scaledDensity = density * (metrics.scaledDensity / metrics.density);
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
    }
}
