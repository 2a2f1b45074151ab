package app.ui.base;

import android.support.annotation.StringRes;

import app.util.LoadingHelper;

/**
 * A screen that is the view of its presenter: loading and messages are shown for it.
 */
public abstract class MvpFragment<P extends BasePresenter> extends FragmentHost<P> implements BaseView {

    @Override
    public void showLoading() {
        if (getActivity() != null) {
            LoadingHelper.show(getActivity());
        }
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide();
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showMessage(@StringRes int message) {
        showToastRes(message);
    }
}
