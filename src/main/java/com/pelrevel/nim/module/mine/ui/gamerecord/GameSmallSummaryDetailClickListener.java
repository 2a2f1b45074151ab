/*
 * Shows the fragment's options picker when clicked, passing the clicked view on to show.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import android.view.View;

class GameSmallSummaryDetailClickListener implements View.OnClickListener {
    final GameSmallSummaryDetailFragment fragment;

    GameSmallSummaryDetailClickListener(GameSmallSummaryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.pickerView.show(view);
    }
}
