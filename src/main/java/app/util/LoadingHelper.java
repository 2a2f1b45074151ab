package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.pelrevel.nim.widget.LoadingDialog;

/**
 * The one loading dialog of the app, and closing the soft keyboard.
 */
public class LoadingHelper {

    private static LoadingDialog loadingDialog;

    private LoadingHelper() {
    }

    /**
     * Shows the loading dialog on the activity, unless one is showing already.
     */
    public static void show(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.show();
    }

    public static void hide() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Closes the dialog and lets go of it and the activity it was shown on.
     */
    public static void dismiss() {
        hide();
        loadingDialog = null;
    }

    /**
     * Closes the keyboard of the activity on top.
     */
    public static void hideSoftInput() {
        hideKeyboard(ActivityStack.getInstance().getTopActivity());
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
