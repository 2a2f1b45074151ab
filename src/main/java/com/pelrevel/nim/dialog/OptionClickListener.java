package com.pelrevel.nim.dialog;

import android.view.View;

class OptionClickListener implements View.OnClickListener {

    final OptionDialog dialog;
    final boolean first;

    OptionClickListener(OptionDialog dialog, boolean first) {
        this.dialog = dialog;
        this.first = first;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.listener == null) {
            return;
        }
        if (first) {
            dialog.listener.onFirstOption();
        } else {
            dialog.listener.onSecondOption();
        }
    }
}
