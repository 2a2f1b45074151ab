/*
 * Click listener for one BetPopupWindow row. It closes the popup, then passes the row's fixed
 * index to the popup's listener if one is set.
 */
package com.pelrevel.nim.popuwindow;

import android.view.View;

class BetMenuClickListener implements View.OnClickListener {

    final BetPopupWindow popup;
    final int index;

    BetMenuClickListener(BetPopupWindow popup, int index) {
        this.popup = popup;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
        if (popup.listener != null) {
            popup.listener.onBetMenuSelected(index);
        }
    }
}
