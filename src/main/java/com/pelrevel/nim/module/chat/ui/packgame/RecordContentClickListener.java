/*
 * Looks up the tapped row in records by adapter position and has the tab's parent fragment start
 * the packet detail screen for that row's id, passed as a string.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.api.result.entity.TeamRedPackRecordDetailEntity;

import java.util.List;

import app.ui.base.BaseFragment;

/**
 * A tap on the opened shares of a record row shows that packet's detail over the record tabs.
 */
class RecordContentClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Its parent must be a BaseFragment, because the click casts it to one before calling start.
     */
    final BaseFragment tab;
    /**
     * Must match the adapter's rows in order; position 3 reads records.get(3), so a list out of
     * step opens the wrong packet.
     */
    final List<TeamRedPackRecordDetailEntity.GroupGameRedPackSendRecordsBean> records;

    RecordContentClickListener(BaseFragment tab, List<TeamRedPackRecordDetailEntity.GroupGameRedPackSendRecordsBean> records) {
        this.tab = tab;
        this.records = records;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ((BaseFragment) tab.getParentFragment()).start(TeamRedPackDetailFragment.newInstance(String.valueOf(records.get(position).getId())));
    }
}
