/*
 * Passes the clear-history dialog's confirmation to the profile fragment, whose clearHistory
 * empties the local messages of this chat.
 */
package com.pelrevel.nim.module.chat.ui;

import com.pelrevel.nim.dialog.SeriousWarnDialog;

/**
 * Runs only after the clear-history warning is confirmed.
 */
class P2PClearHistoryAction implements SeriousWarnDialog.ConfirmListener {
    final P2PProfileDetailFragment fragment;

    P2PClearHistoryAction(P2PProfileDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.clearHistory();
    }
}
