package com.pelrevel.nim.ui.main.view;

import app.ui.base.d_2;

/**
 * Contract for the splash screen; the only callback it exposes is showLoading.
 */
public interface SplashView extends d_2 {
    void showLoading();
}
