/*
 * Extends BaseView with a single no-argument callback, onActionDone, returning nothing.
 */
package com.pelrevel.nim.favourable.view;

import app.ui.base.BaseView;

public interface ActionView extends BaseView {

    void onActionDone();
}
