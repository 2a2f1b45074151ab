/*
 * Extends BaseView with a single callback receiving a tip String.
 */
package com.pelrevel.nim.favourable.view;

import app.ui.base.BaseView;

public interface TipView extends BaseView {

    void showTip(String string);
}
