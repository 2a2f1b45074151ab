/*
 * A view contract that adds one no-argument callback, refresh.
 */
package com.pelrevel.nim.ui.main.view;

import app.ui.base.BaseView;

public interface RefreshView extends BaseView {
    void refresh();
}
