/*
 * Click handler that asks the owning fragment to open its date picker with code 2, where the
 * start-time listener passes 1.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import android.view.View;

class GameSummaryEndTimeClickListener implements View.OnClickListener {

    final GameSmallSummaryDetailFragment fragment;

    GameSummaryEndTimeClickListener(GameSmallSummaryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showDatePicker(2);
    }

}
