/*
 * Click handler tied to one fixed tab position. Each click asks the summary fragment to select
 * that tab.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import android.view.View;

class GameSmallSummaryTabClickListener implements View.OnClickListener {
    final GameSmallSummaryFragment fragment;
    /**
     * The position is fixed at creation, so each tab view needs its own instance.
     */
    final int position;

    GameSmallSummaryTabClickListener(GameSmallSummaryFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        fragment.selectTab(position);
    }
}
