/*
 * Debounced click listener for the binding of TeamRedGameSendDoreFragment. It forwards the clicked
 * view to the fragment's onViewClicked, which decides each view's action.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

class DoreFirstClickListener extends butterknife.internal.DebouncingOnClickListener {
    final TeamRedGameSendDoreFragment_ViewBinding binding;
    final TeamRedGameSendDoreFragment fragment;
    DoreFirstClickListener(TeamRedGameSendDoreFragment_ViewBinding binding, TeamRedGameSendDoreFragment fragment) { this.binding = binding; this.fragment = fragment; }
    @Override
    public void doClick(android.view.View p0) {
            fragment.onViewClicked( p0);
      }}
