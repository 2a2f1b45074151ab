/*
 * Holds the view and lifecycle host given at construction. detachView clears the view, so getView
 * returns null after that.
 */
package app.ui.base;

import com.trello.rxlifecycle2.LifecycleProvider;

public abstract class BasePresenter<V extends BaseView> {


    public V view;

    protected LifecycleProvider lifecycleHost;


    public BasePresenter(LifecycleProvider lifecycleHost, V view) {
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
