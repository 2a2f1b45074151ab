/*
 * Keeps the fragment, its dialog and the bubble chosen when the dialog was built, so the click
 * applies exactly that bubble.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

import com.pelrevel.nim.api.result.entity.MsgAirBubblesInfo;
import com.pelrevel.nim.dialog.ConfirmDialog2;

/**
 * "使用" in the bubble dialog: closes it and makes the bubble the user's.
 */
class MsgAirBubblesUseClickListener implements View.OnClickListener {
    final MsgAirBubblesFragment fragment;
    final ConfirmDialog2 dialog;
    final MsgAirBubblesInfo info;

    MsgAirBubblesUseClickListener(MsgAirBubblesFragment fragment, ConfirmDialog2 dialog, MsgAirBubblesInfo info) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed before the update is sent, so it does not wait for the profile
        // write to finish.
        dialog.dismiss();
        fragment.useBubble(info);
    }
}
