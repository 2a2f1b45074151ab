package com.pelrevel.nim;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

/** Steps of the job tests: IM data prepared as another device of the user would, clicks on what a user reads. */
public final class Steps {

    private Steps() {
    }

    /** Clicks the shown text's nearest clickable view (a row, a tab, a button), as a user taps what he reads. */
    public static void clickText(View root, String text) throws Exception {
        AppRun.waitFor(10000, () -> find(root, text) != null);
        View found = find(root, text);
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
        return root != null && find(root, text) != null;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
