package com.pelrevel.nim.ui.main.view;

import com.pelrevel.nim.api.result.entity.QNYInfo;

import app.ui.base.d_2;

/**
 * Contract for a screen that asks for QNYInfo; errors arrive as plain message text.
 */
public interface QnyView extends d_2 {

    void showError(String errorMsg);

    void showLoading();

    void hideLoading();

    void showQnyInfo(QNYInfo qnyInfo);

}
