package app.ui.base;

import android.support.annotation.StringRes;

/**
 * showMessage takes either ready text or a string resource id.
 */
public interface BaseView {
    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void showMessage(@StringRes int message);

    /**
     * The presenters' other names for the calls above: an error is shown as a message, and the
     * loading dialog is dismissed.
     */
    default void showError(String message) {
        showMessage(message);
    }

    default void showErrorMessage(String message) {
        showMessage(message);
    }

    default void dismissDialog() {
        hideLoading();
    }

    default void showEmptyState() {
    }
}
