/*
 * Click listener for one action view; it passes the position fixed when the view was added to
 * ActionPopupWindow.onActionClick.
 */
package com.pelrevel.nim.popuwindow;

import android.view.View;

class ActionClickForwarder implements View.OnClickListener {

    final ActionPopupWindow popup;
    final int position;

    ActionClickForwarder(ActionPopupWindow popup, int position) {
        this.popup = popup;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        popup.onActionClick(position);
    }
}
