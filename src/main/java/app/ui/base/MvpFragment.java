package app.ui.base;

/**
 * A screen that is the view of its presenter (loading and messages shown as FragmentHost shows
 * them).
 */
public abstract class MvpFragment<P extends BasePresenter> extends FragmentHost<P> implements BaseView {
}
