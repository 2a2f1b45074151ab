/*
 * Binds an EmptyView to a lifecycle host through BasePresenter and adds no requests or methods of
 * its own.
 */
package com.pelrevel.nim.presenter;

import com.pelrevel.nim.favourable.view.EmptyView;
import app.ui.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

public class StubPresenter extends BasePresenter<EmptyView> {

    public StubPresenter(LifecycleProvider host, EmptyView view) {
        super(host, view);
    }
}
