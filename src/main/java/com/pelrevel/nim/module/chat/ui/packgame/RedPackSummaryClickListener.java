/*
 * Debounced click listener for the binding of TeamRedPackSummaryFragment. It forwards the clicked
 * view to the fragment's onViewClicked, which decides each view's action.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

class RedPackSummaryClickListener extends butterknife.internal.DebouncingOnClickListener {
    final TeamRedPackSummaryFragment_ViewBinding binding;
    final TeamRedPackSummaryFragment fragment;
    RedPackSummaryClickListener(TeamRedPackSummaryFragment_ViewBinding binding, TeamRedPackSummaryFragment fragment) { this.binding = binding; this.fragment = fragment; }
    @Override
    public void doClick(android.view.View p0) {
            fragment.onViewClicked( p0);
      }}
