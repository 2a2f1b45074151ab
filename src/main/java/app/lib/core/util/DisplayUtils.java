package app.lib.core.util;

import android.content.Context;

/**
 * Sizes in dp turned into pixels of the screen.
 */
public class DisplayUtils {

    private DisplayUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
