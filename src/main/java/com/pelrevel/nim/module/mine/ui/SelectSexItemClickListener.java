/*
 * Single-choice handler for the sex picker list: a tap clears the selected flag on every
 * SelectInfo in selectSexFragment.selectInfos, marks the tapped one and redraws the whole list.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.api.result.entity.SelectInfo;

class SelectSexItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SelectSexFragment selectSexFragment;

    SelectSexItemClickListener(SelectSexFragment selectSexFragment) {
        this.selectSexFragment = selectSexFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clearing all flags first keeps at most one selected; tapping row 1 after row 0 leaves
        // only row 1 set.
        for (SelectInfo mineItem : selectSexFragment.selectInfos) {
            mineItem.setSelect(false);
        }
        selectSexFragment.selectInfos.get(position).setSelect(true);
        adapter.notifyDataSetChanged();
    }
}
