/*
 * Second debounced click listener for TeamRedPackDetailFragment's binding. It forwards the clicked
 * view to the fragment's onViewClicked, which handles it per view.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

class RedPackDetailSecondClickListener extends butterknife.internal.DebouncingOnClickListener {
    final TeamRedPackDetailFragment_ViewBinding binding;
    final TeamRedPackDetailFragment fragment;
    RedPackDetailSecondClickListener(TeamRedPackDetailFragment_ViewBinding binding, TeamRedPackDetailFragment fragment) { this.binding = binding; this.fragment = fragment; }
    @Override
    public void doClick(android.view.View p0) {
            fragment.onViewClicked( p0);
      }}
