/*
 * Opens a HelpDetailFragment for the tapped help-center row, passing the id of the entry at the
 * same index in helpCenterFragment.helpInfos.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class HelpCenterItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HelpCenterFragment helpCenterFragment;

    HelpCenterItemClickListener(HelpCenterFragment helpCenterFragment) {
        this.helpCenterFragment = helpCenterFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes helpInfos directly, so that list must match the adapter's rows.
        helpCenterFragment.startFragment(HelpDetailFragment.newInstance(helpCenterFragment.helpInfos.get(position).getId()));
    }
}
