/*
 * Handles the back button of the notice detail: a click calls pop on the NoticeDetailFragment it
 * was built with.
 */
package com.pelrevel.nim.module.mine.ui.noticeAndBulletin;

import android.view.View;

class NoticeDetailBackClickListener implements View.OnClickListener {
    final NoticeDetailFragment fragment;

    NoticeDetailBackClickListener(NoticeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.pop();
    }
}
