/*
 * Extends BaseView with one callback that receives a message String.
 */
package com.pelrevel.nim.favourable.view;

import app.ui.base.BaseView;

public interface MessageView extends BaseView {

    void showMessage(String message);
}
