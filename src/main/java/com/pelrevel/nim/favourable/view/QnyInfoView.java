/*
 * Extends BaseView with a QNYInfo callback and an argument-free finishRefresh.
 */
package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.QNYInfo;
import app.ui.base.BaseView;

public interface QnyInfoView extends BaseView {

    void showQnyInfo(QNYInfo qnyInfo);

    void finishRefresh();
}
