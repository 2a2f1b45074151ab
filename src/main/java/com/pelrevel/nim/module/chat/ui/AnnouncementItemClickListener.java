/*
 * Opens the detail screen for a tapped announcement row, passing the list fragment's teamId, the
 * announcement at that position and its editable flag.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.api.result.entity.AnnouncementInfo;

class AnnouncementItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final AnnouncementListFragment fragment;

    AnnouncementItemClickListener(AnnouncementListFragment announcementListFragment) {
        this.fragment = announcementListFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        AnnouncementListFragment announcementListFragment = this.fragment;
        // The row index goes straight into announcements, so adapter rows must stay in step with
        // that list; request code 2457 matches the add listener.
        announcementListFragment.startForResult(AnnouncementDetailFragment.newInstance(announcementListFragment.teamId, (AnnouncementInfo) this.fragment.announcements.get(i), this.fragment.editable), 2457);
    }
}
