/*
 * Item click handler for the record list of TeamRedPackGetRecordDetailFragment that expands or
 * collapses an entry. A collapsed entry asks the presenter, cast to GroupRecordPresenter, to load
 * group records for its id. An expanded entry is hidden by clearing the bean's visible flag and
 * refreshing recordAdapter.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import android.view.View;

import com.pelrevel.nim.api.result.entity.TeamRedPackRecordDetailEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.redpack.presenter.GroupRecordPresenter;

class RedPackRecordItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    final TeamRedPackGetRecordDetailFragment fragment;
    RedPackRecordItemClickListener(TeamRedPackGetRecordDetailFragment fragment) { this.fragment = fragment; }
    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter p0, android.view.View p1, int p2) {
                // This is set before the null check, so it changes even when recordList is null.
                fragment.selectedPosition = p2;
                if (fragment.recordList != null) {
                    // The state is read from the clicked row's ll_content view, where GONE means
                    // the entry is collapsed.
                    if (p1.findViewById(R.id.ll_content).getVisibility() == View.GONE) {
                        ((GroupRecordPresenter) fragment.presenter).loadGroupRecordList(fragment.recordList.get(p2).getId());
                    } else {//隐藏条目内容
                        TeamRedPackRecordDetailEntity.GroupGameRedPackSendRecordsBean bean = fragment.recordList.get(p2);
                        if (bean != null) {
                            bean.setVisible(false);
                        }
                        fragment.recordAdapter.notifyDataSetChanged();
                    }
                }
            }}
