/*
 * Callbacks a screen implements to toggle loading and to display one AgreementInfo.
 */
package com.pelrevel.nim.ui.main.view;

import com.pelrevel.nim.api.result.entity.AgreementInfo;

import app.ui.base.BaseView;

public interface AgreementView extends BaseView {
    void showLoading();

    void hideLoading();

    void showAgreement(AgreementInfo agreement);
}
