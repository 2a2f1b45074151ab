/*
 * One of three debounced click listeners for the binding of TeamBullfightSendRedPackFragment. It
 * passes the clicked view to the fragment's onViewClicked, which decides what that view does.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

class BullfightSendFirstClickListener extends butterknife.internal.DebouncingOnClickListener {
    final TeamBullfightSendRedPackFragment_ViewBinding binding;
    final TeamBullfightSendRedPackFragment fragment;
    BullfightSendFirstClickListener(TeamBullfightSendRedPackFragment_ViewBinding binding, TeamBullfightSendRedPackFragment fragment) { this.binding = binding; this.fragment = fragment; }
    @Override
    public void doClick(android.view.View p0) {
            fragment.onViewClicked( p0);
      }}
