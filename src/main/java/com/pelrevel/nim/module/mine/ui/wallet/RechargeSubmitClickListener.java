/*
 * Click handler that routes any click on its view to the recharge submit fragment's goBack.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.view.View;

class RechargeSubmitClickListener implements View.OnClickListener {
    final RechargeSubmitFragment fragment;

    RechargeSubmitClickListener(RechargeSubmitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.goBack();
    }
}
