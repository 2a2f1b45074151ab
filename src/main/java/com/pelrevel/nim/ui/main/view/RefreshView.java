package com.pelrevel.nim.ui.main.view;

import app.ui.base.d_2;

/**
 * Contract for any screen whose only duty is to reload on request.
 */
public interface RefreshView extends d_2 {
    void refresh();
}
