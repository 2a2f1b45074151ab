/*
 * Opens the tapped notice as type "0", taking its id from the fragment's notices list at the
 * tapped position; that list is the one the adapter shows.
 */
package com.pelrevel.nim.module.mine.ui.noticeAndBulletin;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A tap on a notice opens it.
 */
class NoticeAndBulletinItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final NoticeAndBulletinFragment fragment;

    NoticeAndBulletinItemClickListener(NoticeAndBulletinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.start(NoticeDetailFragment.newInstance("0", fragment.notices.get(position).getId()));
    }
}
