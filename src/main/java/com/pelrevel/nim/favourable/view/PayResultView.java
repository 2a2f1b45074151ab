package com.pelrevel.nim.favourable.view;

import app.ui.base.d_2;

public interface PayResultView extends d_2 {

    void showVerifyResult(boolean success, String orderID, String orderNo);

    void showSwitchState(boolean bo);
}
