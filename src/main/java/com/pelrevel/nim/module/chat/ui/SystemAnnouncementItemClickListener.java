/*
 * Opens the detail screen for a tapped system announcement. It looks up the notice by list
 * position and passes its id to NoticeDetailFragment.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.module.mine.ui.noticeAndBulletin.NoticeDetailFragment;

class SystemAnnouncementItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SystemAnnouncementFragment fragment;

    SystemAnnouncementItemClickListener(final SystemAnnouncementFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter position is used directly as an index into fragment.notices, so the adapter
        // rows must match that list one to one with no header offset. A position 3 tap opens
        // notices.get(3). The first argument is the literal "0".
        fragment.showFragment(NoticeDetailFragment.newInstance("0", fragment.notices.get(position).getId()));
    }
}
