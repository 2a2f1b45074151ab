/*
 * Debounced click handler from AnnouncementListFragment's view binding that passes the clicked
 * view to onViewClicked, so that one method can tell the bound views apart.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnnouncementListBindingClickListener extends DebouncingOnClickListener {
    final AnnouncementListFragment_ViewBinding binding;
    final AnnouncementListFragment target;

    AnnouncementListBindingClickListener(AnnouncementListFragment_ViewBinding announcementListFragment_ViewBinding, AnnouncementListFragment announcementListFragment) {
        this.binding = announcementListFragment_ViewBinding;
        this.target = announcementListFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
