/*
 * Closes the conversation edit popup on tap without touching any conversation; it holds the popup
 * only to call dismiss.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

/**
 * Closes the conversation edit panel.
 */
class ConversationCancelClickListener implements View.OnClickListener {

    final ConversationEditPopup dialog;

    ConversationCancelClickListener(ConversationEditPopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
