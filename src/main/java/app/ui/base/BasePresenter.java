package app.ui.base;

import e.q.a.e_2;

/**
 * The presenter holds the view until detachView. After that, view and getView() are null, so
 * callers must check.
 */
public abstract class BasePresenter<V extends BaseView> {


    public V view;

    protected e_2 lifecycleHost;


    public BasePresenter(e_2 lifecycleHost, V view) {
        this.lifecycleHost = lifecycleHost;

        this.view = view;
    }

    /**
     * 解绑view
     */
    public void detachView() {
        this.view = null;
    }

    public V getView() {
        return view;
    }
}
