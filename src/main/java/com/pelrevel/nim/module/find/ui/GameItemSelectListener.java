/*
 * Turns a tap on a row of the fragment's item list into the fragment's current bet selection.
 */
package com.pelrevel.nim.module.find.ui;

import com.pelrevel.nim.api.result.entity.RateAdapter;

/**
 * Picks the bet item tapped in the game's item list.
 */
class GameItemSelectListener implements RateAdapter.OnClickListener {
    final EntertainmentGameFragment fragment;

    GameItemSelectListener(EntertainmentGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // A stale or negative position leaves both the betting flag and the selection unchanged.
        if (position < 0 || position >= fragment.itemList.size()) {
            return;
        }
        fragment.isBetting = true;
        fragment.selectedItem = fragment.itemList.get(position);
    }
}
