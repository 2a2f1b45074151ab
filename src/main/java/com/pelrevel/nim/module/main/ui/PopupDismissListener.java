/*
 * Records on the fragment, through popupDismissed, that the CenterDialog this listener is attached
 * to has closed.
 */
package com.pelrevel.nim.module.main.ui;

import com.pelrevel.library.widget.dialog.CenterDialog;

class PopupDismissListener implements CenterDialog.OnDismissListener {

    final MainFragment fragment;

    PopupDismissListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.popupDismissed = true;
    }
}
