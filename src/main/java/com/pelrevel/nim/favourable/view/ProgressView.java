/*
 * Extends BaseView with a single no-argument hideProgress callback.
 */
package com.pelrevel.nim.favourable.view;

import app.ui.base.BaseView;

public interface ProgressView extends BaseView {

    void hideProgress();
}
