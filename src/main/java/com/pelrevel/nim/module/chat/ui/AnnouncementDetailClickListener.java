/*
 * Debounced click handler made by AnnouncementDetailFragment's view binding; ButterKnife's
 * DebouncingOnClickListener suppresses rapid repeat clicks, then onViewClicked runs without being
 * told which view fired.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnnouncementDetailClickListener extends DebouncingOnClickListener {
    final AnnouncementDetailFragment_ViewBinding binding;
    final AnnouncementDetailFragment target;

    AnnouncementDetailClickListener(AnnouncementDetailFragment_ViewBinding announcementDetailFragment_ViewBinding, AnnouncementDetailFragment announcementDetailFragment) {
        this.binding = announcementDetailFragment_ViewBinding;
        this.target = announcementDetailFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked();
    }
}
