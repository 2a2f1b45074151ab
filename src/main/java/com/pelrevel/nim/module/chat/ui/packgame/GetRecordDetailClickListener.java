/*
 * Second debounced click listener for the get-record detail fragment's bound views. Each accepted
 * click is forwarded unchanged to the fragment's onViewClicked, which decides what to do from the
 * view's id.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GetRecordDetailClickListener extends DebouncingOnClickListener {
    final TeamRedPackGetRecordDetailFragment_ViewBinding binding;
    final TeamRedPackGetRecordDetailFragment fragment;

    GetRecordDetailClickListener(TeamRedPackGetRecordDetailFragment_ViewBinding binding, TeamRedPackGetRecordDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p) {
        fragment.onViewClicked(p);
    }
}
