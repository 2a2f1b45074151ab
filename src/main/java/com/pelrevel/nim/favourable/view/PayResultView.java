/*
 * Extends BaseView with a verify-result callback carrying a boolean and two order Strings, plus a
 * boolean showSwitchState.
 */
package com.pelrevel.nim.favourable.view;

import app.ui.base.BaseView;

public interface PayResultView extends BaseView {

    void showVerifyResult(boolean success, String orderID, String orderNo);

    void showSwitchState(boolean bo);
}
