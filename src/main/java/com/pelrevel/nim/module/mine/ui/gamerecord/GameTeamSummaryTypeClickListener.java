/*
 * Each tap flips the fragment between the two package types, relabels tvType and reloads the list
 * at once.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import android.view.View;

/**
 * Switches between sent and grabbed packets.
 */
class GameTeamSummaryTypeClickListener implements View.OnClickListener {
    final GameTeamSummaryDetailFragment fragment;

    GameTeamSummaryTypeClickListener(GameTeamSummaryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.switchType();
    }
}
