/*
 * Debounced click listener for the binding of TeamRedPackGameMineClearanceFragment. It forwards
 * the clicked view to the fragment's onViewClicked, where the action for that view is chosen.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

class MineClearanceClickListener extends butterknife.internal.DebouncingOnClickListener {
    final TeamRedPackGameMineClearanceFragment_ViewBinding binding;
    final TeamRedPackGameMineClearanceFragment fragment;
    MineClearanceClickListener(TeamRedPackGameMineClearanceFragment_ViewBinding binding, TeamRedPackGameMineClearanceFragment fragment) { this.binding = binding; this.fragment = fragment; }
    @Override
    public void doClick(android.view.View p0) {
            fragment.onViewClicked( p0);
      }}
