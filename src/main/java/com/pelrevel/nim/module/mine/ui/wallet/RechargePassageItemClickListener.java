/*
 * Handles taps on a payment channel entry. It records the tapped entry as the fragment's selected
 * channel, clears every entry's flag, then flags only that entry and redraws the list.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.api.result.entity.PayPassage;

class RechargePassageItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final RechargeFragment fragment;

    RechargePassageItemClickListener(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Each list item is cast to PayPassage, so every entry must be one or the cast throws.
        fragment.selectedPassage = (PayPassage) fragment.passageList.get(position);
        for (int j = 0; j < fragment.passageList.size(); j++) {
            ((PayPassage) fragment.passageList.get(j)).setSelect(false);
        }
        // Setting the flag after the clearing loop matters; doing it before would leave nothing
        // selected.
        fragment.selectedPassage.setSelect(true);
        fragment.passageAdapter.notifyDataSetChanged();
    }
}
