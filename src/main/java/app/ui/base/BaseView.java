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
}
