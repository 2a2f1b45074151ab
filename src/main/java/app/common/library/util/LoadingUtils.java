package app.common.library.util;

import android.content.Context;

import app.util.LoadingHelper;

/**
 * Closing the app's loading dialog from a screen.
 */
public class LoadingUtils {

    private LoadingUtils() {
    }

    /**
     * Closes the dialog and lets go of it.
     */
    public static void dismiss(Context context) {
        LoadingHelper.dismiss();
    }

    /**
     * Closes the dialog.
     */
    public static void cancel(Context context) {
        LoadingHelper.hide();
    }
}
