/*
 * Click listener for a CommonDialog button that closes the dialog passed to its constructor and
 * takes no further action.
 */
package com.pelrevel.nim.module.mine.ui.mall;

import android.view.View;

import com.pelrevel.nim.widget.CommonDialog;

class ExchangeMallDismissListener implements View.OnClickListener {
    final ExchangeMallFragment fragment;
    final CommonDialog dialog;

    ExchangeMallDismissListener(ExchangeMallFragment fragment, CommonDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.close();
    }
}
