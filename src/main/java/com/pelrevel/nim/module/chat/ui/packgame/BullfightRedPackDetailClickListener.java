/*
 * Debounced click listener created with the view binding of TeamBullfightRedPackDetailFragment. It
 * hands each clicked view to the fragment's onViewClicked, which chooses the action for that view.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

class BullfightRedPackDetailClickListener extends butterknife.internal.DebouncingOnClickListener {
    final TeamBullfightRedPackDetailFragment_ViewBinding binding;
    final TeamBullfightRedPackDetailFragment fragment;
    BullfightRedPackDetailClickListener(TeamBullfightRedPackDetailFragment_ViewBinding binding, TeamBullfightRedPackDetailFragment fragment) { this.binding = binding; this.fragment = fragment; }
    @Override
    public void doClick(android.view.View p0) {
            fragment.onViewClicked( p0);
      }}
