/*
 * Second debounced click listener for TeamRedGameSendChanLeiFragment's binding. It forwards the
 * clicked view to the fragment's onViewClicked, which picks the action for that view.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

class ChanLeiSecondClickListener extends butterknife.internal.DebouncingOnClickListener {
    final TeamRedGameSendChanLeiFragment_ViewBinding binding;
    final TeamRedGameSendChanLeiFragment fragment;
    ChanLeiSecondClickListener(TeamRedGameSendChanLeiFragment_ViewBinding binding, TeamRedGameSendChanLeiFragment fragment) { this.binding = binding; this.fragment = fragment; }
    @Override
    public void doClick(android.view.View p0) {
            fragment.onViewClicked(p0);
        }}
