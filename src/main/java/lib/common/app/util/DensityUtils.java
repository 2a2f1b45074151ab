package lib.common.app.util;

import android.content.res.Resources;

/**
 * Sizes in dp turned into pixels of the screen.
 */
public class DensityUtils {

    private DensityUtils() {
    }

    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
