/*
 * Callbacks for toggling loading, showing an error string and receiving a QNYInfo.
 */
package com.pelrevel.nim.ui.main.view;

import com.pelrevel.nim.api.result.entity.QNYInfo;

import app.ui.base.BaseView;

public interface QnyView extends BaseView {

    void showError(String errorMsg);

    void showLoading();

    void hideLoading();

    void showQnyInfo(QNYInfo qnyInfo);

}
