/*
 * Adapts ActionPopupWindow's item callback to ActionPopup's listener. It passes the item and its
 * position through, and a null listener makes the pick do nothing beyond closing the strip.
 */
package com.pelrevel.nim.popuwindow;

import com.pelrevel.nim.api.result.entity.ActionItem;

class ActionSelectForwarder implements ActionPopupWindow.OnActionItemClickListener {

    final ActionPopup.ActionSelectListener listener;

    ActionSelectForwarder(ActionPopup.ActionSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPopupItemClick(ActionItem item, int position) {
        if (listener != null) {
            listener.onActionSelected(item, position);
        }
    }
}
