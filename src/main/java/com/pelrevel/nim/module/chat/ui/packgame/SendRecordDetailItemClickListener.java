/*
 * Item click handler for the send-record list that toggles an item open or closed. It reads the
 * item's content view, the fragment's records and the presenter, and stores the tapped position on
 * the fragment before acting.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.api.result.entity.TeamRedPackRecordDetailEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.redpack.presenter.PersonalRecordPresenter;

class SendRecordDetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final TeamRedPackSendRecordDetailFragment fragment;

    SendRecordDetailItemClickListener(TeamRedPackSendRecordDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is saved before any branch, even when records is null.
        fragment.selectedPosition = position;
        if (fragment.records != null) {
            // A hidden ll_content means the item is collapsed, so the personal records for that
            // entry's id are requested. A visible one means it is expanded, so it is collapsed by
            // marking the bean invisible and redrawing the list.
            if (view.findViewById(R.id.ll_content).getVisibility() == View.GONE) {
                ((PersonalRecordPresenter) fragment.presenter).loadPersonalRecordList(fragment.records.get(position).getId());
            } else {
                TeamRedPackRecordDetailEntity.GroupGameRedPackSendRecordsBean temp = fragment.records.get(position);
                if (temp != null) {
                    temp.setVisible(false);
                }
                fragment.adapter.notifyDataSetChanged();
            }
        }
    }
}
