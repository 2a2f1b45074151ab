/*
 * Binds an EmptyView to an activity lifecycle without issuing any requests of its own; only
 * construction is defined.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.favourable.view.EmptyView;

import app.ui.base.BasePresenter;
import framework.lifecycle.core.ActivityLifecycle;

public class HomePresenter extends BasePresenter<EmptyView> {
    public HomePresenter(ActivityLifecycle lifecycle, EmptyView emptyView) {
        super(lifecycle, emptyView);
    }
}
