/*
 * Second debounced click listener wired by the send-record detail fragment's view binding. Each
 * accepted click is passed with its view to onViewClicked, where the fragment dispatches on the
 * id.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendRecordDetailClickListener extends DebouncingOnClickListener {
    final TeamRedPackSendRecordDetailFragment_ViewBinding binding;
    final TeamRedPackSendRecordDetailFragment fragment;

    SendRecordDetailClickListener(TeamRedPackSendRecordDetailFragment_ViewBinding binding, TeamRedPackSendRecordDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p) {
        fragment.onViewClicked(p);
    }
}
