/*
 * Click listener for one apply-record tab. It passes its fixed position to the fragment's
 * selectTab, which recolors both tabs and shows the matching child.
 */
package com.pelrevel.nim.module.mine.ui.favourable;

import android.view.View;

/**
 * A tab of the apply records: 0 in review, 1 decided.
 */
class ApplyRecordTabClickListener implements View.OnClickListener {
    final FavourableActivityApplyRecordFragment fragment;
    final int position;

    ApplyRecordTabClickListener(FavourableActivityApplyRecordFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        fragment.selectTab(position);
    }
}
