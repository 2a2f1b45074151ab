/*
 * Debounced click listener for the binding of TeamRedPackGameMineClearanceDetailFragment. It
 * forwards the clicked view to the fragment's onViewClicked, which decides the action for each
 * view.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

class MineClearanceDetailClickListener extends butterknife.internal.DebouncingOnClickListener {
    final TeamRedPackGameMineClearanceDetailFragment_ViewBinding binding;
    final TeamRedPackGameMineClearanceDetailFragment fragment;
    MineClearanceDetailClickListener(TeamRedPackGameMineClearanceDetailFragment_ViewBinding binding, TeamRedPackGameMineClearanceDetailFragment fragment) { this.binding = binding; this.fragment = fragment; }
    @Override
    public void doClick(android.view.View p0) {
            fragment.onViewClicked( p0);
      }}
