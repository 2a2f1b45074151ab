/*
 * Forwards the tapped row's adapter position to toggleRecord, which uses it as an index into the
 * fragment's records list, the same list the adapter displays.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A tap opens or closes a record's grabs.
 */
class GameTeamSummaryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final GameTeamSummaryDetailFragment fragment;

    GameTeamSummaryItemClickListener(GameTeamSummaryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.toggleRecord(position);
    }
}
