/*
 * Handles the back button of the notice list: a click calls pop on the NoticeAndBulletinFragment
 * it was built with.
 */
package com.pelrevel.nim.module.mine.ui.noticeAndBulletin;

import android.view.View;

/**
 * The back button of the notice list.
 */
class NoticeAndBulletinBackListener implements View.OnClickListener {
    final NoticeAndBulletinFragment fragment;

    NoticeAndBulletinBackListener(NoticeAndBulletinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.pop();
    }
}
