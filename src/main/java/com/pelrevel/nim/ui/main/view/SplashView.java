/*
 * A view contract whose only added callback is showLoading.
 */
package com.pelrevel.nim.ui.main.view;

import app.ui.base.BaseView;

public interface SplashView extends BaseView {
    void showLoading();
}
