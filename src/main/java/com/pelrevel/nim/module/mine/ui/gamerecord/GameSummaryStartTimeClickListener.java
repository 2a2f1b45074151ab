/*
 * Click handler that asks the owning fragment to open its date picker with code 1, where the
 * end-time listener passes 2.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import android.view.View;

class GameSummaryStartTimeClickListener implements View.OnClickListener {

    final GameSmallSummaryDetailFragment fragment;

    GameSummaryStartTimeClickListener(GameSmallSummaryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showDatePicker(1);
    }

}
