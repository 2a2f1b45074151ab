package app.core.common.util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * The window a web page needs: hardware drawing (for video and animation) and resizing for the
 * keyboard.
 */
public class ActivityUtils {

    private ActivityUtils() {
    }

    public static void setup(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
