package com.pelrevel.nim;

import android.view.View;
import android.widget.AdapterView;

/** Steps of the job tests: IM data prepared as another device of the user would, clicks on what a user reads. */
public final class Steps {

    private Steps() {
    }

    /** Clicks the shown text's nearest clickable view (a row, a tab, a button), as a user taps what he reads. */
    public static void clickText(View root, String text) throws Exception {
        AppRun.waitFor(10000, () -> AppRun.findText(root, text) != null);
        View found = AppRun.findText(root, text);
        if (found == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!found.isClickable() && found.getParent() instanceof View && !(found.getParent() instanceof AdapterView)) {
            found = (View) found.getParent();
        }
        if (!found.isClickable() && found.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) found.getParent();
            int position = list.getPositionForView(found);
            list.performItemClick(found, position, list.getItemIdAtPosition(position));
        } else {
            found.performClick();
        }
        AppRun.idle();
    }

    /** Whether a shown view under root reads the text. */
    public static boolean shows(View root, String text) {
        return root != null && AppRun.findText(root, text) != null;
    }
}
